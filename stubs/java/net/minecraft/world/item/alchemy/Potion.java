// Stand-in for Minecraft (not on Maven Central): a potion type, named like minecraft:healing.
package net.minecraft.world.item.alchemy;

public record Potion(String name) {
}
