// Stand-in for Minecraft's ServerLevel: no blocks; an attacker is its own damage source.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ServerLevel {
	public final List<LivingEntity> entities = new ArrayList<>();

	public List<ServerPlayer> players() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }

	public <T extends LivingEntity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(box))
				.map(type::cast).filter(filter).toList();
	}

	public ServerLevel damageSources() { return this; }
	/**
	 * The attacker stands in for the DamageSource that Minecraft builds.
	 */
	public LivingEntity mobAttack(LivingEntity attacker) { return attacker; }
}
