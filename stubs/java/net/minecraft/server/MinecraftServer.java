// Stand-in for Minecraft (not on Maven Central): the server core. It fires the command
// registration callback with its dispatcher when created, fires END_SERVER_TICK after each tick and
// SERVER_STOPPING when stopped. No world simulation runs in a tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    private final ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
    private final Set<UUID> operators = new HashSet<>();
    private final List<String> consoleMessages = new ArrayList<>();
    private boolean running = true;

    public MinecraftServer() {
        CommandRegistrationCallback.EVENT.invoker().register(
                commands.getDispatcher(), new CommandBuildContext(), Commands.CommandSelection.DEDICATED);
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, null, 4);
    }

    public void sendSystemMessage(Component message) {
        consoleMessages.add(message.getString());
        System.out.println("[Server] " + message.getString());
    }

    public List<String> getConsoleMessages() {
        return consoleMessages;
    }

    public void op(ServerPlayer player) {
        operators.add(player.getUUID());
    }

    public int getProfilePermissions(ServerPlayer player) {
        // Any operator gets level 4 in this stub; the game reads each operator's own level from
        // its operator list entry.
        return operators.contains(player.getUUID()) ? 4 : 0;
    }

    public void tickServer() {
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Only SERVER_STOPPING fires here; the game also saves the worlds and disconnects players, and
     * Fabric then fires SERVER_STOPPED.
     */
    public void stopServer() {
        if (running) {
            running = false;
            ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
        }
    }
}
