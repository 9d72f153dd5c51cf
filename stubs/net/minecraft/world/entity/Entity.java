// Stand-in for the game's entity: position, motion, view direction and the hits it took.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final EntityType type;
	private Vec3 position = new Vec3(0, 0, 0);
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float xRot;
	private float yRot;
	private boolean onGround;
	public double fallDistance;
	/**
	 * Every hit this entity took, by the stack it was hit with.
	 */
	public final List<ItemStack> hitsTaken = new ArrayList<>();

	public Entity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public Component getName() {
		return Component.translatable(type.getDescriptionId());
	}

	public Component getFeedbackDisplayName() {
		return getName();
	}

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public Vec3 getEyePosition() {
		// Every entity's eyes sit 1.62 above its feet here, while Minecraft takes the height from
		// the entity type and pose, so a zombie's differ.
		return position.add(0, 1.62, 0);
	}

	/**
	 * Pitch -90 looks straight up and yaw 0 faces +z, as in the game.
	 */
	public Vec3 getViewVector(float partialTick) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public boolean onGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	// Nothing in the stand-in moves an entity by input, so none sprints.
	public boolean isSprinting() {
		return false;
	}
}
