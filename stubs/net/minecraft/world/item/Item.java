// Stand-in for the game's item: its id and, for a thrown item, the cooldown after a throw.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class Item {
	private final String id;
	/**
	 * Ticks of cooldown after a throw; 0 for an item that is not thrown.
	 */
	public final int throwCooldown;

	public Item(String id) {
		this(id, 0);
	}

	public Item(String id, int throwCooldown) {
		this.id = id;
		this.throwCooldown = throwCooldown;
	}

	public Component getName(ItemStack stack) {
		return Component.translatable("item.minecraft." + id);
	}

	@Override
	public String toString() {
		return "minecraft:" + id;
	}
}
