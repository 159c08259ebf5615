// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.*;
import java.util.function.*;

public class IntegerArgumentType {
	/**
	 * Failures throw IllegalArgumentException, not CommandSyntaxException.
	 */
	public static Function<String, Integer> integer(int min, int max) { return word -> CommandContext.check(Integer.parseInt(word), min, max); }
	public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name); }
}
