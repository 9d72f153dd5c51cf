package ralvavo.lormenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

class PearlCatchTest {
	private final Minecraft mc = Minecraft.getInstance();
	private LocalPlayer player;

	@Test
	void ultraCatchFacesTheCatchPointSwapsAndThrowsTheWindCharge() {
		join(lormenexConfig.pearlTypes.ultra, -60, 7);
		throwPearl();
		assertEquals(15, count(7));
		assertEquals(-58.0, player.getXRot(), 0.05);

		mc.tick();
		assertEquals(6, player.getInventory().getSelectedSlot());
		assertEquals(16, count(6));

		mc.tick();
		assertEquals(15, count(6));
		assertTrue(player.chat.get(0).contains("(PEARL CATCH)"), player.chat.toString());
	}

	@Test
	void safeAimsADegreeLowerAndUsesTheChargeATickLaterThroughTheHeldKey() {
		join(lormenexConfig.pearlTypes.safe, -60, 7);
		throwPearl();
		assertEquals(-57.0, player.getXRot(), 0.05);
		mc.tick();
		mc.tick();
		assertEquals(16, count(6));
		mc.tick();
		assertEquals(15, count(6));
		assertFalse(mc.options.keyUse.isDown());
		mc.tick();
		assertEquals(15, count(6));
	}

	@Test
	void offModeAndShallowThrowsOnlyThrowThePearl() {
		assertOnlyThePearlIsThrown(lormenexConfig.pearlTypes.off, -60);
		assertOnlyThePearlIsThrown(lormenexConfig.pearlTypes.ultra, -10);
	}

	private void assertOnlyThePearlIsThrown(lormenexConfig.pearlTypes mode, float pitch) {
		join(mode, pitch, 7);
		throwPearl();
		for (int i = 0; i < 3; i++) mc.tick();
		assertEquals(pitch, player.getXRot());
		assertEquals(7, player.getInventory().getSelectedSlot());
		assertEquals(15, count(7));
		assertEquals(16, count(6));
	}

	@Test
	void catchKeySelectsThePearlsThrowsOneAndCatches() {
		join(lormenexConfig.pearlTypes.ultra, -60, 0);
		keyBinding.getpearlCatchBind().setDown(true);
		mc.tick();
		assertEquals(7, player.getInventory().getSelectedSlot());
		assertEquals(16, count(7));

		mc.tick();
		assertEquals(15, count(7));
		assertFalse(mc.options.keyUse.isDown());
		assertEquals(-58.0, player.getXRot(), 0.05);

		mc.tick();
		mc.tick();
		assertEquals(15, count(6));
		assertFalse(keyBinding.getpearlCatchBind().isDown());
	}

	/**
	 * A new player with the example's hotbar, standing still on the ground at y 70, facing +z.
	 */
	private void join(lormenexConfig.pearlTypes mode, float pitch, int slot) {
		LormenexClient.clientConfig = new lormenexConfig();
		LormenexClient.clientConfig.pearlCatching = mode;
		player = Example.join();
		player.setPos(0, 70, 0);
		player.setXRot(pitch);
		player.getInventory().setSelectedSlot(slot);
	}

	/**
	 * The use key held for one tick.
	 */
	private void throwPearl() {
		mc.options.keyUse.setDown(true);
		mc.tick();
		mc.options.keyUse.setDown(false);
	}

	private int count(int slot) {
		return player.getInventory().getItem(slot).getCount();
	}
}
