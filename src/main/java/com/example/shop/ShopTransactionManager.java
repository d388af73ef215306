/*
 * Carries out shop purchases and sales against a player's main inventory slots and EconomyManager
 * balances. buy checks the product, amount, price and free space before charging, then delivers
 * the items and refunds if delivery fails. sell trades exactly one package, crediting money before
 * removing items. Quick sale runs in two steps: previewQuickSell counts whole packages per product
 * in a category. executeQuickSell rechecks the inventory and the balance cap, removes the items,
 * credits the money, and restores the items if crediting fails. Stacks match a product only when
 * both the item and its data components equal a freshly built stack.
 */
package com.example.shop;

import com.example.economy.EconomyManager;
import com.example.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public final class ShopTransactionManager {
    /**
     * Slots 0 to 35 are the hotbar and main inventory. Armor and offhand slots are never counted
     * or filled.
     */
    private static final int MAIN_INVENTORY_SIZE = 36;

    private ShopTransactionManager() {
    }

    public static ShopTransactionResult buy(ServerPlayer player, ShopProduct product, int amount) {
        if (product == null) {
            return ShopTransactionResult.INVALID_PRODUCT;
        }

        if (!product.canBuy()) {
            return ShopTransactionResult.BUY_DISABLED;
        }

        // This check comes after canBuy, so a disabled product reports BUY_DISABLED even when the
        // amount is invalid.
        if (amount <= 0) {
            return ShopTransactionResult.INVALID_PRODUCT;
        }

        long price;

        try {
            price = product.getBuyPriceForAmount(amount);
        } catch (ArithmeticException exception) {
            return ShopTransactionResult.INVALID_PRODUCT;
        }

        Inventory inventory = player.getInventory();

        // Space is checked before charging, so a full inventory never costs money.
        if (!hasSpace(inventory, product, amount)) {
            return ShopTransactionResult.INVENTORY_FULL;
        }

        // A false result from removeBalance is reported as NOT_ENOUGH_MONEY.
        boolean paid = EconomyManager.removeBalance(player.getUUID(), price);

        if (!paid) {
            return ShopTransactionResult.NOT_ENOUGH_MONEY;
        }

        boolean delivered = giveItems(inventory, product, amount);

        // If giveItems could not place every item, the charged price is added back.
        if (!delivered) {
            EconomyManager.addBalance(player.getUUID(), price);
            return ShopTransactionResult.INVENTORY_FULL;
        }

        inventory.setChanged();

        return ShopTransactionResult.SUCCESS;
    }

    /**
     * Sells exactly one package of sellAmount items for sellPrice.
     */
    public static ShopTransactionResult sell(ServerPlayer player, ShopProduct product) {
        if (product == null) {
            return ShopTransactionResult.INVALID_PRODUCT;
        }

        if (!product.canSell()) {
            return ShopTransactionResult.SELL_DISABLED;
        }

        Inventory inventory = player.getInventory();
        int available = countItem(inventory, product);

        if (available < product.sellAmount()) {
            return ShopTransactionResult.NOT_ENOUGH_ITEMS;
        }

        // Money is credited before items are removed, so a balance-cap refusal leaves the
        // inventory untouched. The count above ensures removeItems can take the full package.
        boolean addedMoney = EconomyManager.addBalance(player.getUUID(), product.sellPrice());

        if (!addedMoney) {
            return ShopTransactionResult.MAX_BALANCE_EXCEEDED;
        }

        removeItems(inventory, product, product.sellAmount());
        inventory.setChanged();

        return ShopTransactionResult.SUCCESS;
    }

    /**
     * For each sellable product in the category, counts whole packages only. Example: 70 items
     * with a package size of 32 give 2 packages and 64 items, and the other 6 items stay in the
     * inventory.
     */
    public static QuickSellPreview previewQuickSell(ServerPlayer player, ShopCategory category) {
        Inventory inventory = player.getInventory();
        List<ShopProduct> products = ShopCatalog.getProducts(category);
        List<QuickSellEntry> entries = new ArrayList<>();

        int totalItems = 0;
        int totalPackages = 0;
        long totalPrice = 0L;

        for (ShopProduct product : products) {
            if (!product.canSell()) {
                continue;
            }

            int available = countItem(inventory, product);
            int packageCount = available / product.sellAmount();

            if (packageCount <= 0) {
                continue;
            }

            int itemCount;
            long productTotal;

            // A product whose item, package or price figures overflow is left out of the entries.
            try {
                itemCount = Math.multiplyExact(packageCount, product.sellAmount());
                productTotal = Math.multiplyExact(product.sellPrice(), packageCount);

                totalItems = Math.addExact(totalItems, itemCount);
                totalPackages = Math.addExact(totalPackages, packageCount);
                totalPrice = Math.addExact(totalPrice, productTotal);
            } catch (ArithmeticException exception) {
                continue;
            }

            entries.add(new QuickSellEntry(product, packageCount, itemCount, productTotal));
        }

        // List.copyOf gives the preview an unmodifiable entry list.
        return new QuickSellPreview(
                category,
                List.copyOf(entries),
                totalItems,
                totalPackages,
                totalPrice
        );
    }

    /**
     * The preview may be stale, because the inventory can change between preview and execution.
     * Any shortfall makes the whole sale return zeros without touching items or money.
     */
    public static QuickSellResult executeQuickSell(ServerPlayer player, QuickSellPreview preview) {
        if (preview == null || !preview.hasItems()) {
            return new QuickSellResult(0, 0, 0L);
        }

        Inventory inventory = player.getInventory();

        for (QuickSellEntry entry : preview.entries()) {
            int available = countItem(inventory, entry.product());

            if (available < entry.itemCount()) {
                return new QuickSellResult(0, 0, 0L);
            }
        }

        long currentBalance = EconomyManager.getBalance(player.getUUID());

        // Written as balance > MAX - total so the check cannot overflow. Example: with a total of
        // 500, the balance must be at most MAX_AMOUNT - 500.
        if (preview.totalPrice() <= 0L || currentBalance > MoneyUtils.MAX_AMOUNT - preview.totalPrice()) {
            return new QuickSellResult(0, 0, 0L);
        }

        // Items are removed before money is added, and are given back below if adding fails.
        for (QuickSellEntry entry : preview.entries()) {
            removeItems(inventory, entry.product(), entry.itemCount());
        }

        boolean added = EconomyManager.addBalance(player.getUUID(), preview.totalPrice());

        if (!added) {
            for (QuickSellEntry entry : preview.entries()) {
                giveItems(inventory, entry.product(), entry.itemCount());
            }

            inventory.setChanged();
            return new QuickSellResult(0, 0, 0L);
        }

        inventory.setChanged();

        return new QuickSellResult(
                preview.totalItems(),
                preview.totalPackages(),
                preview.totalPrice()
        );
    }

    /**
     * Sums the counts of all matching stacks in the main slots.
     */
    private static int countItem(Inventory inventory, ShopProduct product) {
        int total = 0;

        for (int slot = 0; slot < MAIN_INVENTORY_SIZE; slot++) {
            ItemStack stack = inventory.getItem(slot);

            if (matchesProduct(stack, product)) {
                total += stack.getCount();
            }
        }

        return total;
    }

    /**
     * Takes from the lowest slots first. Shrinking a stack to zero leaves that slot empty.
     */
    private static void removeItems(Inventory inventory, ShopProduct product, int amount) {
        int remaining = amount;

        for (int slot = 0; slot < MAIN_INVENTORY_SIZE && remaining > 0; slot++) {
            ItemStack stack = inventory.getItem(slot);

            if (!matchesProduct(stack, product)) {
                continue;
            }

            int removed = Math.min(stack.getCount(), remaining);
            stack.shrink(removed);
            remaining -= removed;
        }
    }

    /**
     * Adds up free capacity: an empty slot holds a full stack, and a matching stack holds the rest
     * of its limit. Example: 100 items with a limit of 64 and a stack of 40 give 24, then the
     * first empty slot covers the remaining 76.
     */
    private static boolean hasSpace(Inventory inventory, ShopProduct product, int amount) {
        int remaining = amount;
        ItemStack example = product.createSingleStack();
        int maxStackSize = example.getMaxStackSize();

        for (int slot = 0; slot < MAIN_INVENTORY_SIZE; slot++) {
            ItemStack current = inventory.getItem(slot);

            if (current.isEmpty()) {
                remaining -= maxStackSize;
            } else if (matchesProduct(current, product)) {
                remaining -= maxStackSize - current.getCount();
            }

            if (remaining <= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Tops up matching stacks first, then fills empty slots with new stacks. This uses the same
     * capacity that hasSpace counts. Returns false if any items did not fit.
     */
    private static boolean giveItems(Inventory inventory, ShopProduct product, int amount) {
        int remaining = amount;
        ItemStack example = product.createSingleStack();
        int maxStackSize = example.getMaxStackSize();

        for (int slot = 0; slot < MAIN_INVENTORY_SIZE && remaining > 0; slot++) {
            ItemStack current = inventory.getItem(slot);

            if (!matchesProduct(current, product)) {
                continue;
            }

            int space = maxStackSize - current.getCount();

            if (space <= 0) {
                continue;
            }

            int inserted = Math.min(space, remaining);
            current.grow(inserted);
            remaining -= inserted;
        }

        for (int slot = 0; slot < MAIN_INVENTORY_SIZE && remaining > 0; slot++) {
            ItemStack current = inventory.getItem(slot);

            if (!current.isEmpty()) {
                continue;
            }

            int inserted = Math.min(maxStackSize, remaining);
            inventory.setItem(slot, product.createStack(inserted));
            remaining -= inserted;
        }

        return remaining <= 0;
    }

    /**
     * A stack with any difference in components, such as a custom name, does not match the fresh
     * template and is ignored for selling and stacking.
     */
    private static boolean matchesProduct(ItemStack stack, ShopProduct product) {
        if (stack.isEmpty()) {
            return false;
        }

        ItemStack template = product.createSingleStack();

        if (stack.getItem() != template.getItem()) {
            return false;
        }

        return stack.getComponents().equals(template.getComponents());
    }
}
