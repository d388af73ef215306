/*
 * Possible outcomes of a shop purchase or sale, including success.
 */
package com.example.shop;

public enum ShopTransactionResult {
    SUCCESS,
    NOT_ENOUGH_MONEY,
    NOT_ENOUGH_ITEMS,
    INVENTORY_FULL,
    BUY_DISABLED,
    SELL_DISABLED,
    INVALID_PRODUCT,
    MAX_BALANCE_EXCEEDED
}
