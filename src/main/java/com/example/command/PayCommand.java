/*
 * Registers /pay <player> <amount>, which turns the typed amount into cents, validates it and asks
 * EconomyManager to move that many cents from the sender to the target. A refusal from parsing,
 * validation or the transfer result sends one failure message and returns 0. Otherwise both
 * players get a message with the formatted amount and the command returns 1.
 */
package com.example.command;

import com.example.economy.EconomyManager;
import com.example.economy.TransactionResult;
import com.example.util.MoneyUtils;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PayCommand {

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                Commands.literal("pay")
                    .then(Commands.argument("player", EntityArgument.player())
                        .then(Commands.argument("amount", StringArgumentType.word())
                                .executes(context -> execute(
                                context.getSource(),
                                EntityArgument.getPlayer(context, "player"),
                                StringArgumentType.getString(context, "amount")
                                ))))
            );
        });
    }

    private static int execute(
        CommandSourceStack source,
        ServerPlayer receiver,
        String amountInput
    ) throws CommandSyntaxException {

        ServerPlayer sender = source.getPlayerOrException();

        long amount;

        try {
            amount = MoneyUtils.parseToCents(amountInput);
        } catch (IllegalArgumentException e) {
            // The parse exception's message is shown to the player unchanged, so MoneyUtils
            // decides the wording of format errors.
            source.sendFailure(Component.literal(e.getMessage()));
            return 0;
        }

        // Amounts rejected here never reach EconomyManager, so no transfer is attempted.
        if (!MoneyUtils.isValidAmount(amount)) {
            source.sendFailure(Component.literal("La cantidad debe ser mayor a $0.00."));
            return 0;
        }

        TransactionResult result = EconomyManager.transfer(
                sender.getUUID(),
                receiver.getUUID(),
                amount
        );

        // Only refusal results are matched here; any other result leaves the switch and reaches
        // the success messages below.
        switch (result) {
            case INVALID_AMOUNT -> {
                source.sendFailure(Component.literal("La cantidad introducida no es válida!"));
                return 0;
            }

            case SAME_PLAYER -> {
                source.sendFailure(Component.literal("No puedes enviarte dinero a ti mismo O.o"));
                return 0;
            }

            case INSUFFICIENT_FUNDS -> {
                source.sendFailure(Component.literal("No tienes suficiente dinero :c"));
                return 0;
            }

            case MAX_BALANCE_EXCEEDED -> {
                source.sendFailure(Component.literal(
                        "El jugador no puede recibir esa cantidad porque alcanzaría el saldo máximo!"
                ));
                return 0;
            }
        }

        // The amount is formatted once so the sender and the receiver see the same text.
        String formatted = MoneyUtils.format(amount);

        source.sendSuccess(() -> Component.literal(
                "Enviaste $" + formatted + " a " + receiver.getName().getString() + "."
        ), false);

        // The receiver is told through a system message because the command source belongs to the
        // sender.
        receiver.sendSystemMessage(Component.literal(
                "Recibiste $" + formatted + " de " + sender.getName().getString() + "."
        ));

        return 1;
    }
}
