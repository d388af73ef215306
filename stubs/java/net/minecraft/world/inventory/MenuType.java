// Stand-in for Minecraft (not on Maven Central): the chest screen layouts the mod opens.
package net.minecraft.world.inventory;

public final class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<AbstractContainerMenu> GENERIC_9x3 = new MenuType<>();
    public static final MenuType<AbstractContainerMenu> GENERIC_9x5 = new MenuType<>();
    public static final MenuType<AbstractContainerMenu> GENERIC_9x6 = new MenuType<>();

    private MenuType() {
    }
}
