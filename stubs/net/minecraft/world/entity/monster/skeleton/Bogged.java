// Stand-in for the game's mob Bogged.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class Bogged extends LivingEntity {
	public Bogged() {
		super(EntityType.BOGGED);
	}
}
