/*
 * Totals actually sold by a quick sale.
 */
package com.example.shop;

public record QuickSellResult(
        int soldItemCount,
        int soldPackageCount,
        long totalEarned
) {

    /**
     * The item count is not checked here.
     */
    public boolean soldAnything() {
        return soldPackageCount > 0 && totalEarned > 0;
    }
}
