// Stand-in for Minecraft (not on Maven Central): a block with values for its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Holds a block and its own copy of its property values.
 */
public final class BlockState {
    private final Block block;
    private final Map<IntegerProperty, Integer> values;

    public BlockState(Block block, Map<IntegerProperty, Integer> values) {
        this.block = block;
        this.values = new LinkedHashMap<>(values);
    }

    public Block getBlock() {
        return block;
    }

    /**
     * Only Blocks.AIR counts here, whereas the game also treats cave and void air as air.
     */
    public boolean isAir() {
        return block == Blocks.AIR;
    }

    public Integer getValue(IntegerProperty property) {
        Integer value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
        }
        return value;
    }

    /**
     * Makes a new state on each call, so equal states are not identical, unlike the game's shared
     * states.
     */
    public BlockState setValue(IntegerProperty property, int value) {
        if (!values.containsKey(property) || value < property.getMin() || value > property.getMax()) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + block);
        }
        Map<IntegerProperty, Integer> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
