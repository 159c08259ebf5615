// Stand-in for the server start with Fabric Loader: a fixed scene and a console.
package net.minecraft.server;

import com.mojang.brigadier.*;
import java.util.*;
import java.util.regex.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.command.v2.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ambient.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.phys.*;

public class Main {
	public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

	public static void main(String[] args) throws Exception {
		List<String> modes = List.of(args);
		if (modes.contains("datagen")) {
			entrypoints("fabric-datagen").forEach(e -> ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(new FabricDataGenerator()));
			return;
		}
		load();
		if (modes.contains("client")) {
			entrypoints("client").forEach(e -> ((ClientModInitializer) e).onInitializeClient());
		}
		MinecraftServer server = scene();
		for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
			String line = input.nextLine();
			try {
				if (line.startsWith("tick ")) {
					server.tick(Integer.parseInt(line.substring(5)));
					server.level.entities.forEach(System.out::println);
				} else {
					DISPATCHER.execute(line, new CommandSourceStack(4, System.out::println));
				}
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	public static void load() throws Exception {
		entrypoints("main").forEach(e -> ((ModInitializer) e).onInitialize());
		// Callbacks get null registry access and environment here, where Fabric passes real
		// values.
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(DISPATCHER, null, null));
	}

	/**
	 * Only quoted class names are read, each built by its public no-argument constructor, whereas
	 * Fabric also allows entrypoint objects, adapters and Class::member references.
	 */
	public static List<Object> entrypoints(String key) throws Exception {
		String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		Matcher list = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^]]*)]").matcher(json);
		Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.find() ? list.group(1) : "");
		List<Object> created = new ArrayList<>();
		while (name.find()) {
			created.add(Class.forName(name.group(1)).getConstructor().newInstance());
		}
		return created;
	}

	public static MinecraftServer scene() {
		MinecraftServer server = new MinecraftServer();
		spawn(server, "Steve", new ServerPlayer(false), 0, 64, 0);
		spawn(server, "Alex", new ServerPlayer(true), 0, 64, 2);
		spawn(server, "Zombie", new Mob(), 1, 64, 0).attributes.put(Attributes.ATTACK_DAMAGE, new AttributeInstance(3));
		spawn(server, "Cow", new Mob(), 0, 64, -1).attributes.put(Attributes.FOLLOW_RANGE, new AttributeInstance(10));
		spawn(server, "Bat", new AmbientCreature() {}, -6, 66, 0);
		spawn(server, "Creeper", new Creeper(), 5, 64, 0);
		spawn(server, "ArmorStand", new ArmorStand(), 2, 64, 1);
		spawn(server, "Skeleton", new Mob(), 40, 64, 0).attributes.put(Attributes.ATTACK_DAMAGE, new AttributeInstance(2));
		return server;
	}

	public static <T extends LivingEntity> T spawn(MinecraftServer server, String name, T entity, double x, double y, double z) {
		entity.name = name;
		entity.position = new Vec3(x, y, z);
		server.level.entities.add(entity);
		return entity;
	}
}
