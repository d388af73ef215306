/*
 * Registers /balance and its alias /bal. Both reply to the caller with their own digital balance,
 * formatted as money. register only hooks Fabric's command registration callback, and the commands
 * are added when that callback fires.
 */
package com.example.command;

import com.example.economy.EconomyManager;
import com.example.util.MoneyUtils;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class BalanceCommand {

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Two separate literals run the same execute method, so both spellings behave the same
            // way.
            dispatcher.register(
                    Commands.literal("balance")
                            .executes(context -> execute(context.getSource()))
            );

            dispatcher.register(
                    Commands.literal("bal")
                            .executes(context -> execute(context.getSource()))
            );
        });
    }

    private static int execute(CommandSourceStack source) throws CommandSyntaxException {
        // Throws CommandSyntaxException when the source is not a player, such as the server
        // console, so no balance is read there.
        ServerPlayer player = source.getPlayerOrException();

        long balance = EconomyManager.getBalance(player.getUUID());
        String formattedBalance = MoneyUtils.format(balance);

        source.sendSuccess(
                () -> Component.literal("Tu saldo es: $" + formattedBalance),
                false
        );

        // Returning 1 tells Brigadier the command succeeded once.
        return 1;
    }
}
