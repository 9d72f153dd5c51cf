// Stand-in for the game's mob WitherBoss.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class WitherBoss extends LivingEntity {
	public WitherBoss() {
		super(EntityType.WITHER);
	}
}
