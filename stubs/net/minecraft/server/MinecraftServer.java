// Stand-in for Minecraft's MinecraftServer: one level, ticked on demand.
package net.minecraft.server;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel();
	private int tickCount;

	public int getTickCount() { return tickCount; }
	public List<ServerLevel> getAllLevels() { return List.of(level); }

	/**
	 * Ticks run only on demand through tick(ticks), not on a clock.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++, tickCount++) {
			level.entities.forEach(entity -> entity.tick());
			ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this));
		}
	}
}
