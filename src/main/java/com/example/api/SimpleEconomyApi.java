/*
 * Static facade over the digital balance in EconomyManager (keyed by player UUID), the physical
 * currency in PhysicalCurrencyManager, and the transfers between the two in BankManager. Each
 * entry point rejects a null player before it delegates, and most also reject non-positive
 * amounts. Bank and trade operations come as pairs: a Result method checks preconditions in a
 * fixed order and returns the first code that fails, and a boolean wrapper reports only whether
 * that code is SUCCESS. Purchases take the money before running a delivery callback and refund it
 * if delivery fails. Sales run an item-removal callback before they pay.
 */
package com.example.api;

import com.example.bank.BankManager;
import com.example.currency.PhysicalCurrencyManager;
import com.example.economy.EconomyManager;
import com.example.util.MoneyUtils;

import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerPlayer;

public final class SimpleEconomyApi {
	private SimpleEconomyApi() {
	}

	
	/**
	 * A null player reads as 0, so a 0 here does not tell a missing player apart from an empty
	 * account.
	 */
	public static long getDigitalBalance(ServerPlayer player) {
		if (player == null) return 0L;
		return EconomyManager.getBalance(player.getUUID());
	}

	/**
	 * A zero or negative amount returns false even though any balance would cover it.
	 */
	public static boolean hasDigitalMoney(ServerPlayer player, long amount) {
		if (player == null || amount <= 0L) return false;
		return EconomyManager.hasBalance(player.getUUID(), amount);
	}

	/**
	 * Invalid input returns false without calling EconomyManager. Otherwise the manager's own
	 * result is returned.
	 */
	public static boolean giveDigitalMoney(ServerPlayer player, long amount) {
		if (player == null || amount <= 0L) return false;
		return EconomyManager.addBalance(player.getUUID(), amount);
	}

	public static boolean takeDigitalMoney(ServerPlayer player, long amount) {
		if (player == null || amount <= 0L) return false;
		return EconomyManager.removeBalance(player.getUUID(), amount);
	}

	
	public static long getPhysicalBalance(ServerPlayer player) {
		if (player == null) return 0L;
		return PhysicalCurrencyManager.getPhysicalBalance(player);
	}

	public static boolean hasPhysicalMoney(ServerPlayer player, long amount) {
		if (player == null || amount <= 0L) return false;
		return PhysicalCurrencyManager.hasAmount(player, amount);
	}

	public static boolean canReceivePhysicalMoney(ServerPlayer player, long amount) {
		if (player == null || amount <= 0L) return false;
		return PhysicalCurrencyManager.canReceiveAmount(player, amount);
	}

	public static boolean givePhysicalMoney(ServerPlayer player, long amount) {
		if (player == null || amount <= 0L) return false;
		return PhysicalCurrencyManager.giveAmount(player, amount);
	}

	public static boolean takePhysicalMoney(ServerPlayer player, long amount) {
		if (player == null || amount <= 0L) return false;
		return PhysicalCurrencyManager.removeAmount(player, amount);
	}

	
	public static boolean withdraw(ServerPlayer player, long amount) {
		return withdrawResult(player, amount).isSuccess();
	}

	/**
	 * Checks run in order: player, amount, digital funds, inventory room. For example, withdrawing
	 * 0 yields INVALID_AMOUNT even for a player with no money. UNKNOWN_ERROR means every check
	 * passed but BankManager.withdraw still returned false.
	 */
	public static EconomyTransactionResult withdrawResult(ServerPlayer player, long amount) {
		if (player == null) return EconomyTransactionResult.INVALID_PLAYER;
		if (amount <= 0L) return EconomyTransactionResult.INVALID_AMOUNT;
		if (!hasDigitalMoney(player, amount)) return EconomyTransactionResult.INSUFFICIENT_DIGITAL_FUNDS;
		if (!canReceivePhysicalMoney(player, amount)) return EconomyTransactionResult.INVENTORY_FULL;

		boolean success = BankManager.withdraw(player, amount);
		if (!success) return EconomyTransactionResult.UNKNOWN_ERROR;

		return EconomyTransactionResult.SUCCESS;
	}

	public static boolean deposit(ServerPlayer player, long amount) {
		return depositResult(player, amount).isSuccess();
	}

	public static EconomyTransactionResult depositResult(ServerPlayer player, long amount) {
		if (player == null) return EconomyTransactionResult.INVALID_PLAYER;
		if (amount <= 0L) return EconomyTransactionResult.INVALID_AMOUNT;
		if (!hasPhysicalMoney(player, amount)) return EconomyTransactionResult.INSUFFICIENT_PHYSICAL_FUNDS;

		long currentDigital = getDigitalBalance(player);
		// Tests balance + amount > MAX_AMOUNT without forming the sum, so it cannot overflow. With
		// a limit of 1000, a balance of 900 and an amount of 200 give 900 > 800, so the result is
		// DIGITAL_BALANCE_LIMIT.
		if (currentDigital > MoneyUtils.MAX_AMOUNT - amount) {
			return EconomyTransactionResult.DIGITAL_BALANCE_LIMIT;
		}

		boolean success = BankManager.deposit(player, amount);
		if (!success) return EconomyTransactionResult.UNKNOWN_ERROR;

		return EconomyTransactionResult.SUCCESS;
	}

	/**
	 * Every failure collapses to 0. Callers that need the reason should use depositAllResult.
	 */
	public static long depositAll(ServerPlayer player) {
		EconomyAmountResult result = depositAllResult(player);
		if (!result.isSuccess()) return 0L;
		return result.amount();
	}

	/**
	 * Deposits the whole physical balance and checks the limit against that full figure. An empty
	 * purse gives INSUFFICIENT_PHYSICAL_FUNDS, and a non-positive count from BankManager gives
	 * UNKNOWN_ERROR.
	 */
	public static EconomyAmountResult depositAllResult(ServerPlayer player) {
		if (player == null) return EconomyAmountResult.failure(EconomyTransactionResult.INVALID_PLAYER);

		long physicalBalance = getPhysicalBalance(player);
		if (physicalBalance <= 0L) return EconomyAmountResult.failure(EconomyTransactionResult.INSUFFICIENT_PHYSICAL_FUNDS);

		long currentDigital = getDigitalBalance(player);
		if (currentDigital > MoneyUtils.MAX_AMOUNT - physicalBalance) {
			return EconomyAmountResult.failure(EconomyTransactionResult.DIGITAL_BALANCE_LIMIT);
		}

		long deposited = BankManager.depositAll(player);
		if (deposited <= 0L) return EconomyAmountResult.failure(EconomyTransactionResult.UNKNOWN_ERROR);

		return EconomyAmountResult.success(deposited);
	}

	
	public static long getTotalMoney(ServerPlayer player) {
		if (player == null) return 0L;

		long digital = getDigitalBalance(player);
		long physical = getPhysicalBalance(player);

		// addExact makes an overflowing total saturate at Long.MAX_VALUE instead of wrapping to a
		// negative value.
		try {
			return Math.addExact(digital, physical);
		} catch (ArithmeticException exception) {
			return Long.MAX_VALUE;
		}
	}

	
	public static boolean purchaseWithPhysicalMoney(
			ServerPlayer player,
			long amount,
			BooleanSupplier deliveryAction
	) {
		return purchaseWithPhysicalMoneyResult(player, amount, deliveryAction).isSuccess();
	}

	/**
	 * A null callback fails as DELIVERY_FAILED before any money moves. Payment happens first, then
	 * delivery. A refund is attempted when delivery fails, and ROLLBACK_FAILED means the money was
	 * taken and could not be returned.
	 */
	public static EconomyTransactionResult purchaseWithPhysicalMoneyResult(
			ServerPlayer player,
			long amount,
			BooleanSupplier deliveryAction
	) {
		if (player == null) return EconomyTransactionResult.INVALID_PLAYER;
		if (amount <= 0L) return EconomyTransactionResult.INVALID_AMOUNT;
		if (deliveryAction == null) return EconomyTransactionResult.DELIVERY_FAILED;
		if (!hasPhysicalMoney(player, amount)) return EconomyTransactionResult.INSUFFICIENT_PHYSICAL_FUNDS;

		boolean paid = takePhysicalMoney(player, amount);
		if (!paid) return EconomyTransactionResult.PAYMENT_FAILED;

		boolean delivered;
		// A callback that throws an Exception is treated as a failed delivery, so the refund path
		// still runs. Errors are not caught.
		try {
			delivered = deliveryAction.getAsBoolean();
		} catch (Exception exception) {
			delivered = false;
		}

		if (!delivered) {
			boolean refunded = givePhysicalMoney(player, amount);
			if (!refunded) return EconomyTransactionResult.ROLLBACK_FAILED;
			return EconomyTransactionResult.DELIVERY_FAILED;
		}

		return EconomyTransactionResult.SUCCESS;
	}

	
	public static boolean sellForPhysicalMoney(
			ServerPlayer player,
			long amount,
			BooleanSupplier removeItemAction
	) {
		return sellForPhysicalMoneyResult(player, amount, removeItemAction).isSuccess();
	}

	/**
	 * Inventory room for the payment is checked before the removal callback runs, and payment is
	 * only attempted after that callback returns true. A null callback or a thrown Exception
	 * yields DELIVERY_FAILED before any money is given.
	 */
	public static EconomyTransactionResult sellForPhysicalMoneyResult(
			ServerPlayer player,
			long amount,
			BooleanSupplier removeItemAction
	) {
		if (player == null) return EconomyTransactionResult.INVALID_PLAYER;
		if (amount <= 0L) return EconomyTransactionResult.INVALID_AMOUNT;
		if (removeItemAction == null) return EconomyTransactionResult.DELIVERY_FAILED;
		if (!canReceivePhysicalMoney(player, amount)) return EconomyTransactionResult.INVENTORY_FULL;

		boolean itemRemoved;
		try {
			itemRemoved = removeItemAction.getAsBoolean();
		} catch (Exception exception) {
			itemRemoved = false;
		}

		if (!itemRemoved) return EconomyTransactionResult.DELIVERY_FAILED;

		boolean paid = givePhysicalMoney(player, amount);
		if (!paid) return EconomyTransactionResult.PAYMENT_FAILED;

		return EconomyTransactionResult.SUCCESS;
	}
}
