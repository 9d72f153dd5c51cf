// Stand-in for the game's particle list: the particles the mod adds.
package net.minecraft.core.particles;

/**
 * Plain named records here, unlike the game's registered particle types.
 */
public final class ParticleTypes {
	public static final ParticleOptions CRIT = new ParticleOptions("crit");
	public static final ParticleOptions END_ROD = new ParticleOptions("end_rod");
	public static final ParticleOptions POOF = new ParticleOptions("poof");
	public static final ParticleOptions RAID_OMEN = new ParticleOptions("raid_omen");
	public static final ParticleOptions SNEEZE = new ParticleOptions("sneeze");
	public static final ParticleOptions SWEEP_ATTACK = new ParticleOptions("sweep_attack");
	public static final ParticleOptions TRIAL_OMEN = new ParticleOptions("trial_omen");
	public static final ParticleOptions TRIAL_SPAWNER_DETECTED_PLAYER_OMINOUS = new ParticleOptions("trial_spawner_detection_ominous");
}
