// Stand-in for the game's sound list: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class SoundEvents {
	/**
	 * Made with Holder.direct, these holders have no key, so is(key) is false for any key, unlike
	 * the game's registered holders.
	 */
	public static final Holder<SoundEvent> AXE_STRIP = Holder.direct(new SoundEvent("item.axe.strip"));
	public static final SoundEvent BEACON_DEACTIVATE = new SoundEvent("block.beacon.deactivate");
	public static final SoundEvent BELL_BLOCK = new SoundEvent("block.bell.use");
	public static final SoundEvent BREEZE_CHARGE = new SoundEvent("entity.breeze.charge");
	public static final Holder<SoundEvent> CHICKEN_HURT_BABY = Holder.direct(new SoundEvent("entity.chicken.hurt_baby"));
	public static final SoundEvent ENDER_EYE_DEATH = new SoundEvent("entity.ender_eye.death");
	public static final SoundEvent PLAYER_ATTACK_SWEEP = new SoundEvent("entity.player.attack.sweep");
	public static final SoundEvent RESPAWN_ANCHOR_CHARGE = new SoundEvent("block.respawn_anchor.charge");
	public static final SoundEvent TRIAL_SPAWNER_DETECT_PLAYER = new SoundEvent("block.trial_spawner.detect_player");
	public static final SoundEvent TRIAL_SPAWNER_OMINOUS_ACTIVATE = new SoundEvent("block.trial_spawner.ominous_activate");
	public static final SoundEvent TRIAL_SPAWNER_OPEN_SHUTTER = new SoundEvent("block.trial_spawner.open_shutter");
	public static final Holder<SoundEvent> TRIDENT_THUNDER = Holder.direct(new SoundEvent("item.trident.thunder"));
	public static final SoundEvent VAULT_OPEN_SHUTTER = new SoundEvent("block.vault.open_shutter");
}
