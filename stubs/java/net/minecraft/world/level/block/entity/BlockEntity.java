// Stand-in for Minecraft (not on Maven Central): a block's extra data; the stand-in world has none.
package net.minecraft.world.level.block.entity;

/**
 * Empty here; Minecraft's block entity is abstract and tied to a type, position and state.
 */
public class BlockEntity {
}
