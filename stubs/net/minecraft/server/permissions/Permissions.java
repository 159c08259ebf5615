// Stand-in for Minecraft's Permissions.
package net.minecraft.server.permissions;

public interface Permissions {
	int COMMANDS_MODERATOR = 2;
}
