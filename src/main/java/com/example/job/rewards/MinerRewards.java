/*
 * Fills the miner table of a JobRewardsConfig with a Long amount per namespaced block id, from
 * plain stone at 1 up to ancient debris at 2500. Each overworld ore is followed by its deepslate
 * form, which always pays more.
 */
package com.example.job.rewards;

import com.example.job.JobRewardsConfig;

public final class MinerRewards {
    private MinerRewards() {}

    /**
     * Needs config.miner to be non-null, and because every id is written once, the order of the
     * lines does not affect the result.
     */
    public static void apply(JobRewardsConfig config) {
        // Common minerals (100-330)
        config.miner.put("minecraft:coal_ore", 100L);
        // Most deepslate ores pay 10% over the stone form, as with coal going from 100 to 110 and
        // iron from 200 to 220; redstone (220 to 240) and emerald (700 to 750) do not follow that
        // ratio.
        config.miner.put("minecraft:deepslate_coal_ore", 110L);
        config.miner.put("minecraft:iron_ore", 200L);
        config.miner.put("minecraft:deepslate_iron_ore", 220L);
        config.miner.put("minecraft:copper_ore", 150L);
        config.miner.put("minecraft:deepslate_copper_ore", 165L);
        config.miner.put("minecraft:gold_ore", 300L);
        config.miner.put("minecraft:deepslate_gold_ore", 330L);

        // Medium rare (220-275)
        config.miner.put("minecraft:redstone_ore", 220L);
        config.miner.put("minecraft:deepslate_redstone_ore", 240L);
        config.miner.put("minecraft:lapis_ore", 250L);
        config.miner.put("minecraft:deepslate_lapis_ore", 275L);

        // Rare (700-1100)
        config.miner.put("minecraft:emerald_ore", 700L);
        config.miner.put("minecraft:deepslate_emerald_ore", 750L);
        config.miner.put("minecraft:diamond_ore", 1000L);
        config.miner.put("minecraft:deepslate_diamond_ore", 1100L);

        // Nether minerals (180-280)
        config.miner.put("minecraft:nether_gold_ore", 280L);
        config.miner.put("minecraft:nether_quartz_ore", 180L);

        // Very rare (2500)
        config.miner.put("minecraft:ancient_debris", 2500L);

        // Basic stones (1-5)
        config.miner.put("minecraft:stone", 1L);
        // Deepslate itself is paid the same 1 as stone, unlike the deepslate ores above.
        config.miner.put("minecraft:deepslate", 1L);
        config.miner.put("minecraft:granite", 2L);
        config.miner.put("minecraft:diorite", 2L);
        config.miner.put("minecraft:andesite", 2L);
        config.miner.put("minecraft:tuff", 2L);
        config.miner.put("minecraft:calcite", 3L);
        config.miner.put("minecraft:netherrack", 1L);
        config.miner.put("minecraft:end_stone", 5L);

        // Special stones
        config.miner.put("minecraft:dripstone_block", 15L);
        config.miner.put("minecraft:pointed_dripstone", 20L);
        config.miner.put("minecraft:amethyst_block", 40L);
        config.miner.put("minecraft:obsidian", 60L);
        config.miner.put("minecraft:crying_obsidian", 200L);
        config.miner.put("minecraft:glowstone", 15L);
        config.miner.put("minecraft:magma_block", 10L);
        config.miner.put("minecraft:blackstone", 3L);
        // Gilded blackstone at 350 pays far more than plain blackstone at 3 and more than any ore
        // in the common group.
        config.miner.put("minecraft:gilded_blackstone", 350L);
        config.miner.put("minecraft:basalt", 2L);
        config.miner.put("minecraft:smooth_basalt", 5L);
        config.miner.put("minecraft:prismarine", 30L);
        config.miner.put("minecraft:dark_prismarine", 35L);
        config.miner.put("minecraft:sea_lantern", 40L);
    }
}
