// Stand-in for Minecraft (not on Maven Central): blocks by id, created on first use. Crops and the
// other farm plants get their own classes; any other id is a plain block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Blocks {
    public static final Block AIR = get(Identifier.withDefaultNamespace("air"));

    private Blocks() {
    }

    public static Block get(Identifier id) {
        Block block = BuiltInRegistries.BLOCK.getValue(id);
        if (block != null) {
            return block;
        }
        block = switch (id.toString()) {
            case "minecraft:wheat", "minecraft:carrots", "minecraft:potatoes" -> new CropBlock(7);
            case "minecraft:beetroots" -> new CropBlock(3);
            case "minecraft:cocoa" -> new CocoaBlock();
            case "minecraft:nether_wart" -> new NetherWartBlock();
            case "minecraft:sweet_berry_bush" -> new SweetBerryBushBlock();
            // Any unknown id makes a new block here; Minecraft's block registry gives air.
            default -> new Block();
        };
        return BuiltInRegistries.BLOCK.register(id, block);
    }
}
