/*
 * Automates catching a thrown ender pearl with a following item use, as a small state machine
 * shared across three callbacks through static fields. When an allowed pearl use happens, it
 * records the eye position and predicted launch velocity and arms ROTATE_NEXT_TICK. The next end
 * tick simulates the flight, pitches the player toward the first point within reach and moves to
 * FIRE_NEXT_TICK. The end tick after that swaps to a "charge" slot and sets useChargeNextTick,
 * which the following start tick consumes to use the item and reset to IDLE. A separate bind swaps
 * to a pearl and presses use one tick later, with catchOverride bypassing the mode and pitch
 * checks.
 */
package ralvavo.lormenex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.EnderpearlItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

public class PearlCatcher implements ClientModInitializer {

	private enum State {
		IDLE,
		ROTATE_NEXT_TICK,
		FIRE_NEXT_TICK
	}

	private static State state = State.IDLE;
	private static Vec3 spawnPos;
	private static Vec3 initialVel;
	private static Vec3 targetPos;
	private static boolean useChargeNextTick = false;
	private static boolean catchOverride = false;
	private static int tickPearl = -1;
	private static boolean useWithDelay;
	private static boolean pearlCatchWasDown;

	@Override
	public void onInitializeClient() {

		// Detect item use
		UseItemCallback.EVENT.register((player, world, hand) -> {
			// Any cooldown on the main-hand item skips the setup. PASS always lets the vanilla use
			// continue.
			float cooldownPercent = player.getCooldowns().getCooldownPercent(player.getMainHandItem(), 1.0f);
			if (cooldownPercent > 0.0f) {
				return InteractionResult.PASS;
			} else {
				ItemStack stack = player.getItemInHand(hand);
				if (stack.getItem() != Items.ENDER_PEARL) {
					return InteractionResult.PASS;
				}
			}

			// Only the safe and ultra modes arm automatically; an override from the bind skips
			// both this check and the pitch check.
			if (LormenexClient.clientConfig.pearlCatching != lormenexConfig.pearlTypes.safe &&
				LormenexClient.clientConfig.pearlCatching != lormenexConfig.pearlTypes.ultra && !catchOverride) {
				return InteractionResult.PASS;
			}
			// Negative pitch is upward, so this requires looking more than 25° up.
			if (!(player.getXRot() < -25) && !catchOverride) return InteractionResult.PASS;

			Minecraft client = Minecraft.getInstance();
			if (client.player == null) return InteractionResult.PASS;

			// Record pearl spawn position and velocity
			spawnPos = client.player.getEyePosition();
			initialVel = getPearlInitialVelocity(client);

			// Schedule rotation after pearl spawns
			state = State.ROTATE_NEXT_TICK;

			return InteractionResult.PASS; // allow vanilla pearl usage
		});

		ClientTickEvents.START_CLIENT_TICK.register(client -> {

			// Decremented before the check below, so the countdown keeps running even on skipped
			// ticks.
			tickPearl--;

			if (LormenexClient.localLawCheck(client)) return;

			if (useWithDelay) {
				client.options.keyUse.setDown(true);
				LormenexClient.disableKeyUse = true;
				useWithDelay = false;
			}

			boolean pearlCatchDown = keyBinding.getpearlCatchBind().isDown();
			// Rising edge only: it fires once per press, not on every tick the bind is held.
			if (pearlCatchDown && !pearlCatchWasDown) {
				LormenexClient.swapSlot(client.player, "ender_pearl");
				catchOverride = true;
				// Set to 2 so that next tick's decrement makes it 1 and triggers the use below. A
				// countdown already running is not restarted.
				if (tickPearl <= 0) tickPearl = 2;
			}
			pearlCatchWasDown = pearlCatchDown;

			if (tickPearl == 1) {
				if (client.player.getMainHandItem().getItem() instanceof EnderpearlItem) {
					client.options.keyUse.setDown(true);
					LormenexClient.disableKeyUse = true;
				}
			}

			if (useChargeNextTick) {
				// Ultra uses the item immediately; other modes set useWithDelay, so the next start
				// tick holds the use key instead.
				if (LormenexClient.clientConfig.pearlCatching == lormenexConfig.pearlTypes.ultra) {
					client.gameMode.useItem(client.player, InteractionHand.MAIN_HAND);
				} else {
					useWithDelay = true;
				}
				assert client.player != null;

				LormenexClient.particlesMaker(client.player, client, ParticleTypes.SNEEZE);
				LormenexClient.particlesMaker(client.player, client, ParticleTypes.END_ROD);
				LormenexClient.playSound(SoundEvents.TRIAL_SPAWNER_DETECT_PLAYER, client);
				LormenexClient.playSound(SoundEvents.BEACON_DEACTIVATE, client);
				LormenexClient.playSound(SoundEvents.RESPAWN_ANCHOR_CHARGE, client);
				LormenexClient.sendLog("A §5(PEARL CATCH) §7was attempted" + client.player.getXRot(), client.player);

				// Clearing every flag ends the cycle. Forcing the bind up and clearing
				// pearlCatchWasDown makes the next press count as a fresh edge.
				state = State.IDLE;
				useChargeNextTick = false;
				catchOverride = false;
				keyBinding.getpearlCatchBind().setDown(false);   // release bind
				pearlCatchWasDown = false;
			}
		});

		// Rotate after pearl spawns
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (LormenexClient.localLawCheck(client)) return;
			// Keeps the machine running when the mode is off but an override or a pending step
			// exists.
			if (!isPearlCatchingActive()) return;
			if (client.player == null) return;

			switch (state) {
				case ROTATE_NEXT_TICK -> {
					// Predict catch position
					targetPos = findCatchPosition(client);
					// Null when no predicted point within reach is found in 5 ticks; the cycle
					// then ends with no swap.
					if (targetPos != null) {
						rotatePlayerToward(client, targetPos);
						state = State.FIRE_NEXT_TICK;
					} else {
						state = State.IDLE;
					}
				}
				// The state stays FIRE_NEXT_TICK here; the next start tick resets it to IDLE.
				case FIRE_NEXT_TICK -> {
					// Swap to charge item
					LormenexClient.swapSlot(client.player, "charge");
					useChargeNextTick = true;
				}
			}
		});
	}

	private static boolean isPearlCatchingActive() {
		return LormenexClient.clientConfig.pearlCatching == lormenexConfig.pearlTypes.safe
			|| LormenexClient.clientConfig.pearlCatching == lormenexConfig.pearlTypes.ultra
			|| catchOverride
			|| state != State.IDLE
			|| tickPearl > 0
			|| useWithDelay
			|| useChargeNextTick;
	}

	private static Vec3 findCatchPosition(Minecraft client) {
		// First predicted pearl position within reach over the next 5 ticks
		for (int t = 1; t <= 5; t++) {
			Vec3 predicted = simulatePearlPos(spawnPos, initialVel, t);
			if (isReachable(predicted, client)) {
				return predicted;
			}
		}
		return null;
	}

	private static Vec3 simulatePearlPos(Vec3 spawnPos, Vec3 initialVel, int ticksAfterSpawn) {
		Vec3 pos = spawnPos;
		Vec3 vel = initialVel;

		for (int i = 0; i < ticksAfterSpawn; i++) {
			pos = pos.add(vel);
			// Position moves by the current velocity, then gravity 0.03 is subtracted and drag
			// 0.99 applied. Example, straight up at rest: tick 1 is 1.5 above spawn, velocity
			// becomes (1.5 − 0.03) × 0.99 = 1.4553, and tick 2 is 2.9553 above spawn.
			vel = vel.subtract(0, 0.03, 0).scale(0.99);
		}
		return pos;
	}

	private static Vec3 getPearlInitialVelocity(Minecraft client) {
		Vec3 look = client.player.getViewVector(1.0F);
		Vec3 playerVel = client.player.getDeltaMovement();
		// Launch speed is 1.5 along the unit look vector, plus the player's own motion at the
		// moment of throwing.
		return look.scale(1.5).add(playerVel);
	}

	private static boolean isReachable(Vec3 pearlPos, Minecraft client) {
		Vec3 eyePos = client.player.getEyePosition();
		// Measured from the current eye, not the spawn point, so movement since the throw changes
		// the result.
		return eyePos.distanceTo(pearlPos) <= 3.1; //distance check
	}

	private static void rotatePlayerToward(Minecraft client, Vec3 target) {
		Vec3 eyePos = client.player.getEyePosition();
		Vec3 biasedTarget; // pitch bias

		// Aims 0.05 blocks below the predicted point, or 0.08 while gliding.
		if (!client.player.isFallFlying()) {
			biasedTarget = target.subtract(0, 0.05, 0);
		} else {
			biasedTarget = target.subtract(0, 0.08, 0);
		}

		Vec3 dir = biasedTarget.subtract(eyePos).normalize();

		// Pitch is -asin(y), so straight up is -90°.
		float pitch = (float)Math.toDegrees(-Math.asin(dir.y));

		// Positive pitch is downward, so safe mode aims one more degree lower.
		int safeOffset = 0;
		if (LormenexClient.clientConfig.pearlCatching == lormenexConfig.pearlTypes.safe) {
			safeOffset = 1;
		}

		if (!client.player.isFallFlying() && client.player.onGround()) {
			// Leaves the pitch alone when already looking more than 75° up.
			if (client.player.getXRot() < -75) return;
			// Adds +4° when sprinting, +3° with positive zza, otherwise +1°, plus the safe offset.
			// For example, sprinting in safe mode gives pitch + 5.
			if (client.player.isSprinting()) {
				client.player.setXRot(pitch + 3 + 1 + safeOffset);
			} else if (client.player.zza > 0) {
				client.player.setXRot(pitch + 2 + 1 + safeOffset);
			} else {
				client.player.setXRot(pitch + 1 + safeOffset);
			}
		} else {
			client.player.setXRot(pitch + 1 + safeOffset);
		}
	}
}
