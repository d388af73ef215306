/*
 * Moves money between a player's digital balance in EconomyManager and the physical currency that
 * PhysicalCurrencyManager handles for that player. Each transfer first rejects a null player or a
 * non-positive amount and checks that both sides can take part. It then takes from one side and
 * gives to the other, and puts the first side back if the second step reports failure.
 */
package com.example.bank;

import com.example.currency.PhysicalCurrencyManager;
import com.example.economy.EconomyManager;
import com.example.util.MoneyUtils;

import net.minecraft.server.level.ServerPlayer;

public final class BankManager {

    private BankManager() {
    }

    /**
     * Digital to physical. Returns true only after the debit and the cash hand-over both succeed.
     * Any false returned before removeBalance leaves both sides as they were.
     */
    public static boolean withdraw(ServerPlayer player, long amount) {
        if (player == null) {
            return false;
        }

        if (amount <= 0) {
            return false;
        }

        long digitalBalance = EconomyManager.getBalance(player.getUUID());

        if (digitalBalance < amount) {
            return false;
        }

        // Checking inventory room before touching the balance keeps a full inventory from needing
        // the rollback below.
        if (!PhysicalCurrencyManager.canReceiveAmount(player, amount)) {
            return false;
        }

        boolean removed = EconomyManager.removeBalance(player.getUUID(), amount);

        if (!removed) {
            return false;
        }

        boolean given = PhysicalCurrencyManager.giveAmount(player, amount);

        if (!given) {
            // The cash could not be handed over, so the same amount is credited back to undo the
            // debit made just above.
            EconomyManager.addBalance(player.getUUID(), amount);
            return false;
        }

        return true;
    }

    public static boolean deposit(ServerPlayer player, long amount) {
        if (player == null) {
            return false;
        }

        if (amount <= 0) {
            return false;
        }

        if (!PhysicalCurrencyManager.hasAmount(player, amount)) {
            return false;
        }

        long currentDigitalBalance = EconomyManager.getBalance(player.getUUID());

        // Reject deposits that would push the digital balance past its maximum (in cents)
        if (currentDigitalBalance > MoneyUtils.MAX_AMOUNT - amount) {
            return false;
        }

        // Cash is taken before the account is credited, so the same money is never on both sides
        // at once. If the credit fails, the cash is handed back.
        boolean removed = PhysicalCurrencyManager.removeAmount(player, amount);

        if (!removed) {
            return false;
        }

        boolean added = EconomyManager.addBalance(player.getUUID(), amount);

        if (!added) {
            PhysicalCurrencyManager.giveAmount(player, amount);
            return false;
        }

        return true;
    }

    /**
     * Banks all physical money in one deposit. A result of 0 covers no player, no cash and a
     * failed deposit alike, for example one that would pass the cap, so callers cannot tell these
     * apart from the return value.
     */
    public static long depositAll(ServerPlayer player) {
        if (player == null) {
            return 0L;
        }

        long amount = PhysicalCurrencyManager.getPhysicalBalance(player);

        if (amount <= 0) {
            return 0L;
        }

        if (!deposit(player, amount)) {
            return 0L;
        }

        return amount;
    }
}
