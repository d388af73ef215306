// Stand-in for Minecraft (not on Maven Central): the outcome of using an item.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    FAIL
}
