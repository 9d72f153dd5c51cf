// Stand-in for the game's mob Phantom.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class Phantom extends LivingEntity {
	public Phantom() {
		super(EntityType.PHANTOM);
	}
}
