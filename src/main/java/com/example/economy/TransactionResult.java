package com.example.economy;

/**
 * Resultados posibles al realizar transacciones entre jugadores.
 */
public enum TransactionResult {
    /**
     * Transacción exitosa.
     */
    SUCCESS,

    /**
     * Monto inválido.
     */
    INVALID_AMOUNT,

    /**
     * El jugador se está pagando a sí mismo.
     */
    SAME_PLAYER,

    /**
     * El jugador que paga no tiene balance suficiente.
     */
    INSUFFICIENT_FUNDS,

    /**
     * El jugador receptor excedería el máximo económico permitido.
     */
    MAX_BALANCE_EXCEEDED
}
