/*
 * Builds the main shop screen: a 45-slot container with nine category icons at alternating
 * positions across three rows, and blank-named glass filling every other slot. It then opens that
 * container as a ShopChestMenu.
 */
package com.example.shop.gui;

import com.example.shop.ShopCategory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class ShopMenu {

    public static final int MENU_SIZE = 45;

    /**
     * Fills only empty slots, so category icons placed earlier stay put; the single-space name
     * replaces the pane's default item name.
     */
    private static void fillBackground(SimpleContainer container) {
        for (int slot = 0; slot < MENU_SIZE; slot++) {
            if (!container.getItem(slot).isEmpty()) {
                continue;
            }

            ItemStack glass = new ItemStack(Items.CYAN_STAINED_GLASS_PANE);

            glass.set(
                    DataComponents.CUSTOM_NAME,
                    Component.literal(" ")
            );

            container.setItem(slot, glass);
        }
    }

    public static void open(ServerPlayer player) {
        SimpleContainer container = new SimpleContainer(MENU_SIZE);

        // Slots 11–15, 20–24 and 29–33 in steps of two form the icon grid, and the order of the
        // calls decides which icon lands where.
        setCategory(container, 11, ShopCategory.BLOCKS);
        setCategory(container, 13, ShopCategory.MINERALS);
        setCategory(container, 15, ShopCategory.FARMING);

        setCategory(container, 20, ShopCategory.MOB_DROPS);
        setCategory(container, 22, ShopCategory.TOOLS);
        setCategory(container, 24, ShopCategory.ARMOR);

        setCategory(container, 29, ShopCategory.ALCHEMY);
        setCategory(container, 31, ShopCategory.POTIONS);
        setCategory(container, 33, ShopCategory.SPECIAL);

        // Runs after the categories are placed, so the glass fills only the gaps.
        fillBackground(container);

        // The menu receives the container filled above, so it shows exactly these slots.
        player.openMenu(
                new SimpleMenuProvider(
                        (containerId, playerInventory, menuPlayer) -> new ShopChestMenu(
                                containerId,
                                playerInventory,
                                container,
                                player
                        ),
                        Component.literal("Tienda")
                )
        );
    }

    private static void setCategory(
            SimpleContainer container,
            int slot,
            ShopCategory category
    ) {
        // Both the icon and the name come from the category.
        ItemStack stack = new ItemStack(category.getIcon());

        stack.set(
                DataComponents.CUSTOM_NAME,
                Component.literal(category.getDisplayName())
        );

        container.setItem(slot, stack);
    }
}
