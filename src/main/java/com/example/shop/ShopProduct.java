/*
 * Describes one shop product: how to build its item stack, its buy price for a default amount, and
 * its sell price per package of items. ShopTransactionManager uses these figures for pricing and
 * for matching inventory stacks.
 */
package com.example.shop;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * sellPrice is a nullable Long. Null disables selling, as canSell shows.
 */
public record ShopProduct(
        String id,
        ShopCategory category,
        Item item,
        Supplier<ItemStack> stackFactory,
        String displayName,
        int defaultBuyAmount,
        long buyPrice,
        int sellAmount,
        Long sellPrice
) {

    /**
     * For plain items, builds the stack factory from the item alone, so the stacks carry no extra
     * data components.
     */
    public ShopProduct(
            String id,
            ShopCategory category,
            Item item,
            String displayName,
            int defaultBuyAmount,
            long buyPrice,
            int sellAmount,
            Long sellPrice
    ) {
        this(
                id,
                category,
                item,
                () -> new ItemStack(item),
                displayName,
                defaultBuyAmount,
                buyPrice,
                sellAmount,
                sellPrice
        );
    }

    /**
     * The factory is called on every use, so each call gets a fresh stack before its count is set.
     */
    public ItemStack createStack(int amount) {
        ItemStack stack = stackFactory.get();
        stack.setCount(amount);
        return stack;
    }

    public ItemStack createSingleStack() {
        return createStack(1);
    }

    /**
     * Buying needs both a positive price and a positive default amount, which also keeps the
     * divisor in getBuyPriceForAmount above zero.
     */
    public boolean canBuy() {
        return buyPrice > 0 && defaultBuyAmount > 0;
    }

    /**
     * Selling needs a non-null positive price and a positive package size.
     */
    public boolean canSell() {
        return sellPrice != null && sellPrice > 0 && sellAmount > 0;
    }

    /**
     * Prices any amount in proportion to buyPrice per defaultBuyAmount and rounds up. Example:
     * price 10 for 16 items, asking 5 gives (50 + 15) / 16 = 4.
     */
    public long getBuyPriceForAmount(int requestedAmount) {
        if (requestedAmount <= 0) {
            return 0L;
        }

        // multiplyExact throws ArithmeticException on overflow, which buy maps to INVALID_PRODUCT.
        long numerator = Math.multiplyExact(buyPrice, requestedAmount);
        return Math.floorDiv(numerator + defaultBuyAmount - 1L, defaultBuyAmount);
    }
}
