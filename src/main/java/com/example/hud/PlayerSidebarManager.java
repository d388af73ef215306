package com.example.hud;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;

/**
 * Refreshes every online player's own sidebar once a second from the server tick loop.
 */
public final class PlayerSidebarManager {
	private static final int UPDATE_INTERVAL_TICKS = 20;

	private static int ticksUntilUpdate = UPDATE_INTERVAL_TICKS;

	private PlayerSidebarManager() {
	}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// The counter starts at 20 and the refresh runs on the tick that brings it to 0. The
			// first refresh comes on the twentieth server tick, and one follows every 20 ticks
			// after that.
			ticksUntilUpdate--;
			if (ticksUntilUpdate > 0) {
				return;
			}

			ticksUntilUpdate = UPDATE_INTERVAL_TICKS;
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				PlayerSidebar.update(server, player);
			}
		});
	}
}
