/*
 * Fills the Builder job's reward table inside a JobRewardsConfig, mapping namespaced block ids
 * such as minecraft:stone to a long reward amount. The static apply method reads the config's
 * builder field once and then makes a flat run of put calls on it, so the config is changed in
 * place and nothing is returned. The class keeps no state of its own. Amounts are grouped by block
 * family, and variants such as polished, slab, stairs or waxed forms are priced against their base
 * block. The order of the puts matters only if a key is written twice, since the later put would
 * then decide the value.
 */
package com.example.job.rewards;

import com.example.job.JobRewardsConfig;

/**
 * Rewards for the Builder job, keyed by block id.
 */
public final class BuilderRewards {

    /**
     * The private constructor stops instances from being made, so callers use the static apply
     * method directly on a config.
     */
    private BuilderRewards() {}

    /**
     * Writes each entry below into config.builder without clearing it first, so any entries
     * already present under other keys remain. A null config throws a NullPointerException when
     * the field is read, and a null builder field throws at the first put, so in both cases no
     * entry is written. If the field behaves as a standard map, calling apply twice writes the
     * same pairs again and leaves the contents unchanged.
     */
    public static void apply(JobRewardsConfig config) {
        // The local only shortens the calls; every put still goes to the object held by config, so
        // the new entries are visible through config.builder afterwards.
        var b = config.builder;

        // -------------------------
        // Basic building (cheap)
        // -------------------------
        b.put("minecraft:cobblestone",              5L);
        // Raw stone types sit at 5 and their smoothed or polished forms at 10, so stone pays 5 and
        // smooth_stone 10. Each amount has the L suffix so it is a long literal; if the table's
        // value type is Long, a plain int literal such as 5 would not compile, because Java does
        // not box an int to Long.
        b.put("minecraft:stone",                    5L);
        b.put("minecraft:smooth_stone",             10L);

        // Andesite, diorite and granite follow the same pairing of 5 for the raw block and 10 for
        // the polished one.
        b.put("minecraft:andesite",                 5L);
        b.put("minecraft:polished_andesite",        10L);
        b.put("minecraft:diorite",                  5L);
        b.put("minecraft:polished_diorite",         10L);
        b.put("minecraft:granite",                  5L);
        b.put("minecraft:polished_granite",         10L);

        // Tuff climbs one step further than the other stones: raw 5, polished 10, bricks 15.
        // Calcite has no processed form here and is priced at 15 on its own.
        b.put("minecraft:tuff",                     5L);
        b.put("minecraft:polished_tuff",            10L);
        b.put("minecraft:tuff_bricks",              15L);
        b.put("minecraft:calcite",                  15L);

        // Stone bricks start at 15, the cracked form keeps that 15, and the mossy and chiseled
        // forms go up to 20.
        b.put("minecraft:stone_bricks",             15L);
        b.put("minecraft:cracked_stone_bricks",     15L);
        b.put("minecraft:mossy_stone_bricks",       20L);
        b.put("minecraft:chiseled_stone_bricks",    20L);

        // Deepslate has four tiers: cobbled 5, polished 10, bricks 15, tiles 20. Each cracked
        // variant matches its uncracked form, and chiseled sits in the top tier at 20.
        b.put("minecraft:cobbled_deepslate",        5L);
        b.put("minecraft:polished_deepslate",       10L);
        b.put("minecraft:deepslate_bricks",         15L);
        b.put("minecraft:cracked_deepslate_bricks", 15L);
        b.put("minecraft:deepslate_tiles",          20L);
        b.put("minecraft:cracked_deepslate_tiles",  20L);
        b.put("minecraft:chiseled_deepslate",       20L);

        // Bricks and mud bricks both pay 20, one tier above packed_mud at 15.
        b.put("minecraft:bricks",                   20L);
        b.put("minecraft:mud_bricks",               20L);
        b.put("minecraft:packed_mud",               15L);

        // -------------------------
        // Planks & logs & stems
        // -------------------------
        b.put("minecraft:oak_planks",               10L);
        // The six woods in this group share 10 for planks, and the groups that follow raise the
        // other woods to 15.
        b.put("minecraft:spruce_planks",            10L);
        b.put("minecraft:birch_planks",             10L);
        b.put("minecraft:jungle_planks",            10L);
        b.put("minecraft:acacia_planks",            10L);
        b.put("minecraft:dark_oak_planks",          10L);

        // Mangrove, cherry and pale oak planks pay 15, one tier above the six woods before them.
        b.put("minecraft:mangrove_planks",          15L);
        b.put("minecraft:cherry_planks",            15L);
        b.put("minecraft:pale_oak_planks",          15L);

        // Crimson and warped planks also pay 15. These two woods stay in the higher tier for
        // stems, stripped stems, stairs, fences, gates, doors and trapdoors, but not for slabs,
        // where each wood pays 5.
        b.put("minecraft:crimson_planks",           15L);
        b.put("minecraft:warped_planks",            15L);

        // Logs follow the same split as planks: 10 for the six common woods and 15 for mangrove,
        // cherry and pale oak.
        b.put("minecraft:oak_log",                  10L);
        b.put("minecraft:spruce_log",               10L);
        b.put("minecraft:birch_log",                10L);
        b.put("minecraft:jungle_log",               10L);
        b.put("minecraft:acacia_log",               10L);
        b.put("minecraft:dark_oak_log",             10L);
        b.put("minecraft:mangrove_log",             15L);
        b.put("minecraft:cherry_log",               15L);
        b.put("minecraft:pale_oak_log",             15L);

        // The nether woods use the _stem suffix in their ids, so crimson and warped logs are
        // priced by these two entries and by their stripped forms below.
        b.put("minecraft:crimson_stem",             15L);
        b.put("minecraft:warped_stem",              15L);

        // Stripping adds 5 to each log. For example, oak_log 10 becomes stripped_oak_log 15,
        // mangrove_log 15 becomes 20, and crimson_stem 15 becomes stripped_crimson_stem 20.
        b.put("minecraft:stripped_oak_log",         15L);
        b.put("minecraft:stripped_spruce_log",      15L);
        b.put("minecraft:stripped_birch_log",       15L);
        b.put("minecraft:stripped_jungle_log",      15L);
        b.put("minecraft:stripped_acacia_log",      15L);
        b.put("minecraft:stripped_dark_oak_log",    15L);
        b.put("minecraft:stripped_mangrove_log",    20L);
        b.put("minecraft:stripped_cherry_log",      20L);
        b.put("minecraft:stripped_pale_oak_log",    20L);
        b.put("minecraft:stripped_crimson_stem",    20L);
        b.put("minecraft:stripped_warped_stem",     20L);

        // -------------------------
        // Glass (solid blocks only)
        // -------------------------
        b.put("minecraft:glass",                    15L);
        // All sixteen stained colours match plain glass at 15; only the panes further down are
        // priced lower.
        b.put("minecraft:white_stained_glass",      15L);
        b.put("minecraft:orange_stained_glass",     15L);
        b.put("minecraft:magenta_stained_glass",    15L);
        b.put("minecraft:light_blue_stained_glass", 15L);
        b.put("minecraft:yellow_stained_glass",     15L);
        b.put("minecraft:lime_stained_glass",       15L);
        b.put("minecraft:pink_stained_glass",       15L);
        b.put("minecraft:gray_stained_glass",       15L);
        b.put("minecraft:light_gray_stained_glass", 15L);
        b.put("minecraft:cyan_stained_glass",       15L);
        b.put("minecraft:purple_stained_glass",     15L);
        b.put("minecraft:blue_stained_glass",       15L);
        b.put("minecraft:brown_stained_glass",      15L);
        b.put("minecraft:green_stained_glass",      15L);
        b.put("minecraft:red_stained_glass",        15L);
        b.put("minecraft:black_stained_glass",      15L);
        // Tinted glass is the one glass block set apart, at 25, ten more than the rest.
        b.put("minecraft:tinted_glass",             25L);

        // -------------------------
        // Terracotta / colored blocks
        // -------------------------
        b.put("minecraft:terracotta",               15L);
        // Dyed terracotta pays 20 for each colour, five more than the undyed terracotta at 15.
        b.put("minecraft:white_terracotta",         20L);
        b.put("minecraft:orange_terracotta",        20L);
        b.put("minecraft:magenta_terracotta",       20L);
        b.put("minecraft:light_blue_terracotta",    20L);
        b.put("minecraft:yellow_terracotta",        20L);
        b.put("minecraft:lime_terracotta",          20L);
        b.put("minecraft:pink_terracotta",          20L);
        b.put("minecraft:gray_terracotta",          20L);
        b.put("minecraft:light_gray_terracotta",    20L);
        b.put("minecraft:cyan_terracotta",          20L);
        b.put("minecraft:purple_terracotta",        20L);
        b.put("minecraft:blue_terracotta",          20L);
        b.put("minecraft:brown_terracotta",         20L);
        b.put("minecraft:green_terracotta",         20L);
        b.put("minecraft:red_terracotta",           20L);
        b.put("minecraft:black_terracotta",         20L);

        // Concrete uses the same 20 as dyed terracotta, and its powder form is listed later at 15.
        b.put("minecraft:white_concrete",           20L);
        b.put("minecraft:orange_concrete",          20L);
        b.put("minecraft:magenta_concrete",         20L);
        b.put("minecraft:light_blue_concrete",      20L);
        b.put("minecraft:yellow_concrete",          20L);
        b.put("minecraft:lime_concrete",            20L);
        b.put("minecraft:pink_concrete",            20L);
        b.put("minecraft:gray_concrete",            20L);
        b.put("minecraft:light_gray_concrete",      20L);
        b.put("minecraft:cyan_concrete",            20L);
        b.put("minecraft:purple_concrete",          20L);
        b.put("minecraft:blue_concrete",            20L);
        b.put("minecraft:brown_concrete",           20L);
        b.put("minecraft:green_concrete",           20L);
        b.put("minecraft:red_concrete",             20L);
        b.put("minecraft:black_concrete",           20L);

        // Wool pays 10 for each of the sixteen colours, half the rate of concrete and dyed
        // terracotta.
        b.put("minecraft:white_wool",               10L);
        b.put("minecraft:orange_wool",              10L);
        b.put("minecraft:magenta_wool",             10L);
        b.put("minecraft:light_blue_wool",          10L);
        b.put("minecraft:yellow_wool",              10L);
        b.put("minecraft:lime_wool",                10L);
        b.put("minecraft:pink_wool",                10L);
        b.put("minecraft:gray_wool",                10L);
        b.put("minecraft:light_gray_wool",          10L);
        b.put("minecraft:cyan_wool",                10L);
        b.put("minecraft:purple_wool",              10L);
        b.put("minecraft:blue_wool",                10L);
        b.put("minecraft:brown_wool",               10L);
        b.put("minecraft:green_wool",               10L);
        b.put("minecraft:red_wool",                 10L);
        b.put("minecraft:black_wool",               10L);

        // -------------------------
        // Sandstone / quartz / prismarine / nether / end / ocean deco-ish
        // -------------------------
        b.put("minecraft:sandstone",                10L);
        // Sandstone pays 10 raw, 15 smooth or cut, and 20 chiseled; the red sandstone group below
        // repeats these amounts exactly.
        b.put("minecraft:smooth_sandstone",         15L);
        b.put("minecraft:cut_sandstone",            15L);
        b.put("minecraft:chiseled_sandstone",       20L);

        b.put("minecraft:red_sandstone",            10L);
        b.put("minecraft:smooth_red_sandstone",     15L);
        b.put("minecraft:cut_red_sandstone",        15L);
        b.put("minecraft:chiseled_red_sandstone",   20L);

        // Quartz starts high, at 35 for the block, smooth and brick forms and 40 for the chiseled
        // and pillar forms. The quartz stairs further down pay 50, more than the block.
        b.put("minecraft:quartz_block",             35L);
        b.put("minecraft:smooth_quartz",            35L);
        b.put("minecraft:quartz_bricks",            35L);
        b.put("minecraft:chiseled_quartz_block",    40L);
        b.put("minecraft:quartz_pillar",            40L);

        // Prismarine rises from 25 plain to 30 for bricks to 35 for dark, and sea_lantern tops the
        // group at 40.
        b.put("minecraft:prismarine",               25L);
        b.put("minecraft:prismarine_bricks",        30L);
        b.put("minecraft:dark_prismarine",          35L);
        b.put("minecraft:sea_lantern",              40L);

        // The amethyst block is priced at 40, level with the top of the quartz and prismarine
        // groups.
        b.put("minecraft:amethyst_block",           40L);

        // Netherrack pays 5, the smallest amount used anywhere in the table. Blackstone then
        // climbs from 10 to 25 through polishing, bricks and chiseling, with cracked bricks
        // matching uncracked bricks at 20.
        b.put("minecraft:netherrack",               5L);
        b.put("minecraft:blackstone",               10L);
        b.put("minecraft:polished_blackstone",      15L);
        b.put("minecraft:polished_blackstone_bricks", 20L);
        b.put("minecraft:cracked_polished_blackstone_bricks", 20L);
        b.put("minecraft:chiseled_polished_blackstone", 25L);

        // Red and chiseled nether bricks pay 25, five above plain and cracked nether bricks at 20.
        b.put("minecraft:nether_bricks",            20L);
        b.put("minecraft:red_nether_bricks",        25L);
        b.put("minecraft:cracked_nether_bricks",    20L);
        b.put("minecraft:chiseled_nether_bricks",   25L);

        // Basalt goes from 10 raw to 15 polished to 20 smooth.
        b.put("minecraft:basalt",                   10L);
        b.put("minecraft:polished_basalt",          15L);
        b.put("minecraft:smooth_basalt",            20L);

        // These two stand apart from any family: magma_block pays 15 and glowstone 30.
        b.put("minecraft:magma_block",              15L);
        b.put("minecraft:glowstone",                30L);

        // Obsidian pays 50 and crying obsidian 75. Lodestone at 125 is the only entry above 75,
        // and ender_chest ties crying obsidian at 75.
        b.put("minecraft:obsidian",                 50L);
        b.put("minecraft:crying_obsidian",          75L);

        // End stone pays 10 and its bricks 20. Purpur sits higher, at 25 for the block and 30 for
        // the pillar.
        b.put("minecraft:end_stone",                10L);
        b.put("minecraft:end_stone_bricks",         20L);
        b.put("minecraft:purpur_block",             25L);
        b.put("minecraft:purpur_pillar",            30L);

        // Light sources range from 25 for lantern and jack_o_lantern up to 40 for the three
        // froglights, and soul_lantern pays 5 more than the plain lantern.
        b.put("minecraft:lantern",                  25L);
        b.put("minecraft:soul_lantern",             30L);
        b.put("minecraft:jack_o_lantern",           25L);
        b.put("minecraft:redstone_lamp",            30L);
        b.put("minecraft:shroomlight",              30L);
        b.put("minecraft:ochre_froglight",          40L);
        b.put("minecraft:verdant_froglight",        40L);
        b.put("minecraft:pearlescent_froglight",    40L);

        // -------------------------
        // Common slabs
        // -------------------------
        b.put("minecraft:smooth_stone_slab",        5L);
        // Slabs are priced well below their full block: smooth_stone 10 against its slab at 5,
        // stone_bricks 15 against 5, and mossy stone bricks 20 against 10.
        b.put("minecraft:stone_brick_slab",         5L);
        b.put("minecraft:mossy_stone_brick_slab",   10L);

        // Polished stone slabs pay 5, half the polished block at 10.
        b.put("minecraft:polished_andesite_slab",   5L);
        b.put("minecraft:polished_diorite_slab",    5L);
        b.put("minecraft:polished_granite_slab",    5L);

        // Tuff and deepslate slabs pay 5, except the deepslate tile slab at 10, which follows the
        // higher tile tier of its block.
        b.put("minecraft:polished_tuff_slab",       5L);
        b.put("minecraft:tuff_brick_slab",          5L);

        b.put("minecraft:polished_deepslate_slab",  5L);
        b.put("minecraft:deepslate_brick_slab",     5L);
        b.put("minecraft:deepslate_tile_slab",      10L);

        // Brick and mud brick slabs pay 10, half of their blocks at 20.
        b.put("minecraft:brick_slab",               10L);
        b.put("minecraft:mud_brick_slab",           10L);

        // Each wood slab here pays 5, with none of the premium for rarer woods that planks and
        // logs carry.
        b.put("minecraft:oak_slab",                 5L);
        b.put("minecraft:spruce_slab",              5L);
        b.put("minecraft:birch_slab",               5L);
        b.put("minecraft:jungle_slab",              5L);
        b.put("minecraft:acacia_slab",              5L);
        b.put("minecraft:dark_oak_slab",            5L);
        b.put("minecraft:mangrove_slab",            5L);
        b.put("minecraft:cherry_slab",              5L);
        b.put("minecraft:pale_oak_slab",            5L);

        b.put("minecraft:crimson_slab",             5L);
        b.put("minecraft:warped_slab",              5L);

        // Sandstone slabs pay 5 whether plain, smooth or cut, even though those blocks differ, at
        // 10 and 15.
        b.put("minecraft:sandstone_slab",           5L);
        b.put("minecraft:smooth_sandstone_slab",    5L);
        b.put("minecraft:cut_sandstone_slab",       5L);

        b.put("minecraft:red_sandstone_slab",       5L);
        b.put("minecraft:smooth_red_sandstone_slab",5L);
        b.put("minecraft:cut_red_sandstone_slab",   5L);

        // Quartz slabs pay 15 against 35 for the blocks, which is less than half.
        b.put("minecraft:quartz_slab",              15L);
        b.put("minecraft:smooth_quartz_slab",       15L);

        // Prismarine slabs pay 10 and 15, and the brick and dark slabs share 15 even though their
        // blocks differ, at 30 and 35.
        b.put("minecraft:prismarine_slab",          10L);
        b.put("minecraft:prismarine_brick_slab",    15L);
        b.put("minecraft:dark_prismarine_slab",     15L);

        // Blackstone slabs pay 5 for plain and polished and 10 for polished bricks.
        b.put("minecraft:blackstone_slab",          5L);
        b.put("minecraft:polished_blackstone_slab", 5L);
        b.put("minecraft:polished_blackstone_brick_slab", 10L);

        // Plain and red nether brick slabs both pay 10, although their blocks differ by 5.
        b.put("minecraft:nether_brick_slab",        10L);
        b.put("minecraft:red_nether_brick_slab",    10L);

        // End stone brick and purpur slabs both pay 10.
        b.put("minecraft:end_stone_brick_slab",     10L);
        b.put("minecraft:purpur_slab",              10L);

        // -------------------------
        // Common stairs
        // -------------------------
        b.put("minecraft:stone_brick_stairs",       20L);
        // Stairs pay more than their full block: stone_bricks 15 becomes stairs 20, and mossy
        // stone bricks 20 becomes stairs 30.
        b.put("minecraft:mossy_stone_brick_stairs", 30L);

        // Polished granite, diorite and andesite stairs pay 15, five above their polished blocks.
        b.put("minecraft:polished_granite_stairs",  15L);
        b.put("minecraft:polished_diorite_stairs",  15L);
        b.put("minecraft:polished_andesite_stairs", 15L);

        b.put("minecraft:tuff_stairs",              10L);
        b.put("minecraft:polished_tuff_stairs",     15L);
        b.put("minecraft:tuff_brick_stairs",        20L);

        // Deepslate stairs pay 10, 15, 20 and 30 across the four tiers, with tiles jumping by 10
        // instead of 5.
        b.put("minecraft:cobbled_deepslate_stairs", 10L);
        b.put("minecraft:polished_deepslate_stairs",15L);
        b.put("minecraft:deepslate_brick_stairs",   20L);
        b.put("minecraft:deepslate_tile_stairs",    30L);

        // Brick and mud brick stairs pay 30, ten above their blocks.
        b.put("minecraft:brick_stairs",             30L);
        b.put("minecraft:mud_brick_stairs",         30L);

        // Wood stairs follow the plank split, five above each plank price: 15 for the six common
        // woods and 20 for mangrove, cherry, pale oak, crimson and warped.
        b.put("minecraft:oak_stairs",               15L);
        b.put("minecraft:spruce_stairs",            15L);
        b.put("minecraft:birch_stairs",             15L);
        b.put("minecraft:jungle_stairs",            15L);
        b.put("minecraft:acacia_stairs",            15L);
        b.put("minecraft:dark_oak_stairs",          15L);
        b.put("minecraft:mangrove_stairs",          20L);
        b.put("minecraft:cherry_stairs",            20L);
        b.put("minecraft:pale_oak_stairs",          20L);

        b.put("minecraft:crimson_stairs",           20L);
        b.put("minecraft:warped_stairs",            20L);

        // Sandstone stairs pay 15 and smooth sandstone stairs 20, and red sandstone below does the
        // same.
        b.put("minecraft:sandstone_stairs",         15L);
        b.put("minecraft:smooth_sandstone_stairs",  20L);

        b.put("minecraft:red_sandstone_stairs",     15L);
        b.put("minecraft:smooth_red_sandstone_stairs",20L);

        // Quartz stairs pay 50, fifteen above the block at 35.
        b.put("minecraft:quartz_stairs",            50L);
        b.put("minecraft:smooth_quartz_stairs",     50L);

        // Prismarine stairs pay 35, 45 and 50 against blocks at 25, 30 and 35, a rise of 10 to 15
        // over each block.
        b.put("minecraft:prismarine_stairs",        35L);
        b.put("minecraft:prismarine_brick_stairs",  45L);
        b.put("minecraft:dark_prismarine_stairs",   50L);

        // Blackstone stairs pay 15, 20 and 30 against blocks at 10, 15 and 20.
        b.put("minecraft:blackstone_stairs",        15L);
        b.put("minecraft:polished_blackstone_stairs",20L);
        b.put("minecraft:polished_blackstone_brick_stairs",30L);

        // Nether brick stairs pay 30 and red nether brick stairs 35, ten above their blocks.
        b.put("minecraft:nether_brick_stairs",      30L);
        b.put("minecraft:red_nether_brick_stairs",  35L);

        // End stone brick stairs pay 30 and purpur stairs 35, ten above their blocks.
        b.put("minecraft:end_stone_brick_stairs",   30L);
        b.put("minecraft:purpur_stairs",            35L);

        // -------------------------
        // Common walls
        // -------------------------
        b.put("minecraft:stone_brick_wall",         15L);
        // Each wall entry in this group equals the reward of the block it is made from. For
        // example, stone_brick_wall 15 matches stone_bricks and deepslate_tile_wall 20 matches
        // deepslate_tiles.
        b.put("minecraft:mossy_stone_brick_wall",   20L);
        b.put("minecraft:cobblestone_wall",         5L);
        b.put("minecraft:mossy_cobblestone_wall",   10L);

        b.put("minecraft:granite_wall",             5L);
        b.put("minecraft:diorite_wall",             5L);
        b.put("minecraft:andesite_wall",            5L);

        b.put("minecraft:tuff_wall",                5L);
        b.put("minecraft:polished_tuff_wall",       10L);
        b.put("minecraft:tuff_brick_wall",          15L);

        b.put("minecraft:cobbled_deepslate_wall",   5L);
        b.put("minecraft:polished_deepslate_wall",  10L);
        b.put("minecraft:deepslate_brick_wall",     15L);
        b.put("minecraft:deepslate_tile_wall",      20L);

        b.put("minecraft:brick_wall",               20L);
        b.put("minecraft:mud_brick_wall",           20L);

        b.put("minecraft:sandstone_wall",           10L);
        b.put("minecraft:red_sandstone_wall",       10L);

        b.put("minecraft:prismarine_wall",          25L);

        b.put("minecraft:blackstone_wall",          10L);
        b.put("minecraft:polished_blackstone_wall", 15L);
        b.put("minecraft:polished_blackstone_brick_wall", 20L);

        b.put("minecraft:nether_brick_wall",        20L);
        b.put("minecraft:red_nether_brick_wall",    25L);

        b.put("minecraft:end_stone_brick_wall",     20L);

        // -------------------------
        // Common fences / gates / doors / trapdoors
        // -------------------------
        b.put("minecraft:oak_fence",                10L);
        // Fences follow the plank split of 10 and 15.
        b.put("minecraft:spruce_fence",             10L);
        b.put("minecraft:birch_fence",              10L);
        b.put("minecraft:jungle_fence",             10L);
        b.put("minecraft:acacia_fence",             10L);
        b.put("minecraft:dark_oak_fence",           10L);
        b.put("minecraft:mangrove_fence",           15L);
        b.put("minecraft:cherry_fence",             15L);
        b.put("minecraft:pale_oak_fence",           15L);

        b.put("minecraft:crimson_fence",            15L);
        b.put("minecraft:warped_fence",             15L);

        // Fence gates pay 5 more than the matching fence, so oak goes from 10 to 15 and mangrove
        // from 15 to 20.
        b.put("minecraft:oak_fence_gate",           15L);
        b.put("minecraft:spruce_fence_gate",        15L);
        b.put("minecraft:birch_fence_gate",         15L);
        b.put("minecraft:jungle_fence_gate",        15L);
        b.put("minecraft:acacia_fence_gate",        15L);
        b.put("minecraft:dark_oak_fence_gate",      15L);
        b.put("minecraft:mangrove_fence_gate",      20L);
        b.put("minecraft:cherry_fence_gate",        20L);
        b.put("minecraft:pale_oak_fence_gate",      20L);

        b.put("minecraft:crimson_fence_gate",       20L);
        b.put("minecraft:warped_fence_gate",        20L);

        // The nether brick fence pays 20, the same as nether bricks.
        b.put("minecraft:nether_brick_fence",       20L);

        // Wood doors pay 20 for the six common woods and 30 for the rest.
        b.put("minecraft:oak_door",                 20L);
        b.put("minecraft:spruce_door",              20L);
        b.put("minecraft:birch_door",               20L);
        b.put("minecraft:jungle_door",              20L);
        b.put("minecraft:acacia_door",              20L);
        b.put("minecraft:dark_oak_door",            20L);
        b.put("minecraft:mangrove_door",            30L);
        b.put("minecraft:cherry_door",              30L);
        b.put("minecraft:pale_oak_door",            30L);
        b.put("minecraft:crimson_door",             30L);
        b.put("minecraft:warped_door",              30L);

        // Trapdoors pay more than doors of the same wood, 30 against 20 and 40 against 30.
        b.put("minecraft:oak_trapdoor",             30L);
        b.put("minecraft:spruce_trapdoor",          30L);
        b.put("minecraft:birch_trapdoor",           30L);
        b.put("minecraft:jungle_trapdoor",          30L);
        b.put("minecraft:acacia_trapdoor",          30L);
        b.put("minecraft:dark_oak_trapdoor",        30L);
        b.put("minecraft:mangrove_trapdoor",        40L);
        b.put("minecraft:cherry_trapdoor",          40L);
        b.put("minecraft:pale_oak_trapdoor",        40L);
        b.put("minecraft:crimson_trapdoor",         40L);
        b.put("minecraft:warped_trapdoor",          40L);

        // The iron door pays 50 and the iron trapdoor 60, keeping trapdoors above doors.
        b.put("minecraft:iron_door",                50L);
        b.put("minecraft:iron_trapdoor",            60L);

        // -------------------------
        // Panes / bars / chains
        // -------------------------
        b.put("minecraft:glass_pane",               5L);
        // Each pane, plain or stained, pays 5, a third of its glass block at 15.
        b.put("minecraft:white_stained_glass_pane", 5L);
        b.put("minecraft:orange_stained_glass_pane",5L);
        b.put("minecraft:magenta_stained_glass_pane",5L);
        b.put("minecraft:light_blue_stained_glass_pane",5L);
        b.put("minecraft:yellow_stained_glass_pane",5L);
        b.put("minecraft:lime_stained_glass_pane",  5L);
        b.put("minecraft:pink_stained_glass_pane",  5L);
        b.put("minecraft:gray_stained_glass_pane",  5L);
        b.put("minecraft:light_gray_stained_glass_pane",5L);
        b.put("minecraft:cyan_stained_glass_pane",  5L);
        b.put("minecraft:purple_stained_glass_pane",5L);
        b.put("minecraft:blue_stained_glass_pane",  5L);
        b.put("minecraft:brown_stained_glass_pane", 5L);
        b.put("minecraft:green_stained_glass_pane",5L);
        b.put("minecraft:red_stained_glass_pane",  5L);
        b.put("minecraft:black_stained_glass_pane",5L);

        // Iron bars pay 10 and the plain chain 15, while the copper chains at the end of the
        // method pay more.
        b.put("minecraft:iron_bars",                10L);
        b.put("minecraft:chain",                   15L);

        // Lodestone is the largest amount in the table, 125, about 1.67 times the next highest
        // (75).
        b.put("minecraft:lodestone",               125L);

        // -------------------------
        // Extra: glazed terracotta (various colors)
        // -------------------------
        b.put("minecraft:white_glazed_terracotta", 25L);
        // Glazed terracotta pays 25 for each colour, five more than dyed terracotta.
        b.put("minecraft:orange_glazed_terracotta", 25L);
        b.put("minecraft:magenta_glazed_terracotta", 25L);
        b.put("minecraft:light_blue_glazed_terracotta", 25L);
        b.put("minecraft:yellow_glazed_terracotta", 25L);
        b.put("minecraft:lime_glazed_terracotta", 25L);
        b.put("minecraft:pink_glazed_terracotta", 25L);
        b.put("minecraft:gray_glazed_terracotta", 25L);
        b.put("minecraft:light_gray_glazed_terracotta", 25L);
        b.put("minecraft:cyan_glazed_terracotta", 25L);
        b.put("minecraft:purple_glazed_terracotta", 25L);
        b.put("minecraft:blue_glazed_terracotta", 25L);
        b.put("minecraft:brown_glazed_terracotta", 25L);
        b.put("minecraft:green_glazed_terracotta", 25L);
        b.put("minecraft:red_glazed_terracotta", 25L);
        b.put("minecraft:black_glazed_terracotta", 25L);

        // -------------------------
        // Extra: concrete powder (cheaper than concrete)
        // -------------------------
        b.put("minecraft:white_concrete_powder", 15L);
        // Concrete powder pays 15 for each colour, five less than the matching concrete at 20.
        b.put("minecraft:orange_concrete_powder", 15L);
        b.put("minecraft:magenta_concrete_powder", 15L);
        b.put("minecraft:light_blue_concrete_powder", 15L);
        b.put("minecraft:yellow_concrete_powder", 15L);
        b.put("minecraft:lime_concrete_powder", 15L);
        b.put("minecraft:pink_concrete_powder", 15L);
        b.put("minecraft:gray_concrete_powder", 15L);
        b.put("minecraft:light_gray_concrete_powder", 15L);
        b.put("minecraft:cyan_concrete_powder", 15L);
        b.put("minecraft:purple_concrete_powder", 15L);
        b.put("minecraft:blue_concrete_powder", 15L);
        b.put("minecraft:brown_concrete_powder", 15L);
        b.put("minecraft:green_concrete_powder", 15L);
        b.put("minecraft:red_concrete_powder", 15L);
        b.put("minecraft:black_concrete_powder", 15L);

        // -------------------------
        // Extra: copper blocks / variants (Overworld)
        // -------------------------
        // Copper block + oxidation stages
        b.put("minecraft:copper_block", 25L);
        // The oxidation stage does not change the reward; in each copper group all four stages
        // share one amount.
        b.put("minecraft:exposed_copper", 25L);
        b.put("minecraft:weathered_copper", 25L);
        b.put("minecraft:oxidized_copper", 25L);

        // Waxed variants
        b.put("minecraft:waxed_copper_block", 30L);
        // Waxing adds 5, so copper_block at 25 becomes waxed_copper_block at 30.
        b.put("minecraft:waxed_exposed_copper", 30L);
        b.put("minecraft:waxed_weathered_copper", 30L);
        b.put("minecraft:waxed_oxidized_copper", 30L);

        // Cut copper
        b.put("minecraft:cut_copper", 30L);
        // Cut copper starts at 30, five above the copper block, and its waxed forms add another 5
        // to reach 35.
        b.put("minecraft:exposed_cut_copper", 30L);
        b.put("minecraft:weathered_cut_copper", 30L);
        b.put("minecraft:oxidized_cut_copper", 30L);

        b.put("minecraft:waxed_cut_copper", 35L);
        b.put("minecraft:waxed_exposed_cut_copper", 35L);
        b.put("minecraft:waxed_weathered_cut_copper", 35L);
        b.put("minecraft:waxed_oxidized_cut_copper", 35L);

        // Cut copper slabs
        b.put("minecraft:cut_copper_slab", 15L);
        // Cut copper slabs pay 15 whether waxed or not, half of unwaxed cut copper. This is the
        // one copper group where waxing adds nothing.
        b.put("minecraft:exposed_cut_copper_slab", 15L);
        b.put("minecraft:weathered_cut_copper_slab", 15L);
        b.put("minecraft:oxidized_cut_copper_slab", 15L);
        b.put("minecraft:waxed_cut_copper_slab", 15L);
        b.put("minecraft:waxed_exposed_cut_copper_slab", 15L);
        b.put("minecraft:waxed_weathered_cut_copper_slab", 15L);
        b.put("minecraft:waxed_oxidized_cut_copper_slab", 15L);

        // Cut copper stairs
        b.put("minecraft:cut_copper_stairs", 45L);
        // Cut copper stairs pay 45, one and a half times the cut copper block at 30, and waxing
        // raises them to 50.
        b.put("minecraft:exposed_cut_copper_stairs", 45L);
        b.put("minecraft:weathered_cut_copper_stairs", 45L);
        b.put("minecraft:oxidized_cut_copper_stairs", 45L);

        b.put("minecraft:waxed_cut_copper_stairs", 50L);
        b.put("minecraft:waxed_exposed_cut_copper_stairs", 50L);
        b.put("minecraft:waxed_weathered_cut_copper_stairs", 50L);
        b.put("minecraft:waxed_oxidized_cut_copper_stairs", 50L);

        // Chiseled copper / grates
        b.put("minecraft:chiseled_copper", 35L);
        // Chiseled copper pays 35 and its waxed forms 40.
        b.put("minecraft:exposed_chiseled_copper", 35L);
        b.put("minecraft:weathered_chiseled_copper", 35L);
        b.put("minecraft:oxidized_chiseled_copper", 35L);

        b.put("minecraft:waxed_chiseled_copper", 40L);
        b.put("minecraft:waxed_exposed_chiseled_copper", 40L);
        b.put("minecraft:waxed_weathered_chiseled_copper", 40L);
        b.put("minecraft:waxed_oxidized_chiseled_copper", 40L);

        // Copper grates pay 30 and their waxed forms 35, the same amounts as cut copper.
        b.put("minecraft:copper_grate", 30L);
        b.put("minecraft:exposed_copper_grate", 30L);
        b.put("minecraft:weathered_copper_grate", 30L);
        b.put("minecraft:oxidized_copper_grate", 30L);

        b.put("minecraft:waxed_copper_grate", 35L);
        b.put("minecraft:waxed_exposed_copper_grate", 35L);
        b.put("minecraft:waxed_weathered_copper_grate", 35L);
        b.put("minecraft:waxed_oxidized_copper_grate", 35L);

        // Copper doors / trapdoors / bulbs
        b.put("minecraft:copper_door", 50L);
        // Copper doors pay 50 and their waxed forms 55, twenty or more above the higher-tier wood
        // doors at 30.
        b.put("minecraft:exposed_copper_door", 50L);
        b.put("minecraft:weathered_copper_door", 50L);
        b.put("minecraft:oxidized_copper_door", 50L);

        b.put("minecraft:waxed_copper_door", 55L);
        b.put("minecraft:waxed_exposed_copper_door", 55L);
        b.put("minecraft:waxed_weathered_copper_door", 55L);
        b.put("minecraft:waxed_oxidized_copper_door", 55L);

        // Copper trapdoors pay 60 and their waxed forms 65, keeping trapdoors above doors. The
        // waxed ones are the highest trapdoor price in the table.
        b.put("minecraft:copper_trapdoor", 60L);
        b.put("minecraft:exposed_copper_trapdoor", 60L);
        b.put("minecraft:weathered_copper_trapdoor", 60L);
        b.put("minecraft:oxidized_copper_trapdoor", 60L);

        b.put("minecraft:waxed_copper_trapdoor", 65L);
        b.put("minecraft:waxed_exposed_copper_trapdoor", 65L);
        b.put("minecraft:waxed_weathered_copper_trapdoor", 65L);
        b.put("minecraft:waxed_oxidized_copper_trapdoor", 65L);

        // Copper bulbs pay 50 and their waxed forms 55, the same as the copper doors.
        b.put("minecraft:copper_bulb", 50L);
        b.put("minecraft:exposed_copper_bulb", 50L);
        b.put("minecraft:weathered_copper_bulb", 50L);
        b.put("minecraft:oxidized_copper_bulb", 50L);

        b.put("minecraft:waxed_copper_bulb", 55L);
        b.put("minecraft:waxed_exposed_copper_bulb", 55L);
        b.put("minecraft:waxed_weathered_copper_bulb", 55L);
        b.put("minecraft:waxed_oxidized_copper_bulb", 55L);

        // -------------------------
        // Extra: other useful build/decor blocks
        // -------------------------
        b.put("minecraft:bookshelf", 25L);
        // Bookshelf pays 25, chiseled bookshelf 40 and lectern 35.
        b.put("minecraft:chiseled_bookshelf", 40L);
        b.put("minecraft:lectern", 35L);

        // In this storage and utility group, the ladder at 5 is the lowest and the ender chest at
        // 75 the highest, and trapped_chest pays 5 more than chest.
        b.put("minecraft:ladder", 5L);
        b.put("minecraft:barrel", 25L);
        b.put("minecraft:chest", 20L);
        b.put("minecraft:trapped_chest", 25L);
        b.put("minecraft:ender_chest", 75L);

        b.put("minecraft:end_rod", 20L);

        // Packed ice pays 15 and blue ice 35, while moss and mossy cobblestone both pay 10.
        b.put("minecraft:packed_ice", 15L);
        b.put("minecraft:blue_ice", 35L);
        b.put("minecraft:moss_block", 10L);
        b.put("minecraft:mossy_cobblestone", 10L);

        // Hay and dried kelp blocks share 10.
        b.put("minecraft:hay_block", 10L);
        b.put("minecraft:dried_kelp_block", 10L);

        // Bamboo family
        b.put("minecraft:bamboo_block", 10L);
        // Stripping the bamboo block adds 5, as it does for logs (10 to 15), and the mosaic pays 5
        // more than bamboo planks (10 to 15).
        b.put("minecraft:stripped_bamboo_block", 15L);
        b.put("minecraft:bamboo_planks", 10L);
        b.put("minecraft:bamboo_mosaic", 15L);

        // Bamboo slabs and stairs follow the common-wood prices of 5 and 15, with mosaic stairs 5
        // higher at 20.
        b.put("minecraft:bamboo_slab", 5L);
        b.put("minecraft:bamboo_mosaic_slab", 5L);
        b.put("minecraft:bamboo_stairs", 15L);
        b.put("minecraft:bamboo_mosaic_stairs", 20L);

        // The bamboo fence, gate, door and trapdoor match the six common woods at 10, 15, 20 and
        // 30.
        b.put("minecraft:bamboo_fence", 10L);
        b.put("minecraft:bamboo_fence_gate", 15L);
        b.put("minecraft:bamboo_door", 20L);
        b.put("minecraft:bamboo_trapdoor", 30L);

        // The bone block pays 20 and the coal block 25.
        b.put("minecraft:bone_block", 20L);
        b.put("minecraft:coal_block", 25L);

        // Copper chains pay 20 at each oxidation stage, five more than the plain chain, and the
        // waxed ones pay 25.
        b.put("minecraft:copper_chain", 20L);
        b.put("minecraft:exposed_copper_chain", 20L);
        b.put("minecraft:weathered_copper_chain", 20L);
        b.put("minecraft:oxidized_copper_chain", 20L);
        b.put("minecraft:waxed_copper_chain", 25L);
        b.put("minecraft:waxed_exposed_copper_chain", 25L);
        b.put("minecraft:waxed_weathered_copper_chain", 25L);
        b.put("minecraft:waxed_oxidized_copper_chain", 25L);
    }
}
