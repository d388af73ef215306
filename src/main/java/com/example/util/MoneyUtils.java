/*
 * Converts decimal money strings into a long count of cents, formats cents back to two-decimal
 * text, and checks cents against the shared MAX_AMOUNT ceiling. parseToCents enforces the same
 * ceiling as the validators.
 */
package com.example.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public final class MoneyUtils {

    public static final long MAX_AMOUNT = 100_000_000_000L; // 100.000 millones de céntimos = 1.000.000.000,00

    private MoneyUtils() {
    }

    public static long parseToCents(String input) {
        if (input == null || input.isBlank()) {
            throw new IllegalArgumentException("La cantidad no puede estar vacía.");
        }

        try {
            BigDecimal amount = new BigDecimal(input);
            if (amount.compareTo(BigDecimal.ZERO) < 0) {
                throw new IllegalArgumentException("La cantidad no puede ser negativa.");
            }
            // A value like "12.345" has scale 3 and is rejected. "12.3" passes and becomes 1230
            // cents.
            if (amount.scale() > 2) {
                throw new IllegalArgumentException("La cantidad no puede tener más de 2 decimales.");
            }

            BigDecimal cents = amount.movePointRight(2);
            // This throws ArithmeticException when the cents overflow a long, for example "1E+20".
            // The handler below reports that as too large.
            long result = cents.longValueExact();
            if (result > MAX_AMOUNT) {
                throw new IllegalArgumentException("La cantidad supera el máximo permitido.");
            }
            return result;

        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("La cantidad introducida no es válida.");
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("La cantidad introducida es demasiado grande.");
        }
    }

    public static String format(long amountInCents) {
        // A scale of 2 turns 123456 cents into 1234.56. The US formatter prints it with grouping
        // as "1,234.56".
        BigDecimal amount = BigDecimal.valueOf(amountInCents, 2);
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        return formatter.format(amount);
    }

    public static boolean isValidAmount(long amountInCents) {
        // Payment amounts must be positive, so zero is rejected here but accepted by
        // isValidBalance.
        return amountInCents > 0 && amountInCents <= MAX_AMOUNT;
    }

    public static boolean isValidBalance(long amountInCents) {
        return amountInCents >= 0 && amountInCents <= MAX_AMOUNT;
    }
}
