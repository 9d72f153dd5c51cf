// Stand-in for the game's mob Stray.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class Stray extends LivingEntity {
	public Stray() {
		super(EntityType.STRAY);
	}
}
