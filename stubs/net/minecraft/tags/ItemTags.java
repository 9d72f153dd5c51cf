// Stand-in for the game's item tags.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class ItemTags {
	/**
	 * Only the diamond axe here, unlike Minecraft's tag.
	 */
	public static final TagKey<Item> AXES = new TagKey<>(Set.of(Items.DIAMOND_AXE));
}
