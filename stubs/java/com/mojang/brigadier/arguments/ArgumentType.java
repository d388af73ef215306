// Stand-in for Brigadier (not on Maven Central): turns one typed token into an argument value.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(String token) throws CommandSyntaxException;

    /** A greedy argument takes the rest of the line instead of one word. */
    default boolean isGreedy() {
        return false;
    }
}
