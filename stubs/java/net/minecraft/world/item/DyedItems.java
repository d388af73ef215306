// Stand-in for Minecraft (not on Maven Central): one item per dye colour (wool, concrete, panes);
// only the colours the mod calls.
package net.minecraft.world.item;

public final class DyedItems {
    private final Item white;
    private final Item red;
    private final Item green;
    private final Item cyan;

    DyedItems(String suffix) {
        this.white = Items.block("white_" + suffix);
        this.red = Items.block("red_" + suffix);
        this.green = Items.block("green_" + suffix);
        this.cyan = Items.block("cyan_" + suffix);
    }

    public Item white() {
        return white;
    }

    public Item red() {
        return red;
    }

    public Item green() {
        return green;
    }

    public Item cyan() {
        return cyan;
    }
}
