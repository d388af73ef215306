/*
 * Registers /economy, a moderator-only tool for managing any online player's digital balance and
 * for reloading job rewards. The permission check sits on the root node, so give, take, set,
 * balance and reload all inherit it. Each money subcommand resolves the target, parses the amount
 * into cents and validates it with MoneyUtils. It then calls EconomyManager once and reports to
 * the command source, and for give, take and set it also tells the affected player. Errors go
 * through sendFailure and return 0, and successes return 1.
 */
package com.example.command;

import com.example.economy.EconomyManager;
import com.example.storage.JobRewardsStorage;
import com.example.util.MoneyUtils;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;

public class EconomyAdminCommand {

    public static void register() {
        // register only hooks Fabric's callback. The tree is built each time the callback fires
        // with a fresh dispatcher.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                Commands.literal("economy")
                    .requires(source -> {
                        // Evaluated per source when the tree is checked, so players without
                        // moderator permission cannot see or run any /economy subcommand.
                        return source.permissions().hasPermission(Permissions.COMMANDS_MODERATOR);
                    })

                    .then(Commands.literal("give")
                        .then(Commands.argument("player", EntityArgument.player())
                            .then(Commands.argument("amount", StringArgumentType.word())
                                .executes(context -> {
                                    // EntityArgument.player() must resolve to exactly one online
                                    // player, otherwise getPlayer throws CommandSyntaxException
                                    // and the command fails before any money is touched.
                                    ServerPlayer player = EntityArgument.getPlayer(context, "player");
                                    String amountInput = StringArgumentType.getString(context, "amount");

                                    long amountInCents;

                                    try {
                                        amountInCents = MoneyUtils.parseToCents(amountInput);
                                    } catch (IllegalArgumentException e) {
                                        // The parser's own exception message is shown to the
                                        // caller as the failure text.
                                        context.getSource().sendFailure(Component.literal(e.getMessage()));
                                        return 0;
                                    }

                                    // This validation step is kept separate from parsing, so a
                                    // value that parses cleanly but fails isValidAmount is
                                    // rejected before the balance is changed.
                                    if (!MoneyUtils.isValidAmount(amountInCents)) {
                                        context.getSource().sendFailure(Component.literal("La cantidad debe ser mayor a $0.00."));
                                        return 0;
                                    }

                                    // A false here is reported as exceeding the maximum balance,
                                    // because that is the reason this message gives for addBalance
                                    // refusing.
                                    boolean success = EconomyManager.addBalance(player.getUUID(), amountInCents);

                                    if (!success) {
                                        context.getSource().sendFailure(
                                            Component.literal("No se pudo agregar el dinero. El saldo del jugador superaría el máximo permitido.")
                                        );
                                        return 0;
                                    }

                                    String formattedAmount = MoneyUtils.format(amountInCents);

                                    // false keeps this feedback from being relayed to other
                                    // operators or the log.
                                    context.getSource().sendSuccess(
                                        () -> Component.literal("Agregaste $" + formattedAmount + " al saldo de " + player.getName().getString() + "."),
                                        false
                                    );

                                    // The target gets their own notice. When an admin targets
                                    // themselves, they see both this message and the feedback
                                    // above.
                                    player.sendSystemMessage(
                                        Component.literal("Un administrador agregó $" + formattedAmount + " a tu saldo.")
                                    );

                                    return 1;
                                })
                            )
                        )
                    )

                    .then(Commands.literal("take")
                        .then(Commands.argument("player", EntityArgument.player())
                            .then(Commands.argument("amount", StringArgumentType.word())
                                .executes(context -> {
                                    ServerPlayer player = EntityArgument.getPlayer(context, "player");
                                    String amountInput = StringArgumentType.getString(context, "amount");

                                    long amountInCents;

                                    try {
                                        amountInCents = MoneyUtils.parseToCents(amountInput);
                                    } catch (IllegalArgumentException e) {
                                        context.getSource().sendFailure(Component.literal(e.getMessage()));
                                        return 0;
                                    }

                                    // Same check as give, so a zero or otherwise invalid amount
                                    // never reaches removeBalance.
                                    if (!MoneyUtils.isValidAmount(amountInCents)) {
                                        context.getSource().sendFailure(Component.literal("La cantidad debe ser mayor a $0.00."));
                                        return 0;
                                    }

                                    // A false here is reported as insufficient balance. The
                                    // message assumes that is the only reason removeBalance
                                    // refuses.
                                    boolean success = EconomyManager.removeBalance(player.getUUID(), amountInCents);

                                    if (!success) {
                                        context.getSource().sendFailure(
                                            Component.literal("El jugador no tiene suficiente saldo.")
                                        );
                                        return 0;
                                    }

                                    String formattedAmount = MoneyUtils.format(amountInCents);

                                    context.getSource().sendSuccess(
                                        () -> Component.literal("Quitaste $" + formattedAmount + " del saldo de " + player.getName().getString() + "."),
                                        false
                                    );

                                    player.sendSystemMessage(
                                        Component.literal("Un administrador quitó $" + formattedAmount + " de tu saldo.")
                                    );

                                    return 1;
                                })
                            )
                        )
                    )

                    .then(Commands.literal("set")
                        .then(Commands.argument("player", EntityArgument.player())
                            .then(Commands.argument("amount", StringArgumentType.word())
                                .executes(context -> {
                                    ServerPlayer player = EntityArgument.getPlayer(context, "player");
                                    String amountInput = StringArgumentType.getString(context, "amount");

                                    long amountInCents;

                                    try {
                                        amountInCents = MoneyUtils.parseToCents(amountInput);
                                    } catch (IllegalArgumentException e) {
                                        context.getSource().sendFailure(Component.literal(e.getMessage()));
                                        return 0;
                                    }

                                    // set validates with isValidBalance rather than isValidAmount,
                                    // because the value replaces the balance instead of being
                                    // added or removed.
                                    if (!MoneyUtils.isValidBalance(amountInCents)) {
                                        context.getSource().sendFailure(Component.literal("El saldo introducido no es válido."));
                                        return 0;
                                    }

                                    // The result of setBalance is not checked, so success is
                                    // reported once validation has passed.
                                    EconomyManager.setBalance(player.getUUID(), amountInCents);

                                    String formattedAmount = MoneyUtils.format(amountInCents);

                                    context.getSource().sendSuccess(
                                        () -> Component.literal("Estableciste el saldo de " + player.getName().getString() + " en $" + formattedAmount + "."),
                                        false
                                    );

                                    player.sendSystemMessage(
                                        Component.literal("Un administrador estableció tu saldo en $" + formattedAmount + ".")
                                    );

                                    return 1;
                                })
                            )
                        )
                    )

                    .then(Commands.literal("balance")
                        .then(Commands.argument("player", EntityArgument.player())
                            .executes(context -> {
                                // Read-only query. The target player is not notified.
                                ServerPlayer player = EntityArgument.getPlayer(context, "player");

                                long balance = EconomyManager.getBalance(player.getUUID());
                                String formattedBalance = MoneyUtils.format(balance);

                                context.getSource().sendSuccess(
                                    () -> Component.literal("El saldo de " + player.getName().getString() + " es $" + formattedBalance + "."),
                                    false
                                );

                                return 1;
                            })
                        )
                    )

                    .then(Commands.literal("reload")
                        .executes(context -> {
                            // Reloads the job rewards, with no target player or arguments.
                            JobRewardsStorage.load();

                            // true lets the game also relay this feedback to other operators and
                            // the server log, unlike the false used by the other subcommands.
                            context.getSource().sendSuccess(
                                () -> Component.literal("Las recompensas de los trabajos fueron recargadas correctamente."),
                                true
                            );

                            return 1;
                        })
                    )
            );
        });
    }
}
