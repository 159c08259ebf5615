// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.*;
import java.util.function.*;

public class FloatArgumentType {
	/**
	 * Failures throw IllegalArgumentException, not CommandSyntaxException.
	 */
	public static Function<String, Float> floatArg(float min, float max) { return word -> CommandContext.check(Float.parseFloat(word), min, max); }
	public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name); }
}
