// Stand-in for the game's mob Husk.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.EntityType;

public class Husk extends Zombie {
	public Husk() {
		super(EntityType.HUSK);
	}
}
