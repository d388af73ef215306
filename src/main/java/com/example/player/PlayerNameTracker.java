/*
 * On every player join, records the player's current name and asks the balance leaderboard to
 * refresh. Disconnects also trigger a refresh.
 */
package com.example.player;

import com.example.hologram.BalanceLeaderboard;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public final class PlayerNameTracker {
    private PlayerNameTracker() {
    }

    /**
     * Each call adds another pair of listeners, so calling it twice would record names and request
     * updates twice per event.
     */
    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            PlayerNameManager.setName(
                    handler.player.getUUID(),
                    handler.player.getName().getString()
            );
            BalanceLeaderboard.requestUpdate();
        });

        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> BalanceLeaderboard.requestUpdate());
    }
}
