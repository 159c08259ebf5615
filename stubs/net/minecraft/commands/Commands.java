// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import java.util.function.*;

public class Commands {
	public static Node<CommandSourceStack> literal(String name) { return new Node<>(name, null); }
	/**
	 * Types here are parse functions, not ArgumentType.
	 */
	public static Node<CommandSourceStack> argument(String name, Function<String, ?> type) { return new Node<>(name, type); }
}
