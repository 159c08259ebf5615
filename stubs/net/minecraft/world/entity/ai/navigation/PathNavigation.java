// Stand-in for Minecraft's PathNavigation: it records where the mob is sent.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
	public net.minecraft.world.entity.LivingEntity target;
	public double speed;

	public boolean moveTo(net.minecraft.world.entity.LivingEntity target, double speed) {
		this.target = target;
		this.speed = speed;
		return true;
	}
}
