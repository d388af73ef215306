// Stand-in for Brigadier (not on Maven Central): a node matched by its exact word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    protected String getName() {
        return literal;
    }

    @Override
    protected ArgumentType<?> getType() {
        return null;
    }
}
