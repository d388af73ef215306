/*
 * Registers /currency. Any player can use balance to see the physical money they hold. The admin
 * branch, available only to sources with owner-level command permission, creates or destroys
 * physical money for the caller. These admin actions change cash only and never touch the digital
 * balance. Amounts are typed as text and parsed into cents, and every result is reported to the
 * caller as a system message with 1 for success and 0 for failure.
 */
package com.example.command;

import com.example.currency.PhysicalCurrencyManager;
import com.example.util.MoneyUtils;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;

public final class CurrencyCommand {

    private CurrencyCommand() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(

                Commands.literal("currency")

                    .then(Commands.literal("balance")
                        .executes(context -> {
                            // Fails with CommandSyntaxException for a non-player source such as
                            // the console.
                            ServerPlayer player = context.getSource().getPlayerOrException();

                            // Reports only the cash the player holds, not their bank balance.
                            long amount = PhysicalCurrencyManager.getPhysicalBalance(player);

                            player.sendSystemMessage(
                                Component.literal("§6Dinero físico: §a$" + MoneyUtils.format(amount))
                            );

                            return 1;
                        })
                    )

                    .then(Commands.literal("admin")
                        .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_OWNER))

                        .then(Commands.literal("give")
                            .then(Commands.argument("amount", StringArgumentType.word())
                                .executes(context -> {
                                    // The player acted on is always the one running the command,
                                    // because the admin subcommands take no target argument. The
                                    // owner permission check sits on the admin node, so it covers
                                    // both give and take.
                                    ServerPlayer player = context.getSource().getPlayerOrException();
                                    String input = StringArgumentType.getString(context, "amount");

                                    long amount;

                                    // Only IllegalArgumentException from parsing is caught. The
                                    // example in the reply shows whole amounts and amounts with
                                    // two decimal places.
                                    try {
                                        amount = MoneyUtils.parseToCents(input);
                                    } catch (IllegalArgumentException exception) {
                                        player.sendSystemMessage(
                                            Component.literal("§cCantidad inválida. Ejemplo: 15000 o 2550.07")
                                        );
                                        return 0;
                                    }

                                    // Checking room first gives a specific "no space" message. A
                                    // false from giveAmount is still handled separately below.
                                    if (!PhysicalCurrencyManager.canReceiveAmount(player, amount)) {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo tienes suficiente espacio en el inventario para recibir $" + MoneyUtils.format(amount) + ".")
                                        );
                                        return 0;
                                    }

                                    // New cash is minted here with nothing debited anywhere, which
                                    // is the point of this admin command.
                                    boolean success = PhysicalCurrencyManager.giveAmount(player, amount);

                                    if (!success) {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo se pudo entregar el dinero físico.")
                                        );
                                        return 0;
                                    }

                                    player.sendSystemMessage(
                                        Component.literal("§a[Admin] Se generaron $" + MoneyUtils.format(amount) + " en efectivo.")
                                    );

                                    // Success returns 1, so execute chains and command blocks see
                                    // this run as successful.
                                    return 1;
                                })
                            )
                        )

                        .then(Commands.literal("take")
                            .then(Commands.argument("amount", StringArgumentType.word())
                                .executes(context -> {
                                    ServerPlayer player = context.getSource().getPlayerOrException();
                                    String input = StringArgumentType.getString(context, "amount");

                                    long amount;

                                    try {
                                        amount = MoneyUtils.parseToCents(input);
                                    } catch (IllegalArgumentException exception) {
                                        player.sendSystemMessage(
                                            Component.literal("§cCantidad inválida. Ejemplo: 350 o 2550.07")
                                        );
                                        return 0;
                                    }

                                    // Checked first so the reply can name the missing amount. A
                                    // false from removeAmount is still reported separately below.
                                    if (!PhysicalCurrencyManager.hasAmount(player, amount)) {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo tienes $" + MoneyUtils.format(amount) + " en efectivo.")
                                        );
                                        return 0;
                                    }

                                    // The removed cash is destroyed, not moved to any balance.
                                    boolean success = PhysicalCurrencyManager.removeAmount(player, amount);

                                    if (!success) {
                                        player.sendSystemMessage(
                                            Component.literal("§cNo se pudo retirar el dinero físico.")
                                        );
                                        return 0;
                                    }

                                    // This message mixes colour codes, so the amount shows in a
                                    // different colour from the surrounding text.
                                    player.sendSystemMessage(
                                        Component.literal("§e[Admin] Se eliminaron §c$" + MoneyUtils.format(amount) + " §ede tu efectivo.")
                                    );

                                    return 1;
                                })
                            )
                        )
                    )
            );
        });
    }
}
