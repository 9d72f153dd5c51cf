// Stand-in for the game's mob Drowned.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.EntityType;

public class Drowned extends Zombie {
	public Drowned() {
		super(EntityType.DROWNED);
	}
}
