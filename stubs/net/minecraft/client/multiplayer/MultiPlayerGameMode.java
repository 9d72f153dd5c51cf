// Stand-in for the client's game mode: attacking and using items.
package net.minecraft.client.multiplayer;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;

	public MultiPlayerGameMode(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/**
	 * Hits the target with the main-hand item; the attacker's attack strength starts over.
	 */
	public void attack(Player player, Entity target) {
		// No AttackEntityCallback fires here, while Fabric API hooks this call to fire it.
		target.hitsTaken.add(player.getMainHandItem());
		player.resetAttackStrengthTicker();
	}

	/**
	 * UseItemCallback first, as the game does; on PASS a pearl or wind charge off cooldown is thrown.
	 */
	public InteractionResult useItem(Player player, InteractionHand hand) {
		InteractionResult callback = UseItemCallback.EVENT.invoker().interact(player, minecraft.level, hand);
		if (callback != InteractionResult.PASS) return callback;
		ItemStack stack = player.getItemInHand(hand);
		int cooldown = stack.getItem().throwCooldown;
		if (cooldown == 0 || player.getCooldowns().getCooldownPercent(stack, 0.0F) > 0.0F) return InteractionResult.PASS;
		player.getCooldowns().addCooldown(stack, cooldown);
		stack.shrink(1);
		player.swing(hand);
		return InteractionResult.SUCCESS;
	}
}
