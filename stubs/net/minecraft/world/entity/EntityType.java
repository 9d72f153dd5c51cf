// Stand-in for the game's entity types.
package net.minecraft.world.entity;

/**
 * Not generic here, unlike the game's EntityType<T>.
 */
public final class EntityType {
	public static final EntityType PLAYER = new EntityType("player");
	public static final EntityType ZOMBIE = new EntityType("zombie");
	public static final EntityType HUSK = new EntityType("husk");
	public static final EntityType DROWNED = new EntityType("drowned");
	public static final EntityType ZOMBIFIED_PIGLIN = new EntityType("zombified_piglin");
	public static final EntityType SKELETON = new EntityType("skeleton");
	public static final EntityType STRAY = new EntityType("stray");
	public static final EntityType BOGGED = new EntityType("bogged");
	public static final EntityType WITHER = new EntityType("wither");
	public static final EntityType PHANTOM = new EntityType("phantom");
	private final String id;

	private EntityType(String id) {
		this.id = id;
	}

	public String getDescriptionId() {
		return "entity.minecraft." + id;
	}
}
