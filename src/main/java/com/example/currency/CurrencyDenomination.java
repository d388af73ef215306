/*
 * Fixed set of coin and banknote denominations, each pairing a whole-cent value used for all
 * arithmetic with a display string. They are declared from smallest to largest, 1 to 100000 cents.
 */
package com.example.currency;

/**
 * Denominaciones soportadas por SimpleEconomy.
 *
 * Persistencia interna en centavos. Para mostrarlas: $0.01, $0.05, $0.10...
 */
public enum CurrencyDenomination {
    COIN_001(1L, "$0.01"),
    COIN_005(5L, "$0.05"),
    COIN_010(10L, "$0.10"),
    COIN_050(50L, "$0.50"),
    COIN_100(100L, "$1.00"),
    BANKNOTE_5(500L, "$5"),
    BANKNOTE_10(1000L, "$10"),
    BANKNOTE_20(2000L, "$20"),
    BANKNOTE_50(5000L, "$50"),
    BANKNOTE_100(10000L, "$100"),
    BANKNOTE_500(50000L, "$500"),
    BANKNOTE_1000(100000L, "$1,000");

    /**
     * Worth in cents, for example 500 for BANKNOTE_5.
     */
    private final long value;
    private final String displayValue;

    CurrencyDenomination(long value, String displayValue) {
        this.value = value;
        this.displayValue = displayValue;
    }

    public long getValue() {
        return value;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
