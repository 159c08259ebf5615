// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public class LivingEntity {
	private final UUID uuid = UUID.randomUUID();
	public String name;
	public Vec3 position = new Vec3(0, 0, 0);
	public Vec3 deltaMovement = position;
	public float health = 20;
	public int tickCount;
	public boolean hurtMarked;

	public UUID getUUID() { return uuid; }
	public Vec3 getEyePosition() { return position.add(0, 1.62, 0); }
	public AABB getBoundingBox() { return new AABB(position.add(-0.3, 0, -0.3), position.add(0.3, 1.8, 0.3)); }
	public double distanceToSqr(LivingEntity other) { return Math.pow(position.subtract(other.position).length(), 2); }
	/**
	 * Sight is never blocked here.
	 */
	public boolean hasLineOfSight(LivingEntity other) { return true; }
	/**
	 * Damage lands in full here, with no invulnerability ticks or armor as in Minecraft.
	 */
	public boolean hurtServer(ServerLevel level, LivingEntity source, float amount) { if (health <= 0) return false; health -= amount; return true; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }

	public void tick() {
		tickCount++;
		position = position.add(deltaMovement.x(), deltaMovement.y(), deltaMovement.z());
	}

	@Override
	public String toString() { return name + " " + position + " health " + health; }
}
