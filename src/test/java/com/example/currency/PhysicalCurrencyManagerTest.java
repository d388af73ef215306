/*
 * Tests PhysicalCurrencyManager's cash-item handling on joined players. The cases are paying out
 * an amount in the fewest items, removing an exact amount with change, putting the original cash
 * back when change cannot fit, and counting free room before giving. Cash is listed per slot as
 * denomination and count.
 */
package com.example.currency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.TestServer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PhysicalCurrencyManagerTest {

    @BeforeAll
    static void startServer() {
        TestServer.start();
    }

    private static List<String> cash(ServerPlayer player) {
        List<String> stacks = new ArrayList<>();
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (stack.getItem() instanceof CurrencyItem item) {
                stacks.add(item.getDenomination() + " x" + stack.getCount());
            }
        }
        return stacks;
    }

    @Test
    void giveAmountUsesTheFewestItemsInFullStacks() {
        ServerPlayer player = TestServer.join("Gus");

        // 6_500_012 cents is $65,000.12: sixty-five $1000 notes split into a full stack of 64 and
        // one more, then one 10-cent coin and two 1-cent coins.
        assertTrue(PhysicalCurrencyManager.giveAmount(player, 6_500_012L));
        assertEquals(List.of("BANKNOTE_1000 x64", "BANKNOTE_1000 x1", "COIN_010 x1", "COIN_001 x2"), cash(player));
        assertEquals(6_500_012L, PhysicalCurrencyManager.getPhysicalBalance(player));
    }

    @Test
    void removeAmountTakesTheExactAmountAndGivesChangeInFewestItems() {
        ServerPlayer player = TestServer.join("Hal", "simple-economy:chikiwapis_banknote_10 3");

        // 3001 is one cent more than the three $10 notes hold, so the call fails and nothing is
        // taken.
        assertFalse(PhysicalCurrencyManager.removeAmount(player, 3001L));
        assertEquals(List.of("BANKNOTE_10 x3"), cash(player));

        // Removing 1234 from 3000 leaves 1766 in the fewest items: $10 + $5 + 2 x $1 + 50c + 10c +
        // 5c + 1c.
        assertTrue(PhysicalCurrencyManager.removeAmount(player, 1234L));
        assertEquals(List.of("BANKNOTE_10 x1", "BANKNOTE_5 x1", "COIN_100 x2", "COIN_050 x1", "COIN_010 x1",
                "COIN_005 x1", "COIN_001 x1"), cash(player));
    }

    @Test
    void removeAmountPutsTheOriginalCashBackWhenTheChangeDoesNotFit() {
        ServerPlayer player = TestServer.join("Jon", "minecraft:stone 2304");
        // Stone fills all 36 main slots, and slot 40, outside them, receives the single $10 note.
        player.getInventory().setItem(40, new ItemStack(CurrencyItems.getItem(CurrencyDenomination.BANKNOTE_10)));

        // Taking $1 from the $10 note would leave 900 cents of change, which cannot fit in full
        // main slots. The call fails and the note returns to slot 40.
        assertFalse(PhysicalCurrencyManager.removeAmount(player, 100L));
        assertEquals(List.of("BANKNOTE_10 x1"), cash(player));
        assertEquals(CurrencyItems.getItem(CurrencyDenomination.BANKNOTE_10), player.getInventory().getItem(40).getItem());
    }

    @Test
    void canReceiveAmountCountsEmptyMainSlotsAndPartialCurrencyStacks() {
        // 2240 stone is 35 stacks, leaving exactly one empty main slot.
        ServerPlayer player = TestServer.join("Ivy", "minecraft:stone 2240");

        // 100 fits in that slot as one $1 coin. 501 would need a $5 note and a 1-cent coin, which
        // is two slots.
        assertTrue(PhysicalCurrencyManager.canReceiveAmount(player, 100L));
        assertFalse(PhysicalCurrencyManager.canReceiveAmount(player, 501L));
        // giveAmount applies the same room check and gives nothing when it fails.
        assertFalse(PhysicalCurrencyManager.giveAmount(player, 501L));
        assertEquals(List.of(), cash(player));

        // 63 one-cent coins fill the last slot and leave room for exactly one more, since a stack
        // holds 64.
        TestServer.run("give Ivy simple-economy:chikiwapis_coin_001 63");
        assertTrue(PhysicalCurrencyManager.canReceiveAmount(player, 1L));
        assertFalse(PhysicalCurrencyManager.canReceiveAmount(player, 2L));
    }
}
