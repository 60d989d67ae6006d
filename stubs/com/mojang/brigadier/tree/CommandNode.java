// Stand-in for Brigadier's CommandNode: a named node with its command and children.
package com.mojang.brigadier.tree;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;

public abstract class CommandNode<S> {
    private final String name;
    private final Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    protected CommandNode(String name, Command<S> command) {
        this.name = name;
        this.command = command;
    }

    public Command<S> getCommand() {
        return command;
    }

    public CommandNode<S> getChild(String name) {
        return children.get(name);
    }

    /**
     * A child with the same name is replaced outright here; Brigadier instead merges it into the
     * existing child.
     */
    public void addChild(CommandNode<S> node) {
        children.put(node.name, node);
    }
}
