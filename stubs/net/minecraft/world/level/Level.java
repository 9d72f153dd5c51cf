// Stand-in for the game's level type.
package net.minecraft.world.level;

/**
 * Empty here, unlike the game's level.
 */
public abstract class Level {
}
