/*
 * Pairs an outcome with an amount. Failures always carry 0, and a null result counts as not
 * successful.
 */
package com.example.api;

public record EconomyAmountResult(
		EconomyTransactionResult result,
		long amount
) {

	public boolean isSuccess() {
		return result != null && result.isSuccess();
	}

	public static EconomyAmountResult success(long amount) {
		return new EconomyAmountResult(EconomyTransactionResult.SUCCESS, amount);
	}

	public static EconomyAmountResult failure(EconomyTransactionResult result) {
		return new EconomyAmountResult(result, 0L);
	}
}
