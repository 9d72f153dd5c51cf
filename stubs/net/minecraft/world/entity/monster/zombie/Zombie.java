// Stand-in for the game's zombie, the parent of the other zombie kinds.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class Zombie extends LivingEntity {
	public Zombie() {
		this(EntityType.ZOMBIE);
	}

	protected Zombie(EntityType type) {
		super(type);
	}
}
