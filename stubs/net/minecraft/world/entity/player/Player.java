// Stand-in for the game's player: name, hotbar, cooldowns, chat and attack strength.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
	// Ticks a sword needs to charge fully (attack speed 1.6).
	private static final float ATTACK_DELAY = 12.5F;
	private final String name;
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private int attackStrengthTicker = 100;
	/**
	 * The chat lines shown to this player.
	 */
	public final List<String> chat = new ArrayList<>();

	public Player(String name) {
		super(EntityType.PLAYER);
		this.name = name;
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getItem(inventory.getSelectedSlot()) : super.getItemInHand(hand);
	}

	/**
	 * Overlay messages land in chat here too, while Minecraft shows them above the hotbar instead.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		chat.add(message.getString());
	}

	public float getAttackStrengthScale(float partialTick) {
		// The delay is the same for every item here, while Minecraft derives it from the held
		// item's attack speed.
		return Math.min(1.0F, (attackStrengthTicker + partialTick) / ATTACK_DELAY);
	}

	public void resetAttackStrengthTicker() {
		attackStrengthTicker = 0;
	}

	/**
	 * The player's part of the client tick.
	 */
	public void tick() {
		attackStrengthTicker++;
		cooldowns.tick();
	}
}
