package xyz.gartero.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client-side initializer for All Hostile Mobs.
 */
public class AllHostileMobsClient implements ClientModInitializer {
	/**
	 * Nothing runs on the client; all behaviour is in the server tick handler.
	 */
	@Override
	public void onInitializeClient() {
		// No client-specific initialization.
	}
}
