/*
 * Quick-sale plan for one category, with its entries and the summed totals.
 */
package com.example.shop;

import java.util.List;

public record QuickSellPreview(
        ShopCategory category,
        List<QuickSellEntry> entries,
        int totalItems,
        int totalPackages,
        long totalPrice
) {

    /**
     * All four checks must pass before executeQuickSell acts.
     */
    public boolean hasItems() {
        return !entries.isEmpty() && totalItems > 0 && totalPackages > 0 && totalPrice > 0;
    }
}
