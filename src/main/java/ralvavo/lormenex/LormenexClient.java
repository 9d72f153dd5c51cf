package ralvavo.lormenex;

import java.util.function.Predicate;

import com.lormenex.networking.LormenexRepPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Client entry point. Holds the settings and the helpers that swordSwap and PearlCatcher share, and
 * hands every attack click of the player to swordSwap at the start of the client tick.
 */
public class LormenexClient implements ClientModInitializer {
	public static lormenexConfig clientConfig = new lormenexConfig();
	/**
	 * Premium unlocked; it comes from the build flag alone.
	 */
	public static boolean serverLo = LormenexBuildFlags.isPremium;
	public static Player targetEntity;
	public static Entity targetMob;
	/**
	 * Set after holding the use key down; the end of that tick releases the key.
	 */
	public static boolean disableKeyUse;

	// Countdowns in client ticks; 0 means nothing is pending.
	private static int hitTicks;
	private static int rawClickTicks;
	/**
	 * Whether the click being handled hit or scheduled a hit.
	 */
	private static boolean hitAsked;

	@Override
	public void onInitializeClient() {
		// The first call registers the pearl-catch key.
		keyBinding.getpearlCatchBind();

		ClientTickEvents.START_CLIENT_TICK.register(client -> {
			int clicksForGame = rawClickTicks > 0 && --rawClickTicks == 0 ? 1 : 0;
			if (hitTicks > 0 && --hitTicks == 0) simulateHit();
			while (client.options.keyAttack.consumeClick()) {
				hitAsked = false;
				swordSwap.swordSwapLogic(client, client.player);
				// A click that swordSwap left without a hit goes back to the game unchanged.
				if (!hitAsked) clicksForGame++;
			}
			for (; clicksForGame > 0; clicksForGame--) client.options.keyAttack.click();
		});

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (disableKeyUse) {
				client.options.keyUse.setDown(false);
				disableKeyUse = false;
			}
		});

		ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
			if (ClientPlayNetworking.canSend(LormenexRepPayload.ID)) {
				ClientPlayNetworking.send(new LormenexRepPayload());
			}
		});
	}

	/**
	 * True, to stand down, while there is no local player or no level.
	 */
	public static boolean localLawCheck(Minecraft client) {
		return client.player == null || client.level == null;
	}

	/**
	 * Selects the first hotbar slot whose item id contains part.
	 */
	public static boolean swapSlot(Player player, String part) {
		return select(player, hotbarSlot(player, stack -> stack.getItem().toString().contains(part)));
	}

	/**
	 * Selects the first hotbar slot holding itemId with the given enchantment.
	 */
	public static boolean swapSlotEnchSelect(Player player, String itemId, ResourceKey<Enchantment> enchantment) {
		return select(player, hotbarSlot(player, stack -> stack.getItem().toString().equals(itemId)
			&& stack.getEnchantments().keySet().stream().anyMatch(holder -> holder.is(enchantment))));
	}

	public static boolean hasHotbarItem(Player player, String part) {
		return hotbarSlot(player, stack -> stack.getItem().toString().contains(part)) >= 0;
	}

	private static int hotbarSlot(Player player, Predicate<ItemStack> match) {
		for (int slot = 0; slot < 9; slot++) {
			if (match.test(player.getInventory().getItem(slot))) return slot;
		}
		return -1;
	}

	private static boolean select(Player player, int slot) {
		if (slot < 0) return false;
		player.getInventory().setSelectedSlot(slot);
		return true;
	}

	public static void sendLog(String text, Player player) {
		if (clientConfig.chatLogs) player.displayClientMessage(Component.literal(text), false);
	}

	public static void playSound(SoundEvent sound, Minecraft client) {
		if (clientConfig.soundEffects) client.getSoundManager().play(SimpleSoundInstance.forUI(sound, 1.0F, 1.0F));
	}

	/**
	 * A ring of eight particles around the entity, a block above its feet.
	 */
	public static void particlesMaker(Entity entity, Minecraft client, ParticleOptions particle) {
		if (!clientConfig.particleEffects) return;
		for (int i = 0; i < 8; i++) {
			double angle = i * Math.PI / 4;
			client.level.addParticle(particle, entity.getX() + Math.cos(angle) * 0.5, entity.getY() + 1.0, entity.getZ() + Math.sin(angle) * 0.5, 0.0, 0.05, 0.0);
		}
	}

	/**
	 * The hit that the click asked for, with what the main hand holds now.
	 */
	public static void simulateHit() {
		hitAsked = true;
		Minecraft client = Minecraft.getInstance();
		if (localLawCheck(client)) return;
		if (client.crosshairPickEntity != null) client.gameMode.attack(client.player, client.crosshairPickEntity);
		client.player.swing(InteractionHand.MAIN_HAND);
	}

	/**
	 * The same hit ticks client ticks later, 0 for now. A later call replaces the countdown, so there
	 * is one pending hit at most.
	 */
	public static void scheduleHit(int ticks) {
		hitAsked = true;
		hitTicks = ticks;
		if (ticks <= 0) simulateHit();
	}

	/**
	 * One attack click, ticks (at least 1) client ticks later, that the game handles itself.
	 */
	public static void queueRawClick(int ticks) {
		hitAsked = true;
		rawClickTicks = ticks;
	}
}
