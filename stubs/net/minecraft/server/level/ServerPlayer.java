// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.LivingEntity {
	private final boolean creative;

	public ServerPlayer(boolean creative) { this.creative = creative; }

	public boolean isCreative() { return creative; }
	/**
	 * Spectator mode never applies here.
	 */
	public boolean isSpectator() { return false; }
}
