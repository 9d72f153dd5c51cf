// Stand-in for the game's item list.
package net.minecraft.world.item;

public final class Items {
	public static final Item AIR = new Item("air");
	public static final Item DIAMOND_SWORD = new Item("diamond_sword");
	public static final Item DIAMOND_AXE = new Item("diamond_axe");
	public static final Item MACE = new Item("mace");
	public static final Item TRIDENT = new Item("trident");
	public static final Item SHIELD = new Item("shield");
	/**
	 * The game gives wind charges an item class of their own.
	 */
	public static final Item WIND_CHARGE = new Item("wind_charge", 10);
	public static final Item ENDER_PEARL = new EnderpearlItem();
}
