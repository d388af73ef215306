/*
 * One product's share of a quick sale: whole packages, items and price.
 */
package com.example.shop;

public record QuickSellEntry(
        ShopProduct product,
        int packageCount,
        int itemCount,
        long totalPrice
) {
}
