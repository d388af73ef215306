// Stand-in for Minecraft (not on Maven Central): how a score number is drawn.
package net.minecraft.network.chat.numbers;

public interface NumberFormat {
}
