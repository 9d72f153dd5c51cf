// Stand-in for the game's living entity: hands, item use, blocking and swings.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class LivingEntity extends Entity {
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	private ItemStack useItem = ItemStack.EMPTY;
	public float zza;
	public int swings;

	public LivingEntity(EntityType type) {
		super(type);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public boolean isHolding(Item item) {
		return getMainHandItem().is(item) || getItemInHand(InteractionHand.OFF_HAND).is(item);
	}

	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public boolean isBlocking() {
		// A shield counts as blocking as soon as use starts here, while Minecraft waits a short
		// delay first.
		return useItem.is(Items.SHIELD);
	}

	// Nothing in the stand-in equips an elytra, so none glides.
	public boolean isFallFlying() {
		return false;
	}

	public void swing(InteractionHand hand) {
		swings++;
	}
}
