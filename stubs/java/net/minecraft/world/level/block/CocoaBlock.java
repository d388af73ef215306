// Stand-in for Minecraft (not on Maven Central): a cocoa pod with ages 0-2.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CocoaBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 2);

    @Override
    public List<IntegerProperty> getProperties() {
        // Only age; Minecraft's cocoa also has a facing property.
        return List.of(AGE);
    }
}
