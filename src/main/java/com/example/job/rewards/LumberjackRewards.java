/*
 * Fills the lumberjack table of a JobRewardsConfig with a Long amount per namespaced log, stem or
 * root block id, from 15 to 60.
 */
package com.example.job.rewards;

import com.example.job.JobRewardsConfig;

public final class LumberjackRewards {
    private LumberjackRewards() {}

    /**
     * Needs config.lumberjack to be non-null.
     */
    public static void apply(JobRewardsConfig config) {
        // Common logs (30-35)
        config.lumberjack.put("minecraft:oak_log", 30L);
        config.lumberjack.put("minecraft:spruce_log", 30L);
        config.lumberjack.put("minecraft:birch_log", 30L);
        config.lumberjack.put("minecraft:jungle_log", 35L);
        config.lumberjack.put("minecraft:acacia_log", 35L);
        config.lumberjack.put("minecraft:dark_oak_log", 35L);

        // Special logs (45-55)
        config.lumberjack.put("minecraft:mangrove_log", 45L);
        config.lumberjack.put("minecraft:cherry_log", 50L);
        config.lumberjack.put("minecraft:pale_oak_log", 55L);

        // Nether logs (60)
        config.lumberjack.put("minecraft:crimson_stem", 60L);
        config.lumberjack.put("minecraft:warped_stem", 60L);

        // Other wood types
        config.lumberjack.put("minecraft:mangrove_roots", 20L);
        // The muddy variant pays 15, the lowest in this table, below plain mangrove roots at 20
        // and every log.
        config.lumberjack.put("minecraft:muddy_mangrove_roots", 15L);
    }
}
