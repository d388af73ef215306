/*
 * Registers a literal shop command through Fabric's command registration event. Its executor
 * resolves the calling player, opens the shop menu for them and returns 1 as the Brigadier success
 * count.
 */
package com.example.command;

import com.example.shop.gui.ShopMenu;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

/**
 * /shop opens the shop's category menu for the calling player.
 */
public class ShopCommand {

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(Commands.literal("shop")
            .executes(context -> execute(context.getSource()))
            );
        });
    }

    private static int execute(CommandSourceStack source) throws CommandSyntaxException {
        // Throws CommandSyntaxException when the source is not a player, such as the server
        // console, so the menu is never opened for a non-player.
        ServerPlayer player = source.getPlayerOrException();
        ShopMenu.open(player);
        return 1;
    }
}
