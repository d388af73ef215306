// Stand-in for Minecraft (not on Maven Central): a named whole-number block property.
package net.minecraft.world.level.block.state.properties;

/**
 * create skips the game's range checks, and properties compare by identity only.
 */
public final class IntegerProperty {
    private final String name;
    private final int min;
    private final int max;

    private IntegerProperty(String name, int min, int max) {
        this.name = name;
        this.min = min;
        this.max = max;
    }

    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    public String getName() {
        return name;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
