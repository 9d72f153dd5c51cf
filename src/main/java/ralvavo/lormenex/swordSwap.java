/*
 * Decides, once per call, whether the local player's attack should go through as it is or after
 * swapping the hotbar to a mace, and which mace enchantment to prefer. It first records what the
 * crosshair is on as `targetEntity` (players) or `targetMob` (other entities). It then tries, in
 * order: plain hits for density-only mode and end crystals, empty-hand swapping, axe swapping, and
 * finally sword, trident and spear swapping. Each path either calls `simulateHit` directly or asks
 * `LormenexClient` to swap and then `scheduleHit`, `queueRawClick` or a default mace swap. The
 * fall test used throughout is downward speed below -0.45 while standing higher than the target.
 */
package ralvavo.lormenex;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.skeleton.Bogged;
import net.minecraft.world.entity.monster.skeleton.Skeleton;
import net.minecraft.world.entity.monster.skeleton.Stray;
import net.minecraft.world.entity.monster.zombie.Drowned;
import net.minecraft.world.entity.monster.zombie.Husk;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.monster.zombie.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class swordSwap
{
  //Convoluted way to make tridents and spears chime in chat
  public static boolean isTrident = false;
  /**
   * Both flags are rewritten each time the sword branch runs. They keep their last values between
   * calls and pick the chime and log text after a Density swap.
   */
  public static boolean isSpear = false;

  /**
   * Shared fallback that swaps to any hotbar item matched by "mace" and logs `message` only when
   * `swapSlot` reports success. The boolean lets callers chain it into `else if` and schedule a
   * hit only when a swap happened.
   */
  private static boolean swapDefaultMace(Player player, String message)
  {
      if (LormenexClient.swapSlot(player, "mace"))
      {
          LormenexClient.sendLog(message, player);
          return true;
      }else return false;
  }

  /**
   * Entry point for one attack attempt. Most swap paths end in a hit or click scheduled one tick
   * later, and every early `return` skips all later swap kinds for this call.
   */
  public static void swordSwapLogic(Minecraft client, Player player)
  {
    //sword swap logic
    if (client == null || player == null || client.player == null || client.level == null) return;

    // When `localLawCheck` returns true, the call stops here. No target is recorded and no hit is
    // simulated.
    if (LormenexClient.localLawCheck(client)) return;

    //stand down if Swordcore is present
    if (SwordcoreCompat.shouldStandDownForSwordcore(client)) return;

    //for crystal/player based utilities
    if (client.crosshairPickEntity != null) {
      // Player targets replace any remembered mob. The log line is sent only when the target
      // actually changes, so repeated calls on the same player stay quiet.
      if (client.crosshairPickEntity instanceof Player pl) {
        // The target also counts as changed when a mob is still remembered, so switching from a
        // mob to a player always clears `targetMob` and logs once.
        if (LormenexClient.targetEntity != pl || LormenexClient.targetMob != null) {
          LormenexClient.targetEntity = pl;
          LormenexClient.targetMob = null;
          LormenexClient.sendLog("§r§7 Now targetting " + LormenexClient.targetEntity.getFeedbackDisplayName() + " (target integrated for Aim Assist, ElySwap, and ShieldDrain", client.player);
        }
      } else {
        // `targetEntity` is cleared on any non-player pick, including charges and pearls, even
        // though those never become `targetMob`.
        LormenexClient.targetEntity = null;
        //remember the entity as target mob unless it is a wind charge or an ender pearl
        if (!client.crosshairPickEntity.getName().toString().contains("charge") && !client.crosshairPickEntity.getName().toString().contains("pearl") && LormenexClient.targetMob != client.crosshairPickEntity) {
          // The mob is remembered only when it differs from the current `targetMob`, which keeps
          // the log to one line per new mob.
          LormenexClient.targetMob = client.crosshairPickEntity;
          LormenexClient.sendLog("§r§7 Now targetting " + LormenexClient.targetMob.getType().getDescriptionId() + " (target remembered > aim assist, elytra swapping, and shield draining", client.player);
        }
      }
    }

    // This second null check is separate from the targeting block above. It covers only the
    // plain-hit shortcuts, which fire without any swapping.
    if (client.crosshairPickEntity != null) {
      //with density-only swapping, just hit unless falling onto the target
      if (!(player.getDeltaMovement().y < -0.45 && player.getY() > client.crosshairPickEntity.getY()) &&
              LormenexClient.clientConfig.Extras.swordSwapDensityOnly) {
        // Example: with density-only on, a player at Y 70 moving at Y speed -0.3 above a target at
        // Y 64 is not falling fast enough, so this hits and returns. The same player at Y speed
        // -0.6 skips this branch and goes on to the swap logic.
        LormenexClient.simulateHit();
        // The end-crystal test is reached only when the density-only shortcut did not fire. It
        // matches on the entity name's string form.
        return;
      } else if (client.crosshairPickEntity.getName().toString().contains("entity.minecraft.end_crystal")) {
        //end crystals are hit without swapping
        LormenexClient.simulateHit();
        // Crystals keep whatever item is held.
        return;
      }
    }

    if (player.isHolding(Items.MACE)) {
      // A held mace still triggers a hit, but there is no `return`, so the blocking check and the
      // swap checks below still run in the same call.
      LormenexClient.simulateHit();
    }
    // Nothing is swapped or hit further while the player is blocking with a shield.
    if (player.isBlocking()) return;
    //empty swapping: order Breach, Density, then any mace
    if (client.player.getAttackStrengthScale(0) >= 1 &&
            LormenexClient.clientConfig.emptySwapping &&
            LormenexClient.serverLo &&
            LormenexClient.hasHotbarItem(player, "mace") && !player.getMainHandItem().is(ItemTags.AXES) &&
            !player.getMainHandItem().getItem().getName(player.getMainHandItem()).toString().contains("sword") &&
            !player.getMainHandItem().getItem().equals(Items.TRIDENT) &&
            !client.player.getMainHandItem().getItem().toString().contains("spear")) {
      // Every condition above must hold: full attack charge, empty swapping enabled, `serverLo`
      // set, a mace on the hotbar, and a main hand that is not an axe, sword, trident or spear.
      // Once inside, the method always returns, even when no swap succeeds.
      LormenexClient.playSound(SoundEvents.BEACON_DEACTIVATE, client);
      LormenexClient.playSound(SoundEvents.ENDER_EYE_DEATH, client);
      // Breach is tried first. `swapSlotEnchSelect` is expected to swap only when a mace with that
      // enchantment exists, so a false result falls through to Density.
      if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.BREACH)) {
        LormenexClient.playSound(SoundEvents.TRIAL_SPAWNER_OPEN_SHUTTER, client);
        // The particles need a crosshair entity because empty swapping can run with nothing under
        // the crosshair.
        if (LormenexClient.clientConfig.particleEffects && client.crosshairPickEntity != null) {
          client.level.addParticle(ParticleTypes.TRIAL_SPAWNER_DETECTED_PLAYER_OMINOUS, client.crosshairPickEntity.getX(), client.crosshairPickEntity.getY() + 1.0, client.crosshairPickEntity.getZ(), 0.0, 0.05, 0.0);
          LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.TRIAL_OMEN);
        }
        LormenexClient.sendLog("An empty swap was attempted §b(BREACH SWAP), §8player velocity near 0.0 or below opponent.", player);
        // Empty swaps queue a raw click rather than `scheduleHit`, unlike the axe and sword paths.
        LormenexClient.queueRawClick(1);
        return;
      } else if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.DENSITY)) {
        LormenexClient.playSound(SoundEvents.TRIAL_SPAWNER_OPEN_SHUTTER, client);
        if (LormenexClient.clientConfig.particleEffects && client.crosshairPickEntity != null) {
          client.level.addParticle(ParticleTypes.TRIAL_SPAWNER_DETECTED_PLAYER_OMINOUS, client.crosshairPickEntity.getX(), client.crosshairPickEntity.getY() + 1.0, client.crosshairPickEntity.getZ(), 0.0, 0.05, 0.0);
          LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.TRIAL_OMEN);
        }
        LormenexClient.sendLog("An empty swap was attempted §b(DENSITY SWAP), §8player velocity near 0.0 or below opponent.", player);
        LormenexClient.queueRawClick(1);
        return;
      } else if (swapDefaultMace(player, "An empty swap was attempted (DEFAULT SWAP), no Breach or Density mace was found.")) {
        LormenexClient.queueRawClick(1);
        return;
      }
      // No mace could be swapped in, so the call ends without any hit.
      return;
    }

    //axe swapping
    if (player.getMainHandItem().is(ItemTags.AXES)) {
      // With axe swapping disabled, an axe swing is passed through as a plain hit at the `else`
      // below.
      if (LormenexClient.clientConfig.axeSwapping) {
        if (client.crosshairPickEntity != null) {
          if (client.crosshairPickEntity instanceof Player pl) {
            // Unlike the targeting block above, this assigns and logs on every call while a player
            // is under the crosshair, not only on change.
            LormenexClient.targetEntity = pl;
            LormenexClient.sendLog("§r§7 Now targetting " + LormenexClient.targetEntity.getName().toString() + " (target integrated for Aim Assist, ElySwap, and ShieldDrain", client.player);
          }
          //keep the axe against a raised shield
          if (LormenexClient.targetEntity != null &&
                  LormenexClient.targetEntity.isUsingItem() &&
                  LormenexClient.targetEntity.getUseItem().is(Items.SHIELD)) {
            // Against a raised shield the axe hit itself goes through with no swap. This uses the
            // stored `targetEntity`, which may be a player from an earlier call.
            LormenexClient.simulateHit();
            return;
          }

          //undead targets prefer a Smite mace
          if (client.crosshairPickEntity instanceof Zombie ||
              client.crosshairPickEntity instanceof Skeleton ||
              client.crosshairPickEntity instanceof Husk ||
              client.crosshairPickEntity instanceof WitherBoss ||
              client.crosshairPickEntity instanceof Drowned ||
              client.crosshairPickEntity instanceof Phantom ||
              client.crosshairPickEntity instanceof ZombifiedPiglin) {

            // Undead targets try Smite first. If no Smite mace is found and the player is not
            // falling onto the target, any mace is used instead.
            if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.SMITE)) {
              LormenexClient.sendLog("An axe swap was attempted (SMITE SWAP), §8target entity is of the undead species.", player);
              // UI sound at volume 0 and pitch 111. The hit follows one tick later.
              client.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.BREEZE_CHARGE, 0f, 111f));

              LormenexClient.scheduleHit(1);
              return;
            }else if (!(player.getDeltaMovement().y < -0.45 && player.getY() > client.crosshairPickEntity.getY()) &&
                    swapDefaultMace(player, "An axe swap was attempted (DEFAULT SWAP), no Smite mace was found.")) {
              //not falling onto the target, so any mace will do
              LormenexClient.scheduleHit(1);
              return;
            }
          }

          // `crosshairPickEntity` is non-null here because of the check on the enclosing `if`.
          // Example: Y speed -0.5 at Y 80 over a target at Y 75 takes the Density branch.
          if (player.getDeltaMovement().y < -0.45 && player.getY() > client.crosshairPickEntity.getY()) {
            if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.DENSITY)) {
              LormenexClient.sendLog("An axe swap was attempted §4(DENSITY SWAP), §8player velocity below -0.4.", player);
              client.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.TRIAL_SPAWNER_OMINOUS_ACTIVATE, 2f, 111f));

              // `nextInt(2)` yields 0 or 1, so the Density hit lands either this tick or the next.
              int chooseDelay = new Random().nextInt(2);
              LormenexClient.scheduleHit(chooseDelay);
            } else if (swapDefaultMace(player, "An axe swap was attempted (DEFAULT SWAP), no Density mace was found.")) {
              // This logs a second line after the one `swapDefaultMace` already sent.
              LormenexClient.sendLog("An axe swap was attempted (DEFAULT SWAP), §8player velocity below -0.4.", player);
              LormenexClient.scheduleHit(1);
            }
          } else {
            // Not falling onto the target, so Breach is preferred and a plain mace comes second.
            if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.BREACH)) {
              LormenexClient.sendLog("An axe swap was attempted §b(BREACH SWAP), §8player velocity near 0.0 or below opponent.", player);
              if (LormenexClient.clientConfig.particleEffects) {
                client.level.addParticle(ParticleTypes.SWEEP_ATTACK, client.crosshairPickEntity.getX(), client.crosshairPickEntity.getY() + 0.5, client.crosshairPickEntity.getZ(), 0.0, 0.05, 0.0);
              }
              client.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.VAULT_OPEN_SHUTTER, 2f, 111f));
              // Unlike the particle call above, `particlesMaker` here is not gated by the
              // `particleEffects` setting.
              LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.TRIAL_OMEN);

              LormenexClient.scheduleHit(1);

            } else if (swapDefaultMace(player, "An axe swap was attempted (DEFAULT SWAP), no Breach mace was found.")) {
              // There is no `return` after these swaps, so control continues to the sword section,
              // which tests the main-hand item again.
              LormenexClient.scheduleHit(1);
            }
            else{
              //no mace found, keep the axe hit
              LormenexClient.simulateHit();
              // With no mace at all the axe hit is kept.
              return;
            }
          }
        }
      }
      else LormenexClient.simulateHit();
    }

//swordswap
        if(player.getMainHandItem().getItem().getName(player.getMainHandItem()).toString().contains("sword") ||
        player.getMainHandItem().getItem().equals(Items.TRIDENT) ||
        client.player.getMainHandItem().getItem().toString().contains("spear")){

            // Spear detection matches "spear" in the item's string form, not an item constant.
            isTrident = player.getMainHandItem().getItem().equals(Items.TRIDENT);
            isSpear = client.player.getMainHandItem().getItem().toString().contains("spear");

            // Nothing happens in this section without a crosshair entity, not even a hit.
            if (client.crosshairPickEntity != null) {
                // With sword swapping disabled, the weapon simply hits through the final `else`.
                if(LormenexClient.clientConfig.swordSwapping){

                    if(client.player.getMainHandItem().getItem().toString().contains("spear") &&
                        client.crosshairPickEntity instanceof Player targetPlayer){
                        //target is blocking while the player falls onto it
                        if(targetPlayer.isBlocking() && player.getDeltaMovement().y < -0.45 && player.getY() > client.crosshairPickEntity.getY()){
                            // Elytra gliding skips the spear-to-axe swap. The Density checks below
                            // also require not gliding.
                            if(!client.player.isFallFlying()){
                                // `"_axe"` is matched against hotbar items by `swapSlot`. On
                                // failure, control continues to the mace swaps.
                                if (LormenexClient.swapSlot(client.player, "_axe")){
                                    //axe it to disable shield
                                    LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.CRIT);
                                    LormenexClient.sendLog("A spear to axe swap was attempted to disable a shield §4(SPEAR SWAP), §8player velocity below -0.4.", player);
                                    LormenexClient.scheduleHit(1);
                                    return;
                                }
                            }
                        }
                    }

                    // Falling onto the target takes priority over the fall-distance override and
                    // the undead checks below.
                    if (player.getDeltaMovement().y < -0.45 && player.getY() > client.crosshairPickEntity.getY() &&
                            !client.player.isFallFlying()){
                            if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.DENSITY)) {
                                // Exactly one of the three messages is chosen. A sword is assumed
                                // when neither flag is set.
                                if (!isTrident && !isSpear) {
                                    LormenexClient.playSound(SoundEvents.BELL_BLOCK, client);
                                    LormenexClient.sendLog("A sword swap was attempted §4(DENSITY SWAP), §8player velocity below -0.4.", player);
                                }
                                else if(isTrident){
                                    LormenexClient.playSound(SoundEvents.CHICKEN_HURT_BABY.value(), client);
                                    LormenexClient.sendLog("A trident swap was attempted §4(DENSITY SWAP), §8player velocity below -0.4.", player);
                                }
                                else if(isSpear){
                                    LormenexClient.playSound(SoundEvents.TRIDENT_THUNDER.value(), client);
                                    LormenexClient.sendLog("A spear swap was attempted §4(DENSITY SWAP), §8player velocity below -0.4.", player);
                                }

                                LormenexClient.playSound(SoundEvents.BEACON_DEACTIVATE, client);
                                // `RAID_OMEN` particles are spawned twice, which doubles the
                                // burst.
                                LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.RAID_OMEN);
                                LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.RAID_OMEN);

                                LormenexClient.scheduleHit(1);
                            } else if (LormenexClient.swapSlot(player, "mace")) {
                                LormenexClient.sendLog("A sword swap was attempted §6(REGULAR SWAP), §8player velocity below -0.4.", player);
                                LormenexClient.playSound(SoundEvents.AXE_STRIP.value(), client);
                                LormenexClient.playSound(SoundEvents.BEACON_DEACTIVATE, client);

                                LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.RAID_OMEN);
                                LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.RAID_OMEN);
                                LormenexClient.scheduleHit(1);
                            }

                    } else if (client.player.fallDistance > 8 && !client.player.isFallFlying() &&
                            client.crosshairPickEntity instanceof Player){
                        if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.DENSITY)) {
                            LormenexClient.sendLog("A sword swap was attempted §4(DENSITY SWAP), §8player high fall distance override", player);
                            LormenexClient.playSound(SoundEvents.BELL_BLOCK, client);

                            LormenexClient.playSound(SoundEvents.BEACON_DEACTIVATE, client);
                            LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.RAID_OMEN);
                            LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.RAID_OMEN);
                            LormenexClient.scheduleHit(1);
                        } else if (swapDefaultMace(player, "A sword swap was attempted (DEFAULT SWAP), no Density mace was found for high fall distance override.")) {
                            LormenexClient.scheduleHit(1);
                        }
                    } else if (client.crosshairPickEntity instanceof Husk ||
                            client.crosshairPickEntity instanceof Zombie ||
                            client.crosshairPickEntity instanceof Skeleton ||
                            client.crosshairPickEntity instanceof Stray ||
                            client.crosshairPickEntity instanceof Bogged) {

                        // Smite is tried first for the listed undead types. This list differs from
                        // the one in the axe path.
                        if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.SMITE)) {
                            LormenexClient.playSound(SoundEvents.BEACON_DEACTIVATE, client);
                            LormenexClient.playSound(SoundEvents.ENDER_EYE_DEATH, client);
                            LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.POOF);

                            // `getAttackStrengthScale(0) == 1` means a fully charged swing, which
                            // is the only case that adds the sweep sound and particles.
                            if (client.player.getAttackStrengthScale(0) == 1) {
                                LormenexClient.playSound(SoundEvents.PLAYER_ATTACK_SWEEP, client);
                                if (LormenexClient.clientConfig.particleEffects) {
                                    client.level.addParticle(ParticleTypes.SWEEP_ATTACK, client.crosshairPickEntity.getX(), client.crosshairPickEntity.getY() + 1.0, client.crosshairPickEntity.getZ(), 0.0, 0.05, 0.0);
                                }
                            }

                            LormenexClient.sendLog("A sword swap was attempted §b(SMITE SWAP), §8Entity is of the undead species.", player);
                            LormenexClient.scheduleHit(1);
                            // Returning here skips the trailing fallback and its second
                            // `scheduleHit`.
                            return;

                        } else if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.BREACH)) {

                            LormenexClient.playSound(SoundEvents.BEACON_DEACTIVATE, client);
                            LormenexClient.playSound(SoundEvents.ENDER_EYE_DEATH, client);

                            if (client.player.getAttackStrengthScale(0) == 1) {
                                LormenexClient.playSound(SoundEvents.PLAYER_ATTACK_SWEEP, client);
                                if (LormenexClient.clientConfig.particleEffects) {
                                    client.level.addParticle(ParticleTypes.SWEEP_ATTACK, client.crosshairPickEntity.getX(), client.crosshairPickEntity.getY() + 1.0, client.crosshairPickEntity.getZ(), 0.0, 0.05, 0.0);
                                }
                            }

                            LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.TRIAL_OMEN);
                            // The Breach path does not return, so the trailing block below
                            // supplies its scheduled hit.
                            LormenexClient.sendLog("A sword swap was attempted §b(BREACH SWAP), §8player velocity near 0.0 or below opponent.", player);
                        } else if (swapDefaultMace(player, "A sword swap was attempted (DEFAULT SWAP), no Smite or Breach mace was found.")) {
                            LormenexClient.scheduleHit(1);
                            return;
                        }
                    } else {
                        // Mobs and players that are not undead and are not being fallen onto get
                        // Breach only. A plain mace is handled by the trailing fallback.
                        if (LormenexClient.swapSlotEnchSelect(player, "minecraft:mace", Enchantments.BREACH)) {

                            LormenexClient.playSound(SoundEvents.BEACON_DEACTIVATE, client);
                            LormenexClient.playSound(SoundEvents.ENDER_EYE_DEATH, client);

                            if (client.player.getAttackStrengthScale(0) == 1) {
                                LormenexClient.playSound(SoundEvents.PLAYER_ATTACK_SWEEP, client);
                                if (LormenexClient.clientConfig.particleEffects) {
                                    client.level.addParticle(ParticleTypes.SWEEP_ATTACK, client.crosshairPickEntity.getX(), client.crosshairPickEntity.getY() + 1.0, client.crosshairPickEntity.getZ(), 0.0, 0.05, 0.0);
                                }
                            }

                            LormenexClient.particlesMaker(client.crosshairPickEntity, client, ParticleTypes.TRIAL_OMEN);
                            LormenexClient.sendLog("A sword swap was attempted §b(BREACH SWAP), §8player velocity near 0.0 or below opponent.", player);
                        }
                    }
                    //fall back to any mace if still not holding one
                    if (!String.valueOf(player.getMainHandItem().getItem()).contains("mace") &&
                            swapDefaultMace(player, "A sword swap was attempted (DEFAULT SWAP), no Breach mace was found.")) {
                        // Reached after every branch above that did not return. If the main hand
                        // still does not hold a mace, a default swap is tried, and a hit is
                        // scheduled whether or not any swap happened.
                        LormenexClient.scheduleHit(1);
                    } else{
                        LormenexClient.scheduleHit(1);
                    }
                }
                else LormenexClient.simulateHit();
            }
        }
    }
}
