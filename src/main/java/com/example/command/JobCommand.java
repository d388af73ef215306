/*
 * Registers the /job command with three subcommands, join <job>, info and leave. Each has its own
 * handler that resolves the calling player, reads or changes that player's job through JobManager
 * keyed by UUID, and replies in Spanish. Every handler returns 1 when the action happens and 0 on
 * any refusal, so the Brigadier result shows whether anything changed. Joining runs three checks
 * in order: the job name must be known, the player must not already hold that job, and the change
 * cooldown must have expired.
 */
package com.example.command;

import com.example.job.JobManager;
import com.example.job.JobType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Locale;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class JobCommand {

    public static void register() {
        // The tree is registered inside the Fabric callback, so it is added each time the server
        // builds its command dispatcher. StringArgumentType.word() takes a single token without
        // spaces as the job name.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                    Commands.literal("job")
                            .then(Commands.literal("join")
                                                                                            .then(Commands.argument("job", StringArgumentType.word())
                                                                                            .executes(context -> joinJob(
                                                                                                  context.getSource(),
                                                                                                  StringArgumentType.getString(context, "job")
                                                                                                  )))
                            )
                                                                                        .then(Commands.literal("info")
                                                                                        .executes(context -> showInfo(context.getSource())))
                                                                                        .then(Commands.literal("leave")
                                                                                        .executes(context -> leaveJob(context.getSource())))
                                                                                        );


        });
    }

    private static int showInfo(CommandSourceStack source) throws CommandSyntaxException {
        // getPlayerOrException throws CommandSyntaxException when the source is not a player, such
        // as the console, so these handlers only act for players.
        ServerPlayer player = source.getPlayerOrException();

        JobType job = JobManager.getJob(player.getUUID());
        if (job == null) {
            source.sendFailure(Component.literal("Actualmente no tienes ningún trabajo."));
            return 0;
        }

        String message = "Tu trabajo actual es: " + getDisplayName(job) + ".";
        long remaining = JobManager.getRemainingCooldown(player.getUUID());

        if (remaining > 0) {
            // Milliseconds rounded up to whole seconds
            long total = (remaining + 999) / 1000;
            // Example: 61001 ms becomes (61001 + 999) / 1000 = 62 seconds, shown as 1m 2s. Any
            // leftover below one second counts as a full second, so a positive wait never shows as
            // 0m 0s.
            long m = total / 60;
            long s = total % 60;
            message += " Puedes cambiar de trabajo en " + m + "m " + s + "s.";
        } else {
            message += " Ya puedes cambiar de trabajo.";
        }

        // message is reassigned above, so it is copied into an effectively final variable for the
        // lambda passed to sendSuccess.
        String finalMessage = message;
        // false keeps the reply from also being broadcast to server operators.
        source.sendSuccess(() -> Component.literal(finalMessage), false);

        return 1;
    }

    private static int leaveJob(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();

        if (!JobManager.hasJob(player.getUUID())) {
            source.sendFailure(Component.literal("No tienes ningún trabajo que abandonar."));
            return 0;
        }

        // The job is read before removeJob so the confirmation can still name the job being left.
        JobType currentJob = JobManager.getJob(player.getUUID());
        JobManager.removeJob(player.getUUID());

        source.sendSuccess(() -> Component.literal(
                                 "Has abandonado tu trabajo de " + getDisplayName(currentJob) + "."), false);

        return 1;
    }

    private static int joinJob(CommandSourceStack source, String jobInput) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();

        JobType job;
        try {
            // Locale.ROOT makes the upper-casing independent of the server's default locale, so
            // input like "miner" maps to MINER even where locale rules would change the letter i.
            job = JobType.valueOf(jobInput.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            source.sendFailure(Component.literal(
                "Trabajo no válido. Usa: hunter, lumberjack, miner, farmer o builder."
            ));
            return 0;
        }

        // This is checked before the cooldown, so choosing the job already held reports that fact
        // rather than a wait time.
        if (JobManager.hasJob(player.getUUID(), job)) {
            source.sendFailure(Component.literal("Ya tienes ese trabajo."));
            return 0;
        }

        if (!JobManager.canChangeJob(player.getUUID())) {
            long remaining = JobManager.getRemainingCooldown(player.getUUID());

            // Milliseconds rounded up to whole seconds
            long totalSeconds = (remaining + 999) / 1000;
            // This uses the same ceiling conversion as showInfo: 1 ms left becomes 1 second, shown
            // as 0m 1s.
            long minutes = totalSeconds / 60;
            long seconds = totalSeconds % 60;

            source.sendFailure(Component.literal(
                    "Debes esperar " + minutes + "m " + seconds + "s antes de cambiar de trabajo."
            ));
            return 0;
        }

        // A false return from setJob is reported as a generic failure; the name and cooldown
        // checks have already passed by this point.
        boolean success = JobManager.setJob(player.getUUID(), job);

        if (!success) {
            source.sendFailure(Component.literal("No se pudo cambiar tu trabajo."));
            return 0;
        }

        source.sendSuccess(() -> Component.literal(
                "Ahora tu trabajo es: " + getDisplayName(job) + "."
        ), false);

        return 1;
    }

    private static String getDisplayName(JobType job) {
        // A switch expression over the enum with no default must cover every constant, so adding a
        // JobType breaks compilation until a name is added here. A null job would throw
        // NullPointerException, which is why showInfo checks for null before calling this.
        return switch (job) {
            case HUNTER -> "Cazador";
            case LUMBERJACK -> "Leñador";
            case MINER -> "Minero";
            case FARMER -> "Granjero";
            case BUILDER -> "Constructor";
        };
    }
}
