/*
 * Tests MoneyUtils with JUnit 5: parseToCents turns a decimal string into cents and must reject
 * each bad input with an IllegalArgumentException carrying its own message, and format renders
 * cents with two decimals and comma grouping.
 */
package com.example.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MoneyUtilsTest {

    private static void assertRejected(String message, String input) {
        // The input doubles as the failure message, so a case that does not throw names itself.
        assertEquals(message, assertThrows(IllegalArgumentException.class,
                () -> MoneyUtils.parseToCents(input), input).getMessage());
    }

    @Test
    void parseToCentsReadsUpToTwoDecimalsAndRejectsEachBadInputWithItsOwnMessage() {
        assertEquals(1250L, MoneyUtils.parseToCents("12.5"));
        // 1000000000.00 is 100,000,000,000 cents, so the limit is inclusive and one more cent, as
        // below, is rejected.
        assertEquals(MoneyUtils.MAX_AMOUNT, MoneyUtils.parseToCents("1000000000.00"));

        assertRejected("La cantidad no puede estar vacía.", " ");
        assertRejected("La cantidad no puede ser negativa.", "-0.01");
        assertRejected("La cantidad no puede tener más de 2 decimales.", "1.234");
        assertRejected("La cantidad supera el máximo permitido.", "1000000000.01");
        assertRejected("La cantidad introducida es demasiado grande.", "1E+30");
        assertRejected("La cantidad introducida no es válida.", "abc");
    }

    @Test
    void formatShowsCentsWithTwoDecimalsAndThousandsGrouping() {
        assertEquals("0.05", MoneyUtils.format(5L));
        assertEquals("1,234.50", MoneyUtils.format(123450L));
        assertEquals("1,000,000,000.00", MoneyUtils.format(MoneyUtils.MAX_AMOUNT));
    }
}
