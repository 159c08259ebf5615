// Stand-in for Minecraft's PathNavigation: it records where the mob is sent.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;

public class PathNavigation {
	public LivingEntity target;
	public double speed;

	public boolean moveTo(LivingEntity target, double speed) {
		this.target = target;
		this.speed = speed;
		return true;
	}
}
