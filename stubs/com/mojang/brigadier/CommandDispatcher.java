// Stand-in for Brigadier's CommandDispatcher; it refuses with an IllegalArgumentException.
package com.mojang.brigadier;

import com.mojang.brigadier.context.*;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>("", null);

	public void register(Node<S> command) { root.then(command); }

	/**
	 * Failures throw IllegalArgumentException, not CommandSyntaxException; input splits on spaces
	 * and the first permitted child in registration order wins, so an argument may take any word.
	 */
	public int execute(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		Node<S> node = root;
		for (String word : input.trim().split(" +")) {
			node = node == null ? null : node.children.stream()
					.filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word)))
					.findFirst().orElse(null);
			if (node != null && node.type != null) {
				arguments.put(node.name, node.type.apply(word));
			}
		}
		if (node == null || node.command == null) {
			throw new IllegalArgumentException("Unknown or incomplete command");
		}
		return node.command.applyAsInt(new CommandContext<>(source, arguments));
	}

	// Builder and node in one; a literal has no type.
	public static class Node<S> {
		final String name;
		final Function<String, ?> type;
		final List<Node<S>> children = new ArrayList<>();
		Predicate<S> requirement = source -> true;
		ToIntFunction<CommandContext<S>> command;

		public Node(String name, Function<String, ?> type) {
			this.name = name;
			this.type = type;
		}

		public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
		public Node<S> then(Node<S> child) { children.add(child); return this; }
		public Node<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
	}
}
