// Stand-in for the game's mob ZombifiedPiglin.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.EntityType;

public class ZombifiedPiglin extends Zombie {
	public ZombifiedPiglin() {
		super(EntityType.ZOMBIFIED_PIGLIN);
	}
}
