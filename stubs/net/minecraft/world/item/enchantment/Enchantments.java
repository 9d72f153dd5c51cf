// Stand-in for the game's enchantment keys.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Enchantments {
	/**
	 * Keys here hold no registry name, unlike the game's.
	 */
	public static final ResourceKey<Enchantment> BREACH = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "breach"));
	public static final ResourceKey<Enchantment> DENSITY = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "density"));
	public static final ResourceKey<Enchantment> SMITE = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "smite"));
}
