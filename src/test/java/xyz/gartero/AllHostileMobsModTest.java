package xyz.gartero;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import org.junit.jupiter.api.*;
import xyz.gartero.client.*;

// The scene: 0 Steve, 1 creative Alex, 2 zombie, 3 cow, 4 bat, 5 creeper, 6 armor stand, 7 far skeleton.
class AllHostileMobsModTest {
	MinecraftServer server = Main.scene();
	LivingEntity steve = server.level.entities.get(0);
	List<String> feedback = new ArrayList<>();

	@BeforeAll
	static void load() throws Exception {
		Main.load();
	}

	void run(int permissionLevel, String... commands) {
		for (String command : commands) {
			Main.DISPATCHER.execute("allhostilemobs " + command, new CommandSourceStack(permissionLevel, feedback::add));
		}
	}

	Mob mob(int index) {
		return (Mob) server.level.entities.get(index);
	}

	@Test
	void startCreatesTheOtherEntrypoints() throws Exception {
		assertInstanceOf(AllHostileMobsClient.class, Main.entrypoints("client").get(0));
		assertInstanceOf(AllHostileMobsDataGenerator.class, Main.entrypoints("fabric-datagen").get(0));
	}

	@Test
	void mobsAreArmedOnceSentAndHitButCreepersOnlyAim() {
		// Missed hits on dead Steve start no cooldown.
		steve.health = 0;
		server.tick(1);
		AttributeInstance followRange = mob(3).getAttributes().getInstance(Attributes.FOLLOW_RANGE);
		assertEquals(24, followRange.getBaseValue());
		// Armed once: a lowered range stays.
		followRange.setBaseValue(10);
		steve.health = 20;
		server.tick(5);
		assertEquals(10, followRange.getBaseValue());
		assertEquals(1.25, mob(2).getNavigation().speed);
		// Reloaded, the zombie counts from 0.
		mob(2).tickCount = 0;
		server.tick(5);
		// The zombie's own 3 twice, the cow's fallback 2.
		assertEquals(12, steve.health);
		assertEquals(steve, mob(5).target);
		assertNull(mob(5).getNavigation().target);
	}

	@Test
	void batFliesAtThePlayerAndStrikes() {
		server.tick(20);
		assertEquals(13, steve.health);
	}

	@Test
	void visibleSteveBeatsNearerHiddenAndCreative() {
		Main.spawn(server, null, new ServerPlayer(false), 0, 64, 13);
		Mob mob = Main.spawn(server, null, new Mob() {
			@Override
			public boolean hasLineOfSight(LivingEntity other) {
				return other.position.z() != 13;
			}
		}, 0, 64, 10);
		server.tick(1);
		assertEquals(steve, mob.target);
	}

	@Test
	void commandsChangeTheSettings() {
		run(2, "toggle", "range 6", "damage 5", "cooldown 5", "status");
		server.tick(1);
		assertNull(mob(2).target);
		run(2, "toggle");
		server.tick(11);
		// The bat is in the search box but outside the range sphere, so it does not fly.
		assertFalse(mob(4).hurtMarked);
		// Zombie 3 and cow 5, twice.
		assertEquals(4, steve.health);
		assertEquals("[AllHostileMobs] enabled=false range=6.0 damage=5.0 cooldown=5", feedback.get(4));
		run(2, "range 24", "damage 2", "cooldown 20");
	}

	@Test
	void commandNeedsModeratorAndRefusesBadArguments() {
		assertThrows(IllegalArgumentException.class, () -> run(1, "status"));
		for (String bad : List.of("range 129", "damage 101", "cooldown 201", "range x")) {
			assertThrows(IllegalArgumentException.class, () -> run(2, bad));
		}
	}
}
