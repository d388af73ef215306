/*
 * Shows a quick-sell preview in a 54-slot chest and acts on its buttons. Cancel returns to the
 * shop category page, the arrows reopen the same preview one page earlier or later, and confirm
 * runs the sale and then returns to the category page. QuickSellConfirmMenu builds the container
 * contents, so the slot numbers checked here must match where it places its buttons. The preview
 * is kept unchanged across page turns and is handed as it is to the sale. A sale that sells
 * nothing is reported as a change in inventory or balance since the screen opened.
 */
package com.example.shop.gui;

import com.example.shop.QuickSellPreview;
import com.example.shop.QuickSellResult;
import com.example.shop.ShopTransactionManager;
import com.example.util.MoneyUtils;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class QuickSellConfirmChestMenu extends AbstractContainerMenu {

    private final ServerPlayer player;
    /**
     * The preview is computed once, when the screen first opens, and is reused for page turns and
     * for the sale.
     */
    private final QuickSellPreview preview;
    /**
     * Category page to reopen on cancel or after a sale.
     */
    private final int returnPage;
    /**
     * Zero-based page of preview entries currently shown.
     */
    private final int previewPage;

    public QuickSellConfirmChestMenu(
            int containerId,
            Inventory playerInventory,
            Container shopInventory,
            ServerPlayer player,
            QuickSellPreview preview,
            int returnPage,
            int previewPage
    ) {
        super(MenuType.GENERIC_9x6, containerId);

        this.player = player;
        this.preview = preview;
        this.returnPage = returnPage;
        this.previewPage = previewPage;

        // Menu slots 0-53 map one-to-one onto the shop container in row-major order, 18 pixels
        // apart, so a click index equals the container index a button was placed at.
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 9; column++) {
                int slotIndex = column + row * 9;

                this.addSlot(new LockedShopSlot(
                        shopInventory,
                        slotIndex,
                        8 + column * 18,
                        18 + row * 18
                ));
            }
        }

        // Menu slots 54-80 show the player's main inventory. Its indices start at 9 because 0-8
        // are the hotbar; for example, row 2 column 8 gives 8 + 18 + 9 = 35.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.addSlot(new Slot(
                        playerInventory,
                        column + row * 9 + 9,
                        8 + column * 18,
                        139 + row * 18
                ));
            }
        }

        // Menu slots 81-89 are the hotbar, inventory indices 0-8.
        for (int column = 0; column < 9; column++) {
            this.addSlot(new Slot(
                    playerInventory,
                    column,
                    8 + column * 18,
                    197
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
        // Control slots are checked before the catch-all below. Slot 45 cancels without selling.
        if (slotIndex == 45) {
            returnToCategory();
            return;
        }

        if (slotIndex == 48) {
            // These bounds mirror the ones used when the arrows were drawn, so clicking the empty
            // slot where an arrow would be does nothing.
            if (previewPage > 0) {
                QuickSellConfirmMenu.open(
                        player,
                        preview,
                        returnPage,
                        previewPage - 1
                );
            }

            return;
        }

        if (slotIndex == 51) {
            int totalPages = getTotalPages();

            if (previewPage + 1 < totalPages) {
                QuickSellConfirmMenu.open(
                        player,
                        preview,
                        returnPage,
                        previewPage + 1
                );
            }

            return;
        }

        if (slotIndex == 53) {
            confirmSale();
            return;
        }

        // Any other click inside the shop grid is swallowed, including preview icons and
        // display-only buttons. Clicks in the player's own inventory fall through to normal
        // handling.
        if (slotIndex >= 0 && slotIndex < QuickSellConfirmMenu.MENU_SIZE) {
            return;
        }

        super.clicked(
                slotIndex,
                buttonNum,
                containerInput,
                playerEntity
        );
    }

    /**
     * Ceiling division with a floor of one, the same formula QuickSellConfirmMenu uses. For
     * example, 16 entries give (16 + 14) / 15 = 2 pages, and 0 entries still give 1.
     */
    private int getTotalPages() {
        return Math.max(
                1,
                (
                        preview.entries().size()
                                + QuickSellConfirmMenu.PRODUCTS_PER_PAGE
                                - 1
                ) / QuickSellConfirmMenu.PRODUCTS_PER_PAGE
        );
    }

    private void confirmSale() {
        QuickSellResult result = ShopTransactionManager.executeQuickSell(
                player,
                preview
        );

        // A result that sold nothing means the preview no longer matched the player's inventory or
        // balance at sale time. Whether or not the sale succeeds, the player is sent back to the
        // category page afterwards.
        if (!result.soldAnything()) {
            player.sendSystemMessage(
                    Component.literal(
                            "La venta no pudo completarse. "
                                    + "Tu inventario o saldo cambió desde que abriste la confirmación."
                    )
            );
        } else {
            player.sendSystemMessage(
                    Component.literal(
                            "Venta completada, "
                                    + result.soldItemCount()
                                    + " objetos vendidos en "
                                    + MoneyUtils.format(result.totalEarned())
                                    + "."
                    )
            );
        }

        returnToCategory();
    }

    private void returnToCategory() {
        ShopCategoryMenu.open(
                player,
                preview.category(),
                returnPage
        );
    }

    /**
     * Shift-clicks move nothing, in the shop grid or in the player's inventory.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        return ItemStack.EMPTY;
    }

    /**
     * There is no distance or state check, so the screen stays open until it is closed or replaced
     * by another menu.
     */
    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
