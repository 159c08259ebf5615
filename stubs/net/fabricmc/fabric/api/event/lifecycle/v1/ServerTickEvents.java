// Stand-in for Fabric API's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;

public class ServerTickEvents {
	/**
	 * Listeners are plain Consumers, not EndTick.
	 */
	public static final Event<Consumer<MinecraftServer>> END_SERVER_TICK = new Event<>();
}
