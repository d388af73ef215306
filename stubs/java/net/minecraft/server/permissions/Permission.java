// Stand-in for Minecraft (not on Maven Central): a permission that needs an operator level.
package net.minecraft.server.permissions;

public record Permission(int level) {
}
