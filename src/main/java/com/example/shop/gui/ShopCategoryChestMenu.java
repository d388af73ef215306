/*
 * Runs the chest screen for one page of a shop category and turns clicks into shop actions. A
 * click on a product slot looks up the product drawn there, then either sells it at once or opens
 * the buy confirmation. The bottom row goes back to ShopMenu, turns pages or opens the quick-sell
 * confirmation. Other grid clicks are swallowed, while clicks in the player's inventory get normal
 * handling. Each action opens a screen through ShopCategoryMenu, ShopConfirmMenu,
 * QuickSellConfirmMenu or ShopMenu, so the slot numbers here must match where ShopCategoryMenu
 * draws its buttons.
 */
package com.example.shop.gui;

import com.example.shop.ShopCategory;
import com.example.shop.ShopProduct;
import com.example.shop.ShopTransactionManager;
import com.example.shop.ShopTransactionResult;
import com.example.util.MoneyUtils;

import java.util.List;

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

public class ShopCategoryChestMenu extends AbstractContainerMenu {

    private final ServerPlayer player;
    private final ShopCategory category;
    /**
     * Page as already clamped by ShopCategoryMenu.open. It is used both to find the clicked
     * product and as the page to reopen.
     */
    private final int page;

    public ShopCategoryChestMenu(
            int containerId,
            Inventory playerInventory,
            Container shopInventory,
            ServerPlayer player,
            ShopCategory category,
            int page
    ) {
        super(MenuType.GENERIC_9x6, containerId);

        this.player = player;
        this.category = category;
        this.page = page;

        // Menu slots 0-53 mirror container slots 0-53 in row-major order, so a click index is the
        // container index ShopCategoryMenu wrote to. Menu slots 54-89 hold the player's main
        // inventory, then the hotbar.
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
        // Slots 0-44 are the product area. This check comes first, so it takes every click there,
        // including clicks on empty slots.
        if (slotIndex >= 0 && slotIndex < ShopCategoryMenu.PRODUCTS_PER_PAGE) {
            handleProductClick(slotIndex, buttonNum, containerInput);
            return;
        }

        if (slotIndex == 45) {
            ShopMenu.open(player);
            return;
        }

        // On this screen the next-page button is slot 53, not 51 as on the quick-sell screen.
        // Slots 50 and 52 are display-only.
        if (slotIndex == 48) {
            if (page > 0) {
                ShopCategoryMenu.open(
                        player,
                        category,
                        page - 1
                );
            }

            return;
        }

        // The current page is passed as the page to return to from the quick-sell screen.
        if (slotIndex == 49) {
            QuickSellConfirmMenu.open(
                    player,
                    category,
                    page
            );

            return;
        }

        if (slotIndex == 53) {
            int totalPages = ShopCategoryMenu.getTotalPages(category);

            if (page + 1 < totalPages) {
                ShopCategoryMenu.open(
                        player,
                        category,
                        page + 1
                );
            }

            return;
        }

        // Remaining grid slots (46, 47, 50, 51, 52) are swallowed so nothing can be taken out of
        // the shop container.
        if (slotIndex >= 0 && slotIndex < ShopCategoryMenu.MENU_SIZE) {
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
     * A plain right click (button 1 of a pickup click) sells at once, then the page is reopened so
     * the balance display refreshes. Any other click opens the buy confirmation instead.
     */
    private void handleProductClick(int slotIndex, int buttonNum, ContainerInput containerInput) {
        // Null when the slot holds no product on this page, for example an empty slot after the
        // last product or a gap in the armor layout.
        ShopProduct product = getProductAtSlot(slotIndex);

        if (product == null) {
            return;
        }

        if (buttonNum == 1 && containerInput == ContainerInput.PICKUP) {
            // The result is reported whether or not it succeeded, and the page is reopened in both
            // cases.
            ShopTransactionResult result = ShopTransactionManager.sell(
                    player,
                    product
            );

            sendTransactionMessage(product, result, true);

            ShopCategoryMenu.open(
                    player,
                    category,
                    page
            );

            return;
        }

        ShopConfirmMenu.open(
                player,
                product,
                page
        );
    }

    /**
     * Searches instead of indexing, because armor products sit at fixed layout slots rather than
     * at their list index. For example, iron_chestplate resolves to slot 10 wherever it is in the
     * list. The visible list is reread at click time, and the first product whose slot matches is
     * returned.
     */
    private ShopProduct getProductAtSlot(int slotIndex) {
        List<ShopProduct> products = ShopCategoryMenu.getVisibleProducts(
                category,
                page
        );

        for (
                int productIndex = 0;
                productIndex < products.size();
                productIndex++
        ) {
            ShopProduct product = products.get(productIndex);

            int guiSlot = ShopCategoryMenu.getProductSlot(
                    product,
                    productIndex
            );

            if (guiSlot == slotIndex) {
                return product;
            }
        }

        return null;
    }

    private void sendTransactionMessage(
            ShopProduct product,
            ShopTransactionResult result,
            boolean selling
    ) {
        // A switch expression over the result enum with no default, so adding a constant to
        // ShopTransactionResult fails to compile until a message is added here.
        String message = switch (result) {
            // The sell text uses sellAmount and sellPrice, and the buy text uses defaultBuyAmount
            // and buyPrice. These are the same amounts and prices the icon lore shows.
            case SUCCESS -> selling
                    ? "Vendiste "
                    + product.sellAmount()
                    + " × "
                    + product.displayName()
                    + " por $"
                    + MoneyUtils.format(product.sellPrice().longValue())
                    + "."
                    : "Compraste "
                    + product.defaultBuyAmount()
                    + " × "
                    + product.displayName()
                    + " por $"
                    + MoneyUtils.format(product.buyPrice())
                    + ".";

            case NOT_ENOUGH_MONEY ->
                    "No tienes suficiente dinero.";

            case NOT_ENOUGH_ITEMS ->
                    "No tienes suficientes objetos para completar este paquete.";

            case INVENTORY_FULL ->
                    "No tienes suficiente espacio en el inventario.";

            case BUY_DISABLED ->
                    "Este producto no está disponible para compra.";

            case SELL_DISABLED ->
                    "La tienda no compra este producto.";

            case MAX_BALANCE_EXCEEDED ->
                    "La operación supera el saldo máximo permitido.";

            case INVALID_PRODUCT ->
                    "El producto seleccionado no es válido.";
        };

        player.sendSystemMessage(
                Component.literal(message)
        );
    }

    /**
     * Shift-clicks move nothing.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        return ItemStack.EMPTY;
    }

    /**
     * Always valid; there is no distance check.
     */
    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
