package com.example.economy;

import com.example.storage.EconomyStorage;
import com.example.util.MoneyUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Mantiene los balances en memoria.
 *
 * Unidad interna canónica:
 * - long
 * - centavos exactos
 *
 * Ejemplos:
 * - 1       = $0.01
 * - 145995  = $1,459.95
 * - 10000   = $100.00
 */
public class EconomyManager {

    /**
     * In-memory balances keyed by player UUID; not synchronized, so access is expected from one
     * thread.
     */
    private static final Map<UUID, Long> balances = new HashMap<>();
    private static final long DEFAULT_BALANCE = 10000L;

    /**
     * Obtiene el balance exacto en centavos.
     */
    public static long getBalance(UUID playerUuid) {
        // Players with no entry read as 10000 cents, $100.00, without being stored.
        return balances.getOrDefault(playerUuid, DEFAULT_BALANCE);
    }

    /**
     * Establece el balance exacto en centavos.
     */
    public static void setBalance(UUID playerUuid, long amount) {
        setBalanceInternal(playerUuid, amount);
        EconomyStorage.save();
    }

    /**
     * Suma dinero exacto.
     *
     * @return true si se aplicó correctamente.
     */
    public static boolean addBalance(UUID playerUuid, long amount) {
        boolean success = addBalanceInternal(playerUuid, amount);

        if (!success) {
            return false;
        }

        EconomyStorage.save();
        return true;
    }

    /**
     * Resta dinero exacto.
     *
     * @return true si se aplicó correctamente.
     */
    public static boolean removeBalance(UUID playerUuid, long amount) {
        boolean success = removeBalanceInternal(playerUuid, amount);

        if (!success) {
            return false;
        }

        EconomyStorage.save();
        return true;
    }

    /**
     * Verifica si un jugador tiene suficiente dinero.
     */
    public static boolean hasBalance(UUID playerUuid, long amount) {
        return MoneyUtils.isValidAmount(amount)
                && getBalance(playerUuid) >= amount;
    }

    /**
     * Transferencia en memoria; si el receptor no puede recibir, se devuelve el monto al emisor.
     */
    public static TransactionResult transfer(UUID senderUuid, UUID receiverUuid, long amount) {
        if (senderUuid == null || receiverUuid == null) {
            // A null player is reported as an invalid amount, since there is no separate result
            // for it.
            return TransactionResult.INVALID_AMOUNT;
        }

        if (amount <= 0) {
            return TransactionResult.INVALID_AMOUNT;
        }

        if (senderUuid.equals(receiverUuid)) {
            return TransactionResult.SAME_PLAYER;
        }

        if (!hasBalance(senderUuid, amount)) {
            return TransactionResult.INSUFFICIENT_FUNDS;
        }

        // The internal methods skip saving, so the whole transfer is written once at the end.
        boolean removed = removeBalanceInternal(senderUuid, amount);

        if (!removed) {
            return TransactionResult.INSUFFICIENT_FUNDS;
        }

        boolean added = addBalanceInternal(receiverUuid, amount);

        // Refunds the sender when the receiver would exceed the cap, leaving both balances as they
        // were.
        if (!added) {
            addBalanceInternal(senderUuid, amount);
            return TransactionResult.MAX_BALANCE_EXCEEDED;
        }

        EconomyStorage.save();

        return TransactionResult.SUCCESS;
    }

    /**
     * Devuelve el mapa interno de balances.
     */
    public static Map<UUID, Long> getBalances() {
        // Returns the live map, so changes through it affect balances directly and are not saved.
        return balances;
    }

    /**
     * Reemplaza todos los balances por los cargados.
     */
    public static void setBalances(Map<UUID, Long> loadedBalances) {
        // Cleared first, so a null input leaves every player at the default balance.
        balances.clear();

        if (loadedBalances == null) {
            return;
        }

        balances.putAll(loadedBalances);
    }

    private static void setBalanceInternal(UUID playerUuid, long amount) {
        if (amount < 0) {
            amount = 0;
        }

        // Balances are clamped to 0 through 100000000000 cents, $1,000,000,000.00.
        if (amount > MoneyUtils.MAX_AMOUNT) {
            amount = MoneyUtils.MAX_AMOUNT;
        }

        balances.put(playerUuid, amount);
    }

    private static boolean addBalanceInternal(UUID playerUuid, long amount) {
        if (!MoneyUtils.isValidAmount(amount)) {
            return false;
        }

        long currentBalance = getBalance(playerUuid);

        // Written as a subtraction so the check itself cannot overflow when amount is large.
        if (currentBalance > MoneyUtils.MAX_AMOUNT - amount) {
            return false;
        }

        balances.put(playerUuid, currentBalance + amount);
        return true;
    }

    private static boolean removeBalanceInternal(UUID playerUuid, long amount) {
        if (!MoneyUtils.isValidAmount(amount)) {
            return false;
        }

        long currentBalance = getBalance(playerUuid);

        if (currentBalance < amount) {
            return false;
        }

        balances.put(playerUuid, currentBalance - amount);
        return true;
    }

    /**
     * Quita hasta amount disponible de la cuenta del jugador.
     * Si el jugador tiene menos que amount, deja el balance en 0.
     */
    public static long removeUpToBalance(UUID playerUuid, long amount) {
        if (!MoneyUtils.isValidAmount(amount)) {
            return 0L;
        }

        long currentBalance = getBalance(playerUuid);

        if (currentBalance <= 0L) {
            return 0L;
        }

        // Takes the whole balance when amount is larger; the caller learns the real amount from
        // the result.
        long removedAmount = Math.min(currentBalance, amount);

        balances.put(playerUuid, currentBalance - removedAmount);
        EconomyStorage.save();

        return removedAmount;
    }
}
