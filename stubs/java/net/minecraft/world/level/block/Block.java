// Stand-in for Minecraft (not on Maven Central): a block type; its states hold its properties.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class Block {
    private BlockItem item;

    public List<IntegerProperty> getProperties() {
        return List.of();
    }

    /** Every property at its lowest value. */
    public BlockState defaultBlockState() {
        Map<IntegerProperty, Integer> values = new LinkedHashMap<>();
        for (IntegerProperty property : getProperties()) {
            values.put(property, property.getMin());
        }
        return new BlockState(this, values);
    }

    /** The block's item; a block no item names gets a BlockItem of its own. */
    public BlockItem asItem() {
        // A new BlockItem on each call while unset; Minecraft gives air instead.
        return item != null ? item : new BlockItem(this, new Item.Properties());
    }

    public void setItem(BlockItem item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.BLOCK.getKey(this));
    }
}
