// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.*;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
	/**
	 * A missing argument gives null; Brigadier throws.
	 */
	public <V> V getArgument(String name) { return (V) arguments.get(name); }

	public static <N extends Number> N check(N value, double min, double max) {
		if (!(value.doubleValue() >= min && value.doubleValue() <= max)) {
			throw new IllegalArgumentException(value + " is not from " + min + " to " + max);
		}
		return value;
	}
}
