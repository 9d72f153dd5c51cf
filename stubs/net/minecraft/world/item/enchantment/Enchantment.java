// Stand-in for the game's enchantment type.
package net.minecraft.world.item.enchantment;

/**
 * Empty here, while the game's enchantment carries its definition data.
 */
public final class Enchantment {
}
