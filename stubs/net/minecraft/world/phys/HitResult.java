// Stand-in for the game's crosshair result.
package net.minecraft.world.phys;

public abstract class HitResult {
}
