/*
 * Registers the /bank command tree. balance shows digital, cash and total amounts, withdraw and
 * deposit move a typed amount between the account and cash, and deposit all banks all cash at
 * once. Each handler resolves the calling player, parses text into cents with MoneyUtils, asks
 * SimpleEconomyApi for an outcome and turns that outcome into a coloured chat message. Handlers
 * return 1 on success and 0 otherwise. Failures are sent as plain system messages, not raised as
 * command errors.
 */
package com.example.command;

import com.example.api.SimpleEconomyApi;
import com.example.util.MoneyUtils;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class BankCommand {

    private BankCommand() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                Commands.literal("bank")

                    .then(Commands.literal("balance")
                        .executes(context -> {
                            ServerPlayer player = context.getSource().getPlayerOrException();

                            // Three separate API calls. The total comes from getTotalMoney rather
                            // than being summed from the two values above.
                            long digitalBalance = SimpleEconomyApi.getDigitalBalance(player);
                            long physicalBalance = SimpleEconomyApi.getPhysicalBalance(player);
                            long totalBalance = SimpleEconomyApi.getTotalMoney(player);

                            // The section-sign sequences are Minecraft formatting codes that
                            // colour the text after them. Each newline puts one figure on its own
                            // chat line.
                            player.sendSystemMessage(
                                Component.literal(
                                    "§6Banco\n" +
                                    "§eDigital: §a$" + MoneyUtils.format(digitalBalance) + "\n" +
                                    "§eEfectivo: §a$" + MoneyUtils.format(physicalBalance) + "\n" +
                                    "§eTotal: §a$" + MoneyUtils.format(totalBalance)
                                )
                            );

                            return 1;
                        })
                    )

                    .then(Commands.literal("withdraw")
                        .then(Commands.argument("amount", StringArgumentType.word())
                            .executes(context -> {
                                ServerPlayer player = context.getSource().getPlayerOrException();
                                // word() reads one unquoted token, which in Brigadier may hold
                                // digits, letters, '.', '-', '_' and '+'. So decimal input such as
                                // 1232.08 reaches parseToCents in one piece, and the rules for
                                // what counts as a valid amount live there.
                                String input = StringArgumentType.getString(context, "amount");

                                long amount;

                                try {
                                    amount = MoneyUtils.parseToCents(input);
                                } catch (IllegalArgumentException exception) {
                                    player.sendSystemMessage(
                                        Component.literal("§cCantidad inválida. Ejemplo: 500 o 1232.08")
                                    );
                                    // Only IllegalArgumentException is caught. A parse failure
                                    // ends the command with 0 before the API is called.
                                    return 0;
                                }

                                // No range check happens here. The parsed cents go straight to the
                                // API, and the outcome it returns picks the message.
                                var result = SimpleEconomyApi.withdrawResult(player, amount);

                                // Each named outcome gets its own message, and the default branch
                                // catches any other outcome with a generic failure. So a new
                                // outcome still produces a reply, just not a specific one.
                                switch (result) {
                                    case SUCCESS -> {
                                        player.sendSystemMessage(
                                            Component.literal("§aRetiraste $" + MoneyUtils.format(amount) + " en efectivo.")
                                        );
                                        return 1;
                                    }

                                    case INVALID_AMOUNT -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cLa cantidad debe ser mayor a $0.00.")
                                        );
                                        return 0;
                                    }

                                    case INSUFFICIENT_DIGITAL_FUNDS -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo tienes suficiente saldo digital para retirar $" + MoneyUtils.format(amount) + ".")
                                        );
                                        return 0;
                                    }

                                    case INVENTORY_FULL -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo tienes suficiente espacio en el inventario para recibir $" + MoneyUtils.format(amount) + " en efectivo.")
                                        );
                                        return 0;
                                    }

                                    default -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo se pudo completar el retiro.")
                                        );
                                        return 0;
                                    }
                                }
                            })
                        )
                    )

                    .then(Commands.literal("deposit")

                        .then(Commands.literal("all")
                            .executes(context -> {
                                // Reached for the exact word all. Brigadier matches a literal
                                // child before trying the amount argument, so all is never handed
                                // to parseToCents.
                                ServerPlayer player = context.getSource().getPlayerOrException();

                                // The API picks how much to deposit. So the success message uses
                                // result.amount(), because no amount is known here beforehand.
                                var result = SimpleEconomyApi.depositAllResult(player);

                                switch (result.result()) {
                                    case SUCCESS -> {
                                        player.sendSystemMessage(
                                            Component.literal("§aDepositaste $" + MoneyUtils.format(result.amount()) + " en tu cuenta.")
                                        );
                                        return 1;
                                    }

                                    // In this branch the message says the player has no cash at
                                    // all, unlike the typed-amount branch, which names the amount
                                    // that was missing.
                                    case INSUFFICIENT_PHYSICAL_FUNDS -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo tienes efectivo para depositar.")
                                        );
                                        return 0;
                                    }

                                    case DIGITAL_BALANCE_LIMIT -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo puedes depositar todo tu efectivo porque superarías el saldo máximo permitido.")
                                        );
                                        return 0;
                                    }

                                    default -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo se pudo completar el depósito.")
                                        );
                                        return 0;
                                    }
                                }
                            })
                        )

                        .then(Commands.argument("amount", StringArgumentType.word())
                            .executes(context -> {
                                // Same flow as withdraw: parse the word into cents, call the API
                                // once, then map its outcome to a message.
                                ServerPlayer player = context.getSource().getPlayerOrException();
                                String input = StringArgumentType.getString(context, "amount");

                                long amount;

                                try {
                                    amount = MoneyUtils.parseToCents(input);
                                } catch (IllegalArgumentException exception) {
                                    player.sendSystemMessage(
                                        Component.literal("§cCantidad inválida. Ejemplo: 250 o 19.95")
                                    );
                                    return 0;
                                }

                                // depositResult returns the outcome directly, while
                                // depositAllResult wraps it with the amount. That is why this
                                // switch reads result rather than result.result().
                                var result = SimpleEconomyApi.depositResult(player, amount);

                                switch (result) {
                                    case SUCCESS -> {
                                        player.sendSystemMessage(
                                            Component.literal("§aDepositaste $" + MoneyUtils.format(amount) + " en tu cuenta.")
                                        );
                                        return 1;
                                    }

                                    case INVALID_AMOUNT -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cLa cantidad debe ser mayor a $0.00.")
                                        );
                                        return 0;
                                    }

                                    case INSUFFICIENT_PHYSICAL_FUNDS -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo tienes $" + MoneyUtils.format(amount) + " en efectivo.")
                                        );
                                        return 0;
                                    }

                                    case DIGITAL_BALANCE_LIMIT -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo puedes depositar $" + MoneyUtils.format(amount) + " porque superarías el saldo máximo permitido.")
                                        );
                                        return 0;
                                    }

                                    // Any outcome not named above, including ones the API may add
                                    // later, falls here.
                                    default -> {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo se pudo completar el depósito.")
                                        );
                                        return 0;
                                    }
                                }
                            })
                        )
                    )
            );
        });
    }
}
