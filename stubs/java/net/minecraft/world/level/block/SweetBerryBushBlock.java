// Stand-in for Minecraft (not on Maven Central): a sweet berry bush with ages 0-3.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SweetBerryBushBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 3);

    @Override
    public List<IntegerProperty> getProperties() {
        return List.of(AGE);
    }
}
