/*
 * Keeps a top-five richest-players board current by rewriting lines of a hologram through server
 * commands. A server-tick listener counts down between refreshes and also picks up refreshes asked
 * for through requestUpdate. Each refresh sorts all balances, resolves names, formats amounts as
 * dollars and writes one line per rank. The countdown and the request flag are shared static
 * state, changed only by that listener and by requestUpdate.
 */
package com.example.hologram;

import com.example.SimpleEconomy;
import com.example.economy.EconomyManager;
import com.example.player.PlayerNameManager;

import java.text.NumberFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class BalanceLeaderboard {
	private static final String HOLOGRAM_NAME = "ricos";
	private static final int TOP_SIZE = 5;
	/**
	 * 1200 ticks, which is one minute at the normal 20 ticks per second.
	 */
	private static final int UPDATE_INTERVAL_TICKS = 20 * 60;
	private static final int FIRST_RANK_LINE = 2;

	private static int ticksUntilUpdate = 100; // Primera actualización a los 5 segundos
	private static boolean updateRequested = false;

	private BalanceLeaderboard() {
	}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// A pending request runs on the very next tick and restarts the full interval, so a
			// scheduled refresh does not follow right after it.
			if (updateRequested) {
				updateRequested = false;
				update(server);
				ticksUntilUpdate = UPDATE_INTERVAL_TICKS;
				return;
			}

			ticksUntilUpdate--;
			if (ticksUntilUpdate > 0) {
				return;
			}

			ticksUntilUpdate = UPDATE_INTERVAL_TICKS;
			update(server);
		});
	}

	public static void requestUpdate() {
		updateRequested = true;
	}

	public static void update(MinecraftServer server) {
		List<Map.Entry<UUID, Long>> topPlayers = EconomyManager.getBalances().entrySet().stream()
				.sorted(Map.Entry.<UUID, Long>comparingByValue(Comparator.reverseOrder()))
				.limit(TOP_SIZE)
				.toList();

		for (int rank = 0; rank < TOP_SIZE; rank++) {
			int lineNumber = FIRST_RANK_LINE + rank;
			String content;

			if (rank < topPlayers.size()) {
				Map.Entry<UUID, Long> entry = topPlayers.get(rank);
				UUID uuid = entry.getKey();
				String name = resolvePlayerName(server, uuid);
				String formattedBalance = formatBalance(entry.getValue());
				content = createRankLine(rank + 1, name, formattedBalance);
			} else {
				content = createEmptyLine(rank + 1);
			}

			setHologramLine(server, lineNumber, content);
		}

		SimpleEconomy.LOGGER.debug("Holograma de jugadores más ricos actualizado.");
	}

	private static String formatBalance(long cents) {
		// For example, 1234567 cents becomes 12345.67 and is printed as 12,345.67, with US
		// grouping and exactly two decimals.
		double money = cents / 100.0;
		NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
		formatter.setMinimumFractionDigits(2);
		formatter.setMaximumFractionDigits(2);
		return formatter.format(money);
	}

	private static String createRankLine(int rank, String name, String balance) {
		return switch (rank) {
			case 1 -> "&6&l1. &e" + name + " &7- &a$" + balance;
			case 2 -> "&f&l2. &f" + name + " &7- &a$" + balance;
			case 3 -> "&6&l3. &6" + name + " &7- &a$" + balance;
			default -> "&7" + rank + ". &f" + name + " &7- &a$" + balance;
		};
	}

	private static String createEmptyLine(int rank) {
		return "&7" + rank + ". &8Sin datos";
	}

	private static String resolvePlayerName(MinecraftServer server, UUID uuid) {
		ServerPlayer player = server.getPlayerList().getPlayer(uuid);
		// An online player's current name is stored before use, so it stays available after they
		// log off.
		if (player != null) {
			String name = player.getName().getString();
			PlayerNameManager.setName(uuid, name); // Guardar el nombre
			return name;
		}
		return PlayerNameManager.getName(uuid); // Obtener el nombre guardado
	}

	private static void setHologramLine(MinecraftServer server, int line, String content) {
		String command = "hologram " + HOLOGRAM_NAME + " setline " + line + " " + content;
		try {
			server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), command);
		} catch (Exception ex) {
			SimpleEconomy.LOGGER.error("No se pudo actualizar la línea {} del holograma '{}'.", line, HOLOGRAM_NAME, ex);
		}
	}
}
