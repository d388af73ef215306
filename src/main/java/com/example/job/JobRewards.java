/*
 * Looks up job rewards by the string form of a block or entity identifier, using one replaceable
 * JobRewardsConfig. Until setConfig installs a config, lookups use empty maps and every reward is
 * 0. createDefaultConfig builds a filled config but does not install it.
 */
package com.example.job;

import com.example.job.rewards.BuilderRewards;
import com.example.job.rewards.FarmerRewards;
import com.example.job.rewards.HunterRewards;
import com.example.job.rewards.LumberjackRewards;
import com.example.job.rewards.MinerRewards;

import net.minecraft.resources.Identifier;

public final class JobRewards {
	private static JobRewardsConfig config = new JobRewardsConfig();

	private JobRewards() {
	}

	public static void setConfig(JobRewardsConfig newConfig) {
		// A null config is ignored, so the current one stays in place.
		if (newConfig == null) {
			return;
		}
		config = newConfig;
	}

	public static long getHunterReward(Identifier entityId) {
		// Identifiers with no entry earn 0.
		return config.hunter.getOrDefault(entityId.toString(), 0L);
	}

	public static long getMinerReward(Identifier blockId) {
		return config.miner.getOrDefault(blockId.toString(), 0L);
	}

	public static long getLumberjackReward(Identifier blockId) {
		return config.lumberjack.getOrDefault(blockId.toString(), 0L);
	}

	public static long getFarmerReward(Identifier blockId) {
		return config.farmer.getOrDefault(blockId.toString(), 0L);
	}

	public static long getBuilderReward(Identifier blockId) {
		return config.builder.getOrDefault(blockId.toString(), 0L);
	}

	public static JobRewardsConfig createDefaultConfig() {
		JobRewardsConfig defaultConfig = new JobRewardsConfig();
		// Delegar a clases específicas para rellenar cada apartado.
		HunterRewards.apply(defaultConfig);
		MinerRewards.apply(defaultConfig);
		LumberjackRewards.apply(defaultConfig);
		FarmerRewards.apply(defaultConfig);
		BuilderRewards.apply(defaultConfig);
		return defaultConfig;
	}
}
