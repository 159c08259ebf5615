// Stand-in for Minecraft's Mob; also its own attribute map and look control.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.navigation.*;

public class Mob extends LivingEntity {
	public final Map<Attributes, AttributeInstance> attributes = new HashMap<>();
	private final PathNavigation navigation = new PathNavigation();
	public LivingEntity target;

	public Mob getAttributes() { return this; }
	public boolean hasAttribute(Attributes attribute) { return attributes.containsKey(attribute); }
	public AttributeInstance getInstance(Attributes attribute) { return attributes.get(attribute); }
	public PathNavigation getNavigation() { return navigation; }
	public Mob getLookControl() { return this; }
	/**
	 * Looking does nothing here.
	 */
	public void setLookAt(LivingEntity entity, float yaw, float pitch) {}
	public void setTarget(LivingEntity target) { this.target = target; }

	public boolean doHurtTarget(ServerLevel level, LivingEntity target) {
		// Damage is the bare base value here, with none of Minecraft's modifiers, enchantments or
		// knockback.
		return target.hurtServer(level, this, (float) getInstance(Attributes.ATTACK_DAMAGE).getBaseValue());
	}

	@Override
	public String toString() { return super.toString() + " target " + (target == null ? "none" : target.name); }
}
