// Stand-in for Minecraft (not on Maven Central): the chest screen layouts the mod opens.
package net.minecraft.world.inventory;

public final class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<AbstractContainerMenu> GENERIC_9x3 = new MenuType<>(3);
    public static final MenuType<AbstractContainerMenu> GENERIC_9x5 = new MenuType<>(5);
    public static final MenuType<AbstractContainerMenu> GENERIC_9x6 = new MenuType<>(6);

    private final int rows;

    private MenuType(int rows) {
        this.rows = rows;
    }

    public int getRows() {
        return rows;
    }
}
