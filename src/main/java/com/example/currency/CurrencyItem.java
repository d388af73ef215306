/*
 * Item type bound to one denomination, so inventory code can read the cent value of each unit of a
 * stack through getValue.
 */
package com.example.currency;

import net.minecraft.world.item.Item;

public class CurrencyItem extends Item {
    private final CurrencyDenomination denomination;

    public CurrencyItem(Properties properties, CurrencyDenomination denomination) {
        super(properties);
        this.denomination = denomination;
    }

    public CurrencyDenomination getDenomination() {
        return denomination;
    }

    public long getValue() {
        return denomination.getValue();
    }
}
