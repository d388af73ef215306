/*
 * Fills the hunter table of a JobRewardsConfig with a signed Long amount per namespaced entity id:
 * small positive amounts for farm animals, negative ones for neutral and pet-like creatures, and
 * the largest for hostile, Nether and slime mobs.
 */
package com.example.job.rewards;

import com.example.job.JobRewardsConfig;

public final class HunterRewards {
    private HunterRewards() {}

    /**
     * Needs config.hunter to be non-null, and because every id appears only once, the order of the
     * lines does not change the result.
     */
    public static void apply(JobRewardsConfig config) {
        // Passive mobs/animals (lower base reward)
        config.hunter.put("minecraft:chicken", 15L);
        config.hunter.put("minecraft:sheep", 30L);
        config.hunter.put("minecraft:pig", 35L);
        config.hunter.put("minecraft:cow", 40L);
        config.hunter.put("minecraft:rabbit", 25L);

        // Negative - neutral and protected creatures
        config.hunter.put("minecraft:fox", -100L);
        // The penalties scale by group: cat, panda and dolphin carry the largest at -300, polar
        // bear and axolotl -250, and turtle -200, while goat, llama, horse, donkey and mule share
        // -50.
        config.hunter.put("minecraft:wolf", -150L);
        config.hunter.put("minecraft:panda", -300L);
        config.hunter.put("minecraft:polar_bear", -250L);
        config.hunter.put("minecraft:bee", -75L);
        config.hunter.put("minecraft:turtle", -200L);
        config.hunter.put("minecraft:dolphin", -300L);
        config.hunter.put("minecraft:parrot", -150L);
        config.hunter.put("minecraft:axolotl", -250L);
        config.hunter.put("minecraft:frog", -100L);
        config.hunter.put("minecraft:armadillo", -100L);
        config.hunter.put("minecraft:goat", -50L);
        config.hunter.put("minecraft:llama", -50L);
        config.hunter.put("minecraft:horse", -50L);
        config.hunter.put("minecraft:donkey", -50L);
        config.hunter.put("minecraft:mule", -50L);
        config.hunter.put("minecraft:bat", -50L);
        config.hunter.put("minecraft:squid", -50L);
        config.hunter.put("minecraft:glow_squid", -75L);
        config.hunter.put("minecraft:cat", -300L);
        config.hunter.put("minecraft:ocelot", -100L);

        // Hostile mobs
        config.hunter.put("minecraft:zombie", 200L);
        config.hunter.put("minecraft:skeleton", 250L);
        config.hunter.put("minecraft:creeper", 300L);
        config.hunter.put("minecraft:enderman", 300L);
        // Variant mobs differ from their base kind: husk at 110 and drowned at 120 pay less than
        // zombie at 200, and stray at 140 pays less than skeleton at 250.
        config.hunter.put("minecraft:husk", 110L);
        config.hunter.put("minecraft:drowned", 120L);
        config.hunter.put("minecraft:stray", 140L);
        config.hunter.put("minecraft:spider", 100L);
        config.hunter.put("minecraft:cave_spider", 130L);
        config.hunter.put("minecraft:witch", 200L);
        config.hunter.put("minecraft:phantom", 150L);
        config.hunter.put("minecraft:pillager", 175L);
        config.hunter.put("minecraft:vindicator", 250L);
        config.hunter.put("minecraft:evoker", 350L);
        config.hunter.put("minecraft:vex", 100L);
        config.hunter.put("minecraft:guardian", 200L);
        
        // Nether mobs
        config.hunter.put("minecraft:blaze", 250L);
        config.hunter.put("minecraft:wither_skeleton", 350L);
        config.hunter.put("minecraft:hoglin", 200L);
        config.hunter.put("minecraft:ghast", 300L);
        config.hunter.put("minecraft:zoglin", 200L);
        // Piglin brute at 400 is the highest amount in the whole table, four times the 100 paid
        // for an ordinary piglin.
        config.hunter.put("minecraft:piglin_brute", 400L);
        config.hunter.put("minecraft:piglin", 100L);

        // Special
        config.hunter.put("minecraft:bogged", 140L);
        config.hunter.put("minecraft:breeze", 220L);
        
        // Slimes
        config.hunter.put("minecraft:slime", 100L);
        config.hunter.put("minecraft:magma_cube", 150L);
    }
}
