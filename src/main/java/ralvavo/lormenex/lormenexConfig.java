package ralvavo.lormenex;

/**
 * The mod's settings, held in memory. The settings screen writes them; swordSwap and PearlCatcher
 * read them.
 */
public class lormenexConfig {
	// Premium is needed to turn these three off.
	public boolean soundEffects = true;
	public boolean particleEffects = true;
	public boolean chatLogs = true;

	public boolean emptySwapping = false;
	public boolean shieldDraining = false;
	public boolean smartR = false;
	public boolean elySwap = false;
	public boolean elytraPotting = false;

	public boolean swordSwapping = true;
	public boolean axeSwapping = true;
	public boolean spearSwapping = true;
	public boolean shieldSlamming = true;
	public boolean autoAxeShift = true;

	public boolean aimAssist = false;
	public boolean legacyGlidingFov = false;
	public int shieldDrainingTickVariance = 0;
	public pearlTypes pearlCatching = pearlTypes.off;
	public MySection Extras = new MySection();

	public enum pearlTypes {
		off,
		safe,
		ultra
	}

	public static class MySection {
		public boolean aimAssistFallOnly = false;
		public boolean horizontalAssist = false;
		public boolean mobAutoTarget = false;
		public boolean elytraBounce = false;
		public boolean swordSwapDensityOnly = false;
		public AAViewpoint mode = AAViewpoint.HEAD;
		public EasingType easingType = EasingType.LINEAR;

		public enum AAViewpoint {
			HEAD,
			MIDSECTION,
			FEET,
			RANDOM
		}

		public enum EasingType {
			LINEAR,
			EASE_IN,
			EASE_OUT,
			EASE_IN_OUT
		}
	}
}
