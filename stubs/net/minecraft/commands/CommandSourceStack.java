// Stand-in for Minecraft's CommandSourceStack, its own permission set.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.*;

public record CommandSourceStack(int permissionLevel, Consumer<String> feedback) {
	public CommandSourceStack permissions() { return this; }
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	/**
	 * The broadcast flag is ignored here.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) { feedback.accept(message.get().text()); }
}
