// Stand-in for Brigadier (not on Maven Central): a dispatcher that parses a typed line against the
// registered tree (literals before arguments, requirements checked) and runs the matched command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, source -> true);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = parse(root, input.trim(), source, arguments);
        if (node == null || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /** Returns the node the whole input ends on, or null when no branch of the tree accepts it. */
    private CommandNode<S> parse(CommandNode<S> node, String rest, S source, Map<String, Object> arguments) {
        if (rest.isEmpty()) {
            return node;
        }
        for (CommandNode<S> child : node.getChildrenInOrder()) {
            if (!child.canUse(source)) {
                continue;
            }
            String token;
            Object value;
            if (child.getType() == null) {
                token = firstToken(rest);
                if (!token.equals(child.getName())) {
                    continue;
                }
                value = null;
            } else {
                token = child.getType().isGreedy() ? rest : firstToken(rest);
                try {
                    value = child.getType().parse(token);
                } catch (CommandSyntaxException exception) {
                    continue;
                }
            }
            Map<String, Object> childArguments = new HashMap<>(arguments);
            if (child.getType() != null) {
                childArguments.put(child.getName(), value);
            }
            // The first child whose branch consumes the whole input wins, even after a matching
            // literal's branch failed; Brigadier keeps every candidate parse and picks the best
            // one.
            CommandNode<S> result = parse(child, rest.substring(token.length()).trim(), source, childArguments);
            if (result != null) {
                arguments.putAll(childArguments);
                return result;
            }
        }
        return null;
    }

    private static String firstToken(String text) {
        int space = text.indexOf(' ');
        return space < 0 ? text : text.substring(0, space);
    }
}
