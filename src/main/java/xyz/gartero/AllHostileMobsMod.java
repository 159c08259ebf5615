/*
 * Makes nearby mobs and ambient creatures go after survival-mode players. Every fifth server tick,
 * for each level, it gathers players who are neither creative nor spectator. It then collects the
 * candidate entities within the configured range of any of them and picks one target per entity by
 * distance, with a line-of-sight penalty. Mobs are driven through their own targeting and
 * navigation, while ambient creatures are steered by setting their velocity directly. Melee hits
 * go through tryAttack, which keeps a per-entity cooldown map, and a moderator-level command
 * changes the volatile settings at runtime.
 */
package xyz.gartero;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AllHostileMobsMod implements ModInitializer {
	public static final String MOD_ID = "all-hostile-mobs";

	/**
	 * UUIDs of mobs whose attributes armIfNeeded has already raised, so that change runs once per
	 * mob.
	 */
	private static final Set<UUID> ARMED_MOBS = ConcurrentHashMap.newKeySet();
	/**
	 * Tick of each attacker's last landed hit, measured in the attacker's own tickCount rather
	 * than server time.
	 */
	private static final Map<UUID, Integer> LAST_ATTACK_TICK = new ConcurrentHashMap<>();

	private static volatile boolean enabled = true;
	private static volatile double targetRange = 24.0D;
	private static volatile float fallbackDamage = 2.0F;
	private static volatile int attackCooldownTicks = 20;
	/**
	 * Added to a squared distance: a seen player at 12 blocks scores 144, while an unseen one at 9
	 * blocks scores 81 + 100 = 181, so the seen player wins.
	 */
	private static final double LINE_OF_SIGHT_PENALTY = 100.0D;

	@Override
	public void onInitialize() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Only runs every 5 server ticks
			if (!enabled || server.getTickCount() % 5 != 0) {
				return;
			}

			for (ServerLevel world : server.getAllLevels()) {
				List<ServerPlayer> eligiblePlayers = new ArrayList<>();
				for (ServerPlayer player : world.players()) {
					if (player.isCreative() || player.isSpectator()) {
						continue;
					}
					eligiblePlayers.add(player);
				}
				if (eligiblePlayers.isEmpty()) {
					continue;
				}

				// A set, so an entity near several players is handled once per pass, in the order
				// it was first found.
				Set<LivingEntity> candidates = new LinkedHashSet<>();
				for (ServerPlayer player : eligiblePlayers) {
					AABB searchBox = player.getBoundingBox().inflate(targetRange);
					candidates.addAll(world.getEntitiesOfClass(LivingEntity.class, searchBox, AllHostileMobsMod::shouldBecomeHostile));
				}

				for (LivingEntity entity : candidates) {
					ServerPlayer target = selectBestTarget(entity, eligiblePlayers);
					if (target == null) {
						continue;
					}

					// AmbientCreature is itself a Mob subclass, so it must be tested first or it
					// would take the navigation path.
					if (entity instanceof AmbientCreature ambient) {
						handleAmbientHostile(world, ambient, target);
					} else if (entity instanceof Mob mob) {
						handleMobHostile(world, mob, target);
					}
				}
			}
		});

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(Commands.literal("allhostilemobs")
					.requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_MODERATOR))
					.then(Commands.literal("toggle").executes(ctx -> {
						enabled = !enabled;
						ctx.getSource().sendSuccess(() -> Component.literal("[AllHostileMobs] enabled = " + enabled), true);
						return 1;
					}))
					.then(Commands.literal("range")
							.then(Commands.argument("blocks", FloatArgumentType.floatArg(1.0F, 128.0F))
									.executes(ctx -> {
										targetRange = FloatArgumentType.getFloat(ctx, "blocks");
										ctx.getSource().sendSuccess(() -> Component.literal("[AllHostileMobs] range = " + targetRange), true);
										return 1;
									})))
					.then(Commands.literal("damage")
							.then(Commands.argument("amount", FloatArgumentType.floatArg(0.0F, 100.0F))
									.executes(ctx -> {
										fallbackDamage = FloatArgumentType.getFloat(ctx, "amount");
										ctx.getSource().sendSuccess(() -> Component.literal("[AllHostileMobs] fallbackDamage = " + fallbackDamage), true);
										return 1;
									})))
					.then(Commands.literal("cooldown")
							.then(Commands.argument("ticks", IntegerArgumentType.integer(0, 200))
									.executes(ctx -> {
										attackCooldownTicks = IntegerArgumentType.getInteger(ctx, "ticks");
										ctx.getSource().sendSuccess(() -> Component.literal("[AllHostileMobs] attackCooldownTicks = " + attackCooldownTicks), true);
										return 1;
									})))
					.then(Commands.literal("status").executes(AllHostileMobsMod::reportStatus)));
		});
	}

	private static int reportStatus(CommandContext<CommandSourceStack> ctx) {
		// Passes false so the report goes only to the caller, while the setters pass true and also
		// notify other operators.
		ctx.getSource().sendSuccess(() -> Component.literal(String.format(
				"[AllHostileMobs] enabled=%s range=%.1f damage=%.1f cooldown=%d",
				enabled,
				targetRange,
				fallbackDamage,
				attackCooldownTicks
		)), false);
		return 1;
	}

	/**
	 * Returns the in-range player with the lowest score, or null when none is in range; strict
	 * less-than keeps the earlier player on ties.
	 */
	private static ServerPlayer selectBestTarget(LivingEntity entity, List<ServerPlayer> players) {
		ServerPlayer best = null;
		double bestScore = Double.MAX_VALUE;

		// Squared distances avoid a square root; the default range of 24 gives 576.
		double rangeSq = targetRange * targetRange;
		for (ServerPlayer player : players) {
			double distSq = entity.distanceToSqr(player);
			if (distSq > rangeSq) {
				continue;
			}

			double score = distSq;
			if (!entity.hasLineOfSight(player)) {
				score += LINE_OF_SIGHT_PENALTY;
			}

			if (score < bestScore) {
				bestScore = score;
				best = player;
			}
		}

		return best;
	}

	private static void handleMobHostile(ServerLevel world, Mob mob, ServerPlayer player) {
		armIfNeeded(mob);
		mob.setTarget(player);

		// These types attack through their own AI, so they only get a target and are not pathed or
		// given forced melee hits.
		if (isSpecialAttacker(mob)) {
			return;
		}

		PathNavigation navigation = mob.getNavigation();
		if (navigation != null) {
			navigation.moveTo(player, 1.25D);
		}

		// 2.25 is 1.5 blocks squared, the reach for a forced hit.
		if (mob.distanceToSqr(player) <= 2.25D) {
			tryAttack(world, mob, player);
		}
	}

	private static boolean isSpecialAttacker(Mob mob) {
		return mob instanceof Creeper
				|| mob instanceof Ghast
				|| mob instanceof Blaze
				|| mob instanceof Witch
				|| mob instanceof Shulker
				|| mob instanceof Guardian;
	}

	private static void handleAmbientHostile(ServerLevel world, AmbientCreature ambient, ServerPlayer player) {
		Vec3 toPlayer = player.getEyePosition().subtract(ambient.getEyePosition());
		double distance = toPlayer.length();
		// Skips the normalize step when the creature is already almost at the player's eyes.
		if (distance > 0.1D) {
			// Speed is 0.08 per block of distance, capped at 0.45: at 3 blocks it is 0.24, and it
			// reaches the cap from about 5.6 blocks.
			Vec3 motion = toPlayer.normalize().scale(Math.min(0.45D, distance * 0.08D));
			ambient.setDeltaMovement(motion);
			// Marks the velocity as changed so the server sends it to clients.
			ambient.hurtMarked = true;
		}

		ambient.getLookControl().setLookAt(player, 30.0F, 30.0F);

		if (ambient.distanceToSqr(player) <= 2.25D) {
			tryAttack(world, ambient, player);
		}
	}

	private static boolean shouldBecomeHostile(LivingEntity entity) {
		if (entity instanceof ServerPlayer) {
			return false;
		}
		if (entity instanceof ArmorStand) {
			return false;
		}
		return entity instanceof Mob || entity instanceof AmbientCreature;
	}

	private static void tryAttack(ServerLevel world, LivingEntity attacker, ServerPlayer player) {
		int now = attacker.tickCount;
		Integer previousAttack = LAST_ATTACK_TICK.get(attacker.getUUID());
		// With a cooldown of 20 and a last hit at tick 100, tick 110 is skipped and tick 120
		// attacks. A stored tick above the current one, such as after tickCount restarts, ignores
		// the cooldown.
		if (previousAttack != null && previousAttack <= now && now - previousAttack < attackCooldownTicks) {
			return;
		}

		boolean attacked;
		// Entities with an attack-damage attribute use the vanilla melee hit; the others deal
		// fallbackDamage as a mob-attack damage source.
		if (attacker instanceof Mob mob && mob.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) {
			attacked = mob.doHurtTarget(world, player);
		} else {
			attacked = player.hurtServer(world, world.damageSources().mobAttack(attacker), fallbackDamage);
		}

		// The cooldown is recorded only when the hit lands, so a refused hit is retried on the
		// next pass five ticks later.
		if (attacked) {
			LAST_ATTACK_TICK.put(attacker.getUUID(), now);
		}
	}

	private static void armIfNeeded(Mob mob) {
		// add returns true only for an unseen UUID, so the changes below happen once per mob.
		if (ARMED_MOBS.add(mob.getUUID())) {
			AttributeInstance attack = mob.getAttributes().getInstance(Attributes.ATTACK_DAMAGE);
			// Only raises base values that are below the minimum; stronger mobs keep their own
			// values.
			if (attack != null && attack.getBaseValue() < 2.0D) {
				attack.setBaseValue(2.0D);
			}

			AttributeInstance followRange = mob.getAttributes().getInstance(Attributes.FOLLOW_RANGE);
			if (followRange != null && followRange.getBaseValue() < 24.0D) {
				followRange.setBaseValue(24.0D);
			}
		}
	}
}
