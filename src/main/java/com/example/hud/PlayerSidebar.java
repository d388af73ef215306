/*
 * Draws a sidebar for each player showing their name, balance, job, the online count and an
 * optional server address. It uses packets sent only to that player, not a server scoreboard.
 * update gathers the values from the economy, job and player managers and passes them to
 * updateSidebar. The first call for a player object creates and displays a private objective.
 * Every call then resends all ten score lines, so calling it again refreshes the values.
 */
package com.example.hud;

import com.example.economy.EconomyManager;
import com.example.job.JobManager;
import com.example.job.JobType;
import com.example.util.MoneyUtils;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.BlankFormat;
import net.minecraft.network.protocol.game.ClientboundSetDisplayObjectivePacket;
import net.minecraft.network.protocol.game.ClientboundSetObjectivePacket;
import net.minecraft.network.protocol.game.ClientboundSetScorePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public final class PlayerSidebar {
	/**
	 * Players whose objective has already been sent. Weak keys let an entry disappear once its
	 * ServerPlayer object is no longer referenced, and a new player object gets the objective sent
	 * again.
	 */
	private static final Set<ServerPlayer> initializedPlayers = Collections.newSetFromMap(new WeakHashMap<>());
	private static final String OBJECTIVE_NAME = "eco";

	private PlayerSidebar() {
	}

	public static void update(MinecraftServer server, ServerPlayer player) {
		String playerName = player.getName().getString();
		long balanceCents = EconomyManager.getBalance(player.getUUID());
		String formattedBalance = MoneyUtils.format(balanceCents);
		JobType job = JobManager.getJob(player.getUUID());
		String jobName = getJobName(job);
		int onlineCount = server.getPlayerList().getPlayerCount();

		updateSidebar(player, playerName, formattedBalance, jobName, onlineCount);
	}

	/**
	 * A null job means none is set. The switch has no default, so any new JobType constant needs
	 * its own case here.
	 */
	private static String getJobName(JobType job) {
		if (job == null) {
			return "Ninguno";
		}
		return switch (job) {
			case HUNTER -> "Cazador";
			case MINER -> "Minero";
			case LUMBERJACK -> "Leñador";
			case FARMER -> "Agricultor";
			case BUILDER -> "Constructor";
		};
	}

	/**
	 * Each line is a fake score holder with a fixed name such as line_balance, so resending a
	 * holder replaces its text instead of adding a line. Scores count down from 11 to 2 over the
	 * ten lines, and the sidebar lists higher scores first, so lines show in the order they are
	 * sent. BlankFormat hides the numbers.
	 */
	private static void updateSidebar(ServerPlayer player, String playerName, String balance, String jobName, int onlinePlayers) {
		// The entity id makes the objective name unique per player, for example eco_42.
		String playerSpecificObjective = OBJECTIVE_NAME + "_" + player.getId();

		// Crear el objetivo si no existe
		if (!initializedPlayers.contains(player)) {
			// This local Scoreboard only builds the Objective object for the packets. It is not
			// the server's scoreboard.
			var scoreboard = new Scoreboard();
			// The title is read only when the objective is first sent, so a changed config reaches
			// a player only once a new player object exists.
			String displayName = com.example.config.SidebarConfig.isShowServerName()
					? com.example.config.SidebarConfig.getServerName()
					: " ";
			var objective = scoreboard.addObjective(
					playerSpecificObjective,
					ObjectiveCriteria.DUMMY,
					Component.literal(displayName).withStyle(ChatFormatting.AQUA),
					ObjectiveCriteria.RenderType.INTEGER,
					false,
					null
			);

			// Mode 0 creates the objective on the client. It must arrive before the display packet
			// and the score packets that refer to it.
			player.connection.send(new ClientboundSetObjectivePacket(objective, 0));
			player.connection.send(new ClientboundSetDisplayObjectivePacket(DisplaySlot.SIDEBAR, objective));
			// The player is marked only after both packets are sent, so later calls go straight to
			// the score updates.
			initializedPlayers.add(player);
		}

		// Actualizar las líneas del sidebar
		int lineIndex = 11; // Comenzamos desde arriba
		
		// Línea de espacio superior
		player.connection.send(new ClientboundSetScorePacket(
				"line_space_top",
				playerSpecificObjective,
				lineIndex--,
				Optional.of(Component.literal(" ")),
				Optional.of(BlankFormat.INSTANCE)
		));

		// Jugador
		player.connection.send(new ClientboundSetScorePacket(
				"line_player",
				playerSpecificObjective,
				lineIndex--,
				Optional.of(Component.literal("Jugador: ").withStyle(ChatFormatting.YELLOW)
						.append(Component.literal(playerName).withStyle(ChatFormatting.WHITE))),
				Optional.of(BlankFormat.INSTANCE)
		));

		// Espacio
		player.connection.send(new ClientboundSetScorePacket(
				"line_space_1",
				playerSpecificObjective,
				lineIndex--,
				Optional.of(Component.literal("  ")),
				Optional.of(BlankFormat.INSTANCE)
		));

		// Balance
		player.connection.send(new ClientboundSetScorePacket(
				"line_balance",
				playerSpecificObjective,
				lineIndex--,
				Optional.of(Component.literal("Saldo: ").withStyle(ChatFormatting.YELLOW)
						.append(Component.literal("$" + balance).withStyle(ChatFormatting.GREEN))),
				Optional.of(BlankFormat.INSTANCE)
		));

		// Espacio
		player.connection.send(new ClientboundSetScorePacket(
				"line_space_2",
				playerSpecificObjective,
				lineIndex--,
				Optional.of(Component.literal("   ")),
				Optional.of(BlankFormat.INSTANCE)
		));

		// Trabajo
		player.connection.send(new ClientboundSetScorePacket(
				"line_job",
				playerSpecificObjective,
				lineIndex--,
				Optional.of(Component.literal("Trabajo: ").withStyle(ChatFormatting.YELLOW)
						.append(Component.literal(jobName).withStyle(ChatFormatting.AQUA))),
				Optional.of(BlankFormat.INSTANCE)
		));

		// Espacio
		player.connection.send(new ClientboundSetScorePacket(
				"line_space_3",
				playerSpecificObjective,
				lineIndex--,
				Optional.of(Component.literal("    ")),
				Optional.of(BlankFormat.INSTANCE)
		));

		// Online
		player.connection.send(new ClientboundSetScorePacket(
				"line_online",
				playerSpecificObjective,
				lineIndex--,
				Optional.of(Component.literal("Online: ").withStyle(ChatFormatting.YELLOW)
						.append(Component.literal(String.valueOf(onlinePlayers)).withStyle(ChatFormatting.GREEN))),
				Optional.of(BlankFormat.INSTANCE)
		));

		// Espacio
		player.connection.send(new ClientboundSetScorePacket(
				"line_space_4",
				playerSpecificObjective,
				lineIndex--,
				Optional.of(Component.literal("     ")),
				Optional.of(BlankFormat.INSTANCE)
		));

		// IP del servidor (solo si está habilitado y no está vacía)
		if (com.example.config.SidebarConfig.isShowServerAddress() && !com.example.config.SidebarConfig.getServerAddress().isBlank()) {
			// Both branches send line_address, so disabling the address or leaving it blank
			// overwrites any earlier text with a blank line.
			player.connection.send(new ClientboundSetScorePacket(
					"line_address",
					playerSpecificObjective,
					lineIndex--,
					Optional.of(Component.literal(com.example.config.SidebarConfig.getServerAddress()).withStyle(ChatFormatting.GOLD)),
					Optional.of(BlankFormat.INSTANCE)
			));
		} else {
			// Línea vacía si la IP está deshabilitada
			player.connection.send(new ClientboundSetScorePacket(
					"line_address",
					playerSpecificObjective,
					lineIndex--,
					Optional.of(Component.literal(" ")),
					Optional.of(BlankFormat.INSTANCE)
			));
		}
	}
}
