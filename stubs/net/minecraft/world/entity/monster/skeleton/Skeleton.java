// Stand-in for the game's mob Skeleton.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class Skeleton extends LivingEntity {
	public Skeleton() {
		super(EntityType.SKELETON);
	}
}
