// Stand-in for Minecraft (not on Maven Central): the text styles the mod uses.
package net.minecraft;

public enum ChatFormatting {
    AQUA,
    BOLD,
    DARK_GRAY,
    GOLD,
    GRAY,
    GREEN,
    RED,
    WHITE,
    YELLOW
}
