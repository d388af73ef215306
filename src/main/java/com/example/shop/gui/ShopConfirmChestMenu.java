/*
 * Server-side menu for the purchase confirmation screen. It lays 54 shop slots over a shared
 * container, followed by the player's 27 main-inventory slots and 9 hotbar slots, and turns clicks
 * on certain shop slots into actions. The step and reset buttons change the amount, have
 * ShopConfirmMenu.refresh redraw the shared container, and broadcastChanges pushes the result to
 * the client. The confirm button runs ShopTransactionManager.buy, messages the player and reopens
 * the category listing, which is also what cancel does. Clicks on other shop slots are swallowed,
 * and everything else reaches vanilla handling.
 */
package com.example.shop.gui;

import com.example.shop.ShopProduct;
import com.example.shop.ShopTransactionManager;
import com.example.shop.ShopTransactionResult;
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

public class ShopConfirmChestMenu extends AbstractContainerMenu {

    private final ServerPlayer player;
    private final ShopProduct product;
    /**
     * Category page reopened on cancel and after every purchase attempt.
     */
    private final int returnPage;

    /**
     * The quantity that is passed to buy; the container only displays it.
     */
    private int amount;
    /**
     * The same instance that ShopConfirmMenu.open filled, so refresh rewrites what this menu's
     * slots show in place.
     */
    private final Container container;

    public ShopConfirmChestMenu(
            int containerId,
            Inventory playerInventory,
            Container container,
            ServerPlayer player,
            ShopProduct product,
            int returnPage,
            int amount
    ) {
        super(MenuType.GENERIC_9x6, containerId);

        this.player = player;
        this.product = product;
        this.returnPage = returnPage;
        this.amount = amount;
        this.container = container;

        // Menu slots 0–53 map one to one onto container indices, which is why clicked compares
        // slotIndex directly with container positions such as 53.
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 9; column++) {
                int index = column + row * 9;

                this.addSlot(new LockedShopSlot(
                        container,
                        index,
                        8 + column * 18,
                        18 + row * 18
                ));
            }
        }

        // Inventory indices 9–35 become menu slots 54–80; the extra 36 on y is two 18-pixel rows.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.addSlot(new Slot(
                        playerInventory,
                        column + row * 9 + 9,
                        8 + column * 18,
                        103 + row * 18 + 36
                ));
            }
        }

        // Hotbar inventory indices 0–8 become menu slots 81–89.
        for (int column = 0; column < 9; column++) {
            this.addSlot(new Slot(
                    playerInventory,
                    column,
                    8 + column * 18,
                    103 + 58 + 36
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
        // Slots 9, 18 and 27 step down by 64, 16 and 1, and slots 17, 26 and 35 step up by the
        // same sizes, matching the concrete buttons that ShopConfirmMenu.open places there.
        if (slotIndex == 9) {
            this.changeAmount(-64);
            return;
        }

        if (slotIndex == 18) {
            this.changeAmount(-16);
            return;
        }

        if (slotIndex == 27) {
            this.changeAmount(-1);
            return;
        }

        if (slotIndex == 17) {
            this.changeAmount(1);
            return;
        }

        if (slotIndex == 26) {
            this.changeAmount(16);
            return;
        }

        if (slotIndex == 35) {
            this.changeAmount(64);
            return;
        }

        // Cancelar
        if (slotIndex == 45) {
            this.returnToCategory();
            return;
        }

        // Restablecer cantidad
        if (slotIndex == 49) {
            // Unlike changeAmount, this path does not check whether the amount changed, so it
            // redraws and syncs on every click.
            this.amount = this.product.defaultBuyAmount();
            ShopConfirmMenu.refresh(this.container, this.product, this.amount);
            this.broadcastChanges();
            return;
        }

        // Confirmar compra
        if (slotIndex == 53) {
            this.confirmPurchase();
            return;
        }

        // Bloquear mover items desde la tienda al inventario.
        if (slotIndex >= 0 && slotIndex < ShopConfirmMenu.MENU_SIZE) {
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
     * Keeps the amount within 1..4096. Example: 10 with -16 gives -6, which is raised to 1; 4090
     * with +64 gives 4154, which is lowered to 4096.
     */
    private void changeAmount(int difference) {
        int newAmount = this.amount + difference;

        if (newAmount < 1) {
            newAmount = 1;
        }

        int maxAmount = 64 * 64;

        if (newAmount > maxAmount) {
            newAmount = maxAmount;
        }

        // At a bound the click changes nothing, so the redraw and the sync are skipped.
        if (newAmount == this.amount) {
            return;
        }

        this.amount = newAmount;

        ShopConfirmMenu.refresh(
                this.container,
                this.product,
                this.amount
        );

        // Sends the rewritten shop slots to the client, so the buttons show the new quantity and
        // price.
        this.broadcastChanges();
    }

    private void confirmPurchase() {
        // Priced from the same amount that is passed to buy, and used only in the SUCCESS message.
        long totalPrice = this.product.getBuyPriceForAmount(this.amount);

        ShopTransactionResult result = ShopTransactionManager.buy(
                this.player,
                this.product,
                this.amount
        );

        String message = switch (result) {
            case SUCCESS -> "Compraste "
                    + this.amount
                    + " × "
                    + this.product.displayName()
                    + " por $"
                    + MoneyUtils.format(totalPrice)
                    + ".";

            case NOT_ENOUGH_MONEY -> "No tienes suficiente dinero.";
            case INVENTORY_FULL -> "No tienes suficiente espacio en el inventario.";
            case BUY_DISABLED -> "Este producto no está disponible para compra.";
            case MAX_BALANCE_EXCEEDED -> "La operación supera el saldo máximo.";
            case INVALID_PRODUCT -> "La cantidad o producto no es válido.";
            // Covers any result constant not listed above.
            default -> "No se pudo completar la compra.";
        };

        this.player.sendSystemMessage(Component.literal(message));

        // Every outcome, success or failure, leaves the confirmation screen.
        this.returnToCategory();
    }

    private void returnToCategory() {
        ShopCategoryMenu.open(
                this.player,
                this.product.category(),
                this.returnPage
        );
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
