// Stand-in for Minecraft (not on Maven Central): a crop that grows from age 0 to its max age.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    private final IntegerProperty age;

    public CropBlock(int maxAge) {
        this.age = IntegerProperty.create("age", 0, maxAge);
    }

    public int getMaxAge() {
        return age.getMax();
    }

    public boolean isMaxAge(BlockState state) {
        return state.getValue(age) >= getMaxAge();
    }

    @Override
    public List<IntegerProperty> getProperties() {
        return List.of(age);
    }
}
