/*
 * Holds a compile-time flag; the private constructor prevents instances.
 */
package ralvavo.lormenex;

public final class LormenexBuildFlags {
	/**
	 * As a static final boolean constant, this is inlined at compile time into code that reads it.
	 */
	public static final boolean isPremium = false;

	private LormenexBuildFlags() {
	}
}
