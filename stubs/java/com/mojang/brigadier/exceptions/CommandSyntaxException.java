// Stand-in for Brigadier (not on Maven Central): a command error whose message goes to the source.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
