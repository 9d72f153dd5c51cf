// Stand-in for the player's item cooldowns, counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	// For each item: ticks left, and the whole length.
	private final Map<Item, int[]> cooldowns = new HashMap<>();

	public void addCooldown(ItemStack stack, int ticks) {
		cooldowns.put(stack.getItem(), new int[] {ticks, ticks});
	}

	public float getCooldownPercent(ItemStack stack, float partialTick) {
		int[] cooldown = cooldowns.get(stack.getItem());
		return cooldown == null ? 0.0F : Math.max(0.0F, (cooldown[0] - partialTick) / cooldown[1]);
	}

	public void tick() {
		cooldowns.values().removeIf(cooldown -> --cooldown[0] <= 0);
	}
}
