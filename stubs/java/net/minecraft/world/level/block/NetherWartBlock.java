// Stand-in for Minecraft (not on Maven Central): a nether wart with ages 0-3.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class NetherWartBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 3);

    @Override
    public List<IntegerProperty> getProperties() {
        return List.of(AGE);
    }
}
