// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

/**
 * Corners are not sorted, unlike Minecraft.
 */
public record AABB(Vec3 min, Vec3 max) {
	public AABB inflate(double d) { return new AABB(min.add(-d, -d, -d), max.add(d, d, d)); }

	public boolean intersects(AABB other) {
		return min.x() < other.max.x() && max.x() > other.min.x() && min.y() < other.max.y()
				&& max.y() > other.min.y() && min.z() < other.max.z() && max.z() > other.min.z();
	}
}
