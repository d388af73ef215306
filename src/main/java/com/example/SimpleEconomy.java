/*
 * Fabric entry point that sets up the mod once at load time. It registers the currency items,
 * loads the sidebar config and each storage store, and builds the shop catalog. Only then does it
 * register the commands, the job reward handlers, the placed-block cleanup and autosave hooks, the
 * sidebar, the leaderboard and the name tracker. A SERVER_STOPPING hook writes the persistent
 * stores back to disk. The shared LOGGER and the id() helper give other classes one logger and one
 * namespace to use.
 */
package com.example;

import com.example.command.BalanceCommand;
import com.example.command.BankCommand;
import com.example.command.CurrencyCommand;
import com.example.command.EconomyAdminCommand;
import com.example.command.JobCommand;
import com.example.command.JobsCommand;
import com.example.command.PayCommand;
import com.example.command.ShopCommand;
import com.example.config.SidebarConfig;
import com.example.currency.CurrencyItems;
import com.example.hologram.BalanceLeaderboard;
import com.example.hud.PlayerSidebarManager;
import com.example.job.handler.FarmerRewardHandler;
import com.example.job.handler.HunterRewardHandler;
import com.example.job.handler.LumberjackRewardHandler;
import com.example.job.handler.MinerRewardHandler;
import com.example.job.handler.PlacedBlockCleanupHandler;
import com.example.job.tracker.BuilderPlacementAutoSave;
import com.example.job.tracker.PlacedBlockAutoSave;
import com.example.player.PlayerNameTracker;
import com.example.shop.ShopCatalog;
import com.example.storage.BuilderPlacementStorage;
import com.example.storage.EconomyStorage;
import com.example.storage.JobRewardsStorage;
import com.example.storage.JobStorage;
import com.example.storage.PlacedBlockStorage;
import com.example.storage.PlayerNameStorage;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleEconomy implements ModInitializer {

	/**
	 * The namespace used by id() and the name given to the shared logger.
	 */
	public static final String MOD_ID = "simple-economy";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Currency items are registered before any storage load or shop catalog setup in this
		// method.
		CurrencyItems.register();

		// The config and every store are loaded before ShopCatalog.initialize() and before any
		// command or handler is registered.
		SidebarConfig.load();
		EconomyStorage.load();
		JobStorage.load();
		JobRewardsStorage.load();
		PlacedBlockStorage.load();
		BuilderPlacementStorage.load();
		PlayerNameStorage.load();
		ShopCatalog.initialize();

		// Each register() call runs once, from this initializer.
		BalanceCommand.register();
		PayCommand.register();
		EconomyAdminCommand.register();
		JobCommand.register();
		JobsCommand.register();
		ShopCommand.register();
		CurrencyCommand.register();
		BankCommand.register();
		HunterRewardHandler.register();
		MinerRewardHandler.register();
		LumberjackRewardHandler.register();
		FarmerRewardHandler.register();
		PlacedBlockCleanupHandler.register();
		PlacedBlockAutoSave.register();
		BuilderPlacementAutoSave.register();
		PlayerSidebarManager.register();
		BalanceLeaderboard.register();
		PlayerNameTracker.register();
		
		// Runs as the server shuts down and writes five stores. JobRewardsStorage and
		// SidebarConfig are loaded above but are not saved here.
		ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
			LOGGER.info("Guardando datos de economía...");
			EconomyStorage.save();
			JobStorage.save();
			PlacedBlockStorage.save();
			BuilderPlacementStorage.save();
			PlayerNameStorage.save();
		});

		LOGGER.info("Simple Economy iniciado correctamente.");
	}

	/**
	 * Builds an identifier in this mod's namespace, so id("shop") gives simple-economy:shop.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
