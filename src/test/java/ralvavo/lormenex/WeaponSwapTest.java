package ralvavo.lormenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class WeaponSwapTest {
	private final Minecraft mc = Minecraft.getInstance();
	private LocalPlayer player;

	@BeforeEach
	void join() {
		LormenexClient.clientConfig = new lormenexConfig();
		player = Example.join();
	}

	@Test
	void fallingOntoAPlayerSwapsToDensityAndHitsOnceATickLater() {
		Player alex = new Player("Alex");
		player.setPos(0, 70, 0);
		player.setDeltaMovement(0, -0.6, 0);

		List<ItemStack> hits = click(alex, 0);

		assertEquals(1, player.getInventory().getSelectedSlot());
		assertTrue(player.chat.get(0).contains("Now targetting literal{Alex}"), player.chat.toString());
		assertTrue(player.chat.get(1).contains("(DENSITY SWAP)"), player.chat.toString());
		assertEquals(List.of(slot(1)), hits);
	}

	@Test
	void undeadTakeSmiteAndPlayersBreach() {
		assertEquals(List.of(slot(3)), click(new Zombie(), 0));
		player.getInventory().setSelectedSlot(0);
		assertEquals(List.of(slot(2)), click(new Player("Alex"), 0));
		player.getInventory().setSelectedSlot(4);
		assertEquals(List.of(slot(3)), click(new Zombie(), 0));
		player.getInventory().setSelectedSlot(4);
		assertEquals(List.of(slot(2)), click(new Player("Bob"), 0));
		assertTrue(player.chat.get(player.chat.size() - 1).contains("axe swap was attempted §b(BREACH SWAP), §8player velocity near 0.0"));
	}

	@Test
	void axeAgainstARaisedShieldAndAHeldMaceHitAtOnceWithoutSwapping() {
		Player blocker = new Player("Alex");
		blocker.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.SHIELD));
		blocker.startUsingItem(InteractionHand.OFF_HAND);
		player.getInventory().setSelectedSlot(4);
		assertEquals(List.of(slot(4)), click(blocker, 1));
		assertEquals(4, player.getInventory().getSelectedSlot());

		player.getInventory().setSelectedSlot(2);
		assertEquals(List.of(slot(2)), click(new Zombie(), 1));
		assertEquals(2, player.getInventory().getSelectedSlot());
	}

	@Test
	void densityOnlyAndAHotbarWithoutMacesKeepTheSword() {
		LormenexClient.clientConfig.Extras.swordSwapDensityOnly = true;
		assertEquals(List.of(slot(0)), click(new Player("Alex"), 1));
		assertEquals(0, player.getInventory().getSelectedSlot());

		LormenexClient.clientConfig.Extras.swordSwapDensityOnly = false;
		for (int i = 1; i <= 3; i++) player.getInventory().setItem(i, ItemStack.EMPTY);
		assertEquals(List.of(slot(0)), click(new Player("Bob"), 0));
		assertEquals(0, player.getInventory().getSelectedSlot());

		// With sword swapping off, swordSwap itself hits with the sword, as the tick hands it the click.
		LormenexClient.clientConfig.swordSwapping = false;
		Zombie zombie = new Zombie();
		mc.crosshairPickEntity = zombie;
		swordSwap.swordSwapLogic(mc, player);
		assertEquals(List.of(slot(0)), zombie.hitsTaken);
	}

	@Test
	void aClickLeftWithoutAHitReachesTheGameOnce() {
		// Empty swapping stays locked behind premium even when switched on.
		LormenexClient.clientConfig.emptySwapping = true;
		player.getInventory().setSelectedSlot(5);
		assertEquals(List.of(ItemStack.EMPTY), click(new Zombie(), 1));
		assertEquals(5, player.getInventory().getSelectedSlot());
	}

	/**
	 * One attack click on the target, then three client ticks; checks how many hits the first tick
	 * gave and returns all of them.
	 */
	private List<ItemStack> click(LivingEntity target, int hitsInFirstTick) {
		target.setPos(0, 64, 1);
		mc.crosshairPickEntity = target;
		mc.options.keyAttack.click();
		mc.tick();
		assertEquals(hitsInFirstTick, target.hitsTaken.size());
		mc.tick();
		mc.tick();
		return target.hitsTaken;
	}

	private ItemStack slot(int slot) {
		return player.getInventory().getItem(slot);
	}
}
