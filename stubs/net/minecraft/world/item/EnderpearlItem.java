// Stand-in for the game's ender pearl item.
package net.minecraft.world.item;

public class EnderpearlItem extends Item {
	public EnderpearlItem() {
		super("ender_pearl", 20);
	}
}
