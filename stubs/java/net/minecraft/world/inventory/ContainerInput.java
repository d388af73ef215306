// Stand-in for Minecraft (not on Maven Central): the kind of click on a menu slot.
package net.minecraft.world.inventory;

/**
 * Only two click kinds; Minecraft also has swap, clone, throw, drag and pick-all.
 */
public enum ContainerInput {
    PICKUP,
    QUICK_MOVE
}
