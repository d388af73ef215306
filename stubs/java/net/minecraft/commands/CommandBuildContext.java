// Stand-in for Minecraft (not on Maven Central): registry access handed to command registration.
package net.minecraft.commands;

public class CommandBuildContext {
}
