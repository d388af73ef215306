/*
 * Exercises the economy layer against a running server. It covers EconomyManager's balance cap and
 * transfer refund, and SimpleEconomyApi's result codes for withdraw, deposit, and physical-money
 * purchase and sale. Amounts are in cents, so 10_000 is $100.00, the starting balance of a new
 * account. Each test uses its own player or random UUIDs, because the server and its stored
 * balances are shared across the class.
 */
package com.example.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.TestServer;
import com.example.economy.EconomyManager;
import com.example.economy.TransactionResult;
import com.example.util.MoneyUtils;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SimpleEconomyApiTest {

    /**
     * A delivery callback that throws, used to show that an exception becomes DELIVERY_FAILED
     * instead of escaping the API call.
     */
    private static final BooleanSupplier THROWS = () -> {
        throw new IllegalStateException("delivery broke");
    };

    @BeforeAll
    static void startServer() {
        TestServer.start();
    }

    @Test
    void economyManagerCapsBalancesAndRefundsATransferTheReceiverCannotHold() {
        UUID rich = UUID.randomUUID();
        UUID sender = UUID.randomUUID();

        // setBalance clamps a value above MoneyUtils.MAX_AMOUNT down to the cap instead of
        // rejecting it.
        EconomyManager.setBalance(rich, MoneyUtils.MAX_AMOUNT + 5);
        assertEquals(MoneyUtils.MAX_AMOUNT, EconomyManager.getBalance(rich));
        EconomyManager.setBalance(rich, MoneyUtils.MAX_AMOUNT - 1);
        // addBalance returns false when the sum would pass the cap. MAX_AMOUNT - 1 plus 2 is over
        // the cap, while plus 1 lands exactly on it and is accepted.
        assertFalse(EconomyManager.addBalance(rich, 2L));
        assertTrue(EconomyManager.addBalance(rich, 1L));

        // The receiver is already at the cap, so the transfer is refused and the sender, a fresh
        // UUID holding 10_000, keeps the full amount.
        assertEquals(TransactionResult.MAX_BALANCE_EXCEEDED, EconomyManager.transfer(sender, rich, 100L));
        assertEquals(10_000L, EconomyManager.getBalance(sender));
        assertEquals(MoneyUtils.MAX_AMOUNT, EconomyManager.getBalance(rich));
    }

    @Test
    void withdrawAndDepositResultsNameTheFailureAndMoveNothing() {
        ServerPlayer player = TestServer.join("Kim");

        // The cases are a null player, a zero amount, and 10_001, one cent more than a new
        // player's 10_000 digital balance.
        assertEquals(EconomyTransactionResult.INVALID_PLAYER, SimpleEconomyApi.withdrawResult(null, 1L));
        assertEquals(EconomyTransactionResult.INVALID_AMOUNT, SimpleEconomyApi.withdrawResult(player, 0L));
        assertEquals(EconomyTransactionResult.INSUFFICIENT_DIGITAL_FUNDS, SimpleEconomyApi.withdrawResult(player, 10_001L));
        // A deposit draws from physical cash, and a freshly joined player holds none.
        assertEquals(EconomyTransactionResult.INSUFFICIENT_PHYSICAL_FUNDS, SimpleEconomyApi.depositResult(player, 1L));

        // economy set takes dollars, so 999999995 puts the digital balance 500 cents below
        // MAX_AMOUNT. Depositing the $10.00 note (1_000 cents) would overshoot the cap and is
        // refused.
        TestServer.run("give Kim simple-economy:chikiwapis_banknote_10", "economy set Kim 999999995");
        assertEquals(EconomyTransactionResult.DIGITAL_BALANCE_LIMIT, SimpleEconomyApi.depositResult(player, 1_000L));
        // depositAll reports the same limit as a failure result, carrying the same code as the
        // single deposit.
        assertEquals(EconomyAmountResult.failure(EconomyTransactionResult.DIGITAL_BALANCE_LIMIT),
                SimpleEconomyApi.depositAllResult(player));
        // Both balances are unchanged after the two refused deposits.
        assertEquals(1_000L, SimpleEconomyApi.getPhysicalBalance(player));
        assertEquals(MoneyUtils.MAX_AMOUNT - 500L, SimpleEconomyApi.getDigitalBalance(player));
    }

    @Test
    void purchaseWithPhysicalMoneyRefundsWhenDeliveryFailsOrThrows() {
        // Three banknote_10 items give 3_000 cents of cash.
        ServerPlayer player = TestServer.join("Lea", "simple-economy:chikiwapis_banknote_10 3");

        // Asking for one cent more than the cash held fails with INSUFFICIENT_PHYSICAL_FUNDS.
        assertEquals(EconomyTransactionResult.INSUFFICIENT_PHYSICAL_FUNDS,
                SimpleEconomyApi.purchaseWithPhysicalMoneyResult(player, 3_001L, () -> true));
        // A delivery that returns false, or one that throws, yields DELIVERY_FAILED, and the next
        // check shows all 3_000 cents are back.
        assertEquals(EconomyTransactionResult.DELIVERY_FAILED,
                SimpleEconomyApi.purchaseWithPhysicalMoneyResult(player, 1_234L, () -> false));
        assertEquals(EconomyTransactionResult.DELIVERY_FAILED,
                SimpleEconomyApi.purchaseWithPhysicalMoneyResult(player, 1_234L, THROWS));
        assertEquals(3_000L, SimpleEconomyApi.getPhysicalBalance(player));

        assertEquals(EconomyTransactionResult.SUCCESS,
                SimpleEconomyApi.purchaseWithPhysicalMoneyResult(player, 1_234L, () -> true));
        // 3_000 - 1_234 leaves 1_766 cents after a successful purchase.
        assertEquals(1_766L, SimpleEconomyApi.getPhysicalBalance(player));

        // The callback fills the inventory with 2304 stone, 36 stacks of 64, so the taken cash
        // cannot be returned and the result is ROLLBACK_FAILED.
        assertEquals(EconomyTransactionResult.ROLLBACK_FAILED,
                SimpleEconomyApi.purchaseWithPhysicalMoneyResult(player, 1_766L, () -> {
                    TestServer.run("give Lea minecraft:stone 2304");
                    return false;
                }));
    }

    @Test
    void sellForPhysicalMoneyPaysOnlyAfterTheItemWasRemoved() {
        ServerPlayer player = TestServer.join("Max");

        // Payment depends on the removal callback returning true. A false result or an exception
        // leaves the player's cash at zero.
        assertEquals(EconomyTransactionResult.DELIVERY_FAILED,
                SimpleEconomyApi.sellForPhysicalMoneyResult(player, 500L, () -> false));
        assertEquals(EconomyTransactionResult.DELIVERY_FAILED,
                SimpleEconomyApi.sellForPhysicalMoneyResult(player, 500L, THROWS));
        assertEquals(0L, SimpleEconomyApi.getPhysicalBalance(player));

        assertEquals(EconomyTransactionResult.SUCCESS,
                SimpleEconomyApi.sellForPhysicalMoneyResult(player, 500L, () -> true));
        assertEquals(500L, SimpleEconomyApi.getPhysicalBalance(player));

        // The 500-cent payout is a single $5 note taking one main slot, so 2240 stone (35 stacks)
        // fills the other 35 slots and a 1-cent coin has nowhere to go.
        TestServer.run("give Max minecraft:stone 2240");
        AtomicBoolean removed = new AtomicBoolean();
        assertEquals(EconomyTransactionResult.INVENTORY_FULL,
                SimpleEconomyApi.sellForPhysicalMoneyResult(player, 1L, () -> {
                    removed.set(true);
                    return true;
                }));
        // The space check comes first, so the removal callback is not invoked when the payout
        // cannot fit.
        assertFalse(removed.get());
    }
}
