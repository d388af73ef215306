/*
 * Outcome codes for economy calls. Only SUCCESS makes isSuccess() return true.
 */
package com.example.api;

public enum EconomyTransactionResult {
	SUCCESS,
	INVALID_PLAYER,
	INVALID_AMOUNT,
	INSUFFICIENT_DIGITAL_FUNDS,
	INSUFFICIENT_PHYSICAL_FUNDS,
	INVENTORY_FULL,
	DIGITAL_BALANCE_LIMIT,
	DELIVERY_FAILED,
	PAYMENT_FAILED,
	ROLLBACK_FAILED,
	UNKNOWN_ERROR;

	public boolean isSuccess() {
		return this == SUCCESS;
	}
}
