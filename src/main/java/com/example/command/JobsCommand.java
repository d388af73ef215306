/*
 * Registers /jobs, which opens the jobs menu for the calling player and then sends a chat line.
 * The line states the player's current job, or suggests /job join when none is held. Non-players
 * are rejected by getPlayerOrException before the menu opens.
 */
package com.example.command;

import com.example.job.JobManager;
import com.example.job.JobType;
import com.example.job.gui.JobsMenu;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class JobsCommand {

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(Commands.literal("jobs")
            .executes(context -> execute(context.getSource()))
            );
        });
    }

    private static int execute(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();
        // The menu opens whether or not a job is held; the chat reply comes after it.
        JobsMenu.open(player);

        JobType currentJob = JobManager.getJob(player.getUUID());

        if (currentJob == null) {
            source.sendSuccess(() -> Component.literal(
            "No tienes un trabajo seleccionado. Usa /job join <trabajo> para elegir uno."
            ), false);
        } else {
            source.sendSuccess(() -> Component.literal(
            "Tu trabajo actual es: " + getDisplayName(currentJob) + "."
            ), false);
        }

        return 1;
    }

    private static String getDisplayName(JobType job) {
        // This holds the same Spanish names as the mapping in JobCommand. Because the switch
        // expression has no default, it must list every JobType constant, so a new constant needs
        // an entry here as well.
        return switch (job) {
            case HUNTER -> "Cazador";
            case LUMBERJACK -> "Leñador";
            case MINER -> "Minero";
            case FARMER -> "Granjero";
            case BUILDER -> "Constructor";
        };
    }
}
