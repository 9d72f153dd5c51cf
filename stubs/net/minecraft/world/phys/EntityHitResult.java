// Stand-in for the game's crosshair result on an entity.
package net.minecraft.world.phys;

public class EntityHitResult extends HitResult {
}
