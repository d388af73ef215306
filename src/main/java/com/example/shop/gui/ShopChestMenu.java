/*
 * Builds a server-side 9x5 chest menu. The top 45 slots are locked icon slots backed by the shop
 * container, followed by the player's 27 main inventory slots and 9 hotbar slots. A click in the
 * shop area is mapped from its slot index to a shop category, and a match opens that category's
 * menu at page 0. Clicks elsewhere go through the normal container handling. Shift-click moving
 * does nothing, and stillValid always returns true.
 */
package com.example.shop.gui;

import com.example.shop.ShopCategory;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Main shop screen as a 9x5 chest: menu slots 0-44 hold the category icons placed by ShopMenu.open,
 * slots 45-80 are the player's own inventory.
 */
public class ShopChestMenu extends AbstractContainerMenu {

    /**
     * Category menus are opened for this stored player, not for the clicking entity passed to
     * clicked.
     */
    private final ServerPlayer player;

    public ShopChestMenu(
            int containerId,
            Inventory playerInventory,
            Container shopInventory,
            ServerPlayer player
    ) {
        super(MenuType.GENERIC_9x5, containerId);

        this.player = player;

        for (int row = 0; row < 5; row++) {
            for (int column = 0; column < 9; column++) {
                // Slots are numbered row-major. For example, row 2, column 4 gives 4 + 2*9 = 22,
                // the TOOLS slot, drawn at x 8 + 4*18 = 80 and y 18 + 2*18 = 54.
                int slotIndex = column + row * 9;

                this.addSlot(new LockedShopSlot(
                        shopInventory,
                        slotIndex,
                        8 + column * 18,
                        18 + row * 18
                ));
            }
        }

        // Menu indices 45-71 map to player inventory slots 9-35; the hotbar comes last.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // The three main inventory rows sit at y 121, 139 and 157, below the five shop
                // rows.
                this.addSlot(new Slot(
                        playerInventory,
                        column + row * 9 + 9,
                        8 + column * 18,
                        121 + row * 18
                ));
            }
        }

        // Hotbar slots are player inventory 0-8, so they become menu indices 72-80, drawn on one
        // row at y 179.
        for (int column = 0; column < 9; column++) {
            this.addSlot(new Slot(
                    playerInventory,
                    column,
                    8 + column * 18,
                    179
            ));
        }
    }

    @Override
    public void clicked(
            int slotIndex,
            int buttonNum,
            ContainerInput containerInput,
            Player playerEntity
    ) {
        // These indices must match the slots filled in ShopMenu.open; other chest slots hold panes
        // and swallow clicks.
        if (slotIndex >= 0 && slotIndex < ShopMenu.MENU_SIZE) {
            // The mapped indices form a 3x3 grid at columns 2, 4 and 6 of rows 1, 2 and 3. For
            // example, 11 is row 1, column 2, and 33 is row 3, column 6.
            ShopCategory category = switch (slotIndex) {
                case 11 -> ShopCategory.BLOCKS;
                case 13 -> ShopCategory.MINERALS;
                case 15 -> ShopCategory.FARMING;
                case 20 -> ShopCategory.MOB_DROPS;
                case 22 -> ShopCategory.TOOLS;
                case 24 -> ShopCategory.ARMOR;
                case 29 -> ShopCategory.ALCHEMY;
                case 31 -> ShopCategory.POTIONS;
                case 33 -> ShopCategory.SPECIAL;
                default -> null;
            };

            if (category != null) {
                ShopCategoryMenu.open(player, category, 0);
            }

            // Returning without calling super keeps every click on a shop-area slot, mapped or
            // not, away from the default pick-up, swap and move handling.
            return;
        }

        // Indices at or above ShopMenu.MENU_SIZE, and negative indices such as clicks outside the
        // window, get vanilla handling, so the player's own inventory still works.
        super.clicked(
                slotIndex,
                buttonNum,
                containerInput,
                playerEntity
        );
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        // Returning EMPTY makes shift-clicks move nothing in either direction.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu never closes because of validity checks, whatever the player's position or
        // state.
        return true;
    }
}
