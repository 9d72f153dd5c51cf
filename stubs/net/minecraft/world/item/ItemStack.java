// Stand-in for the game's item stack: item, count and enchantments.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean isEmpty() {
		return item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public boolean is(Item item) {
		return getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return tag.contains(getItem());
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		// A second call for the same enchantment replaces its level here, while the game keeps the
		// higher level.
		enchantments.put(enchantment, level);
	}

	/**
	 * Each enchantment with its level; keySet() gives the holders, as the game's own type does.
	 */
	public Map<Holder<Enchantment>, Integer> getEnchantments() {
		return Collections.unmodifiableMap(enchantments);
	}
}
