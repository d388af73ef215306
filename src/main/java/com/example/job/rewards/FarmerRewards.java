/*
 * Fills the farmer table of a JobRewardsConfig with a fixed Long amount per namespaced block id,
 * ranging from 40 to 75.
 */
package com.example.job.rewards;

import com.example.job.JobRewardsConfig;

public final class FarmerRewards {
    private FarmerRewards() {}

    /**
     * Needs config.farmer to be non-null, and each call writes the same nine entries again.
     */
    public static void apply(JobRewardsConfig config) {
        config.farmer.put("minecraft:wheat", 50L);
        config.farmer.put("minecraft:carrots", 50L);
        config.farmer.put("minecraft:potatoes", 50L);
        config.farmer.put("minecraft:beetroots", 50L);
        config.farmer.put("minecraft:cocoa", 60L);
        config.farmer.put("minecraft:nether_wart", 75L);
        config.farmer.put("minecraft:sweet_berry_bush", 40L);
        config.farmer.put("minecraft:melon", 75L);
        config.farmer.put("minecraft:pumpkin", 75L);
    }
}
