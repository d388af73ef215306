/*
 * Builds an in-memory price list for an in-game shop and serves it. Each entry pairs a string id
 * and a shop category with a game item, a Spanish display label, a default purchase amount, a buy
 * price, and an optional sell amount and sell price. initialize empties the shared static list and
 * refills it by calling the per-category registration methods in a set order. Every entry passes
 * through one of two register overloads that append a ShopProduct, and the two read methods expose
 * that list either whole or filtered, keeping registration order. Potion entries also carry a
 * supplier built by potionStack, and three helpers derive the splash and lingering ids and labels
 * from a base id and label. Until initialize has run, the list is empty, so both readers return
 * empty lists.
 */
package com.example.shop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

/**
 * The class is final and its only constructor is private, so it is used only through its static
 * methods and keeps no per-instance state.
 */
public final class ShopCatalog {
    /**
     * Single shared store of every registered entry, in registration order. Only initialize and
     * the register overloads change it. getAllProducts hands out a live read-only view of this
     * list, so later changes show through that view. getProducts copies matching entries into a
     * new list, so later changes do not reach an earlier result.
     */
    private static final List<ShopProduct> PRODUCTS = new ArrayList<>();

    private ShopCatalog() {
    }

    /**
     * Rebuilds the whole catalog. Each category is registered by exactly one of the methods below,
     * so the call order sets where each category's block sits in getAllProducts. The order of
     * calls inside each method sets the order within a category. Moving a call here reorders the
     * full list but not any single category's list.
     */
    public static void initialize() {
        // Clearing must come first. register never checks for an existing id, so a second
        // initialize without this line would leave every entry in the list twice.
        PRODUCTS.clear();
        registerBlocks();
        registerMinerals();
        registerFarming();
        registerMobDrops();
        registerTools();
        registerArmor();
        registerAlchemy();
        // This call only stores the suppliers made by potionStack. No potion stack is actually
        // built while the catalog is being initialized.
        registerPotions();
        registerSpecial();
    }

    /**
     * Keeps the entries whose category is the same object (==) as the argument, in registration
     * order. Stream.toList returns a new unmodifiable list on each call. The result is therefore a
     * snapshot that a later initialize does not alter, and callers cannot add to it.
     */
    public static List<ShopProduct> getProducts(ShopCategory category) {
        // Scans the whole list on every call, so each lookup costs time in proportion to the full
        // catalog (more than three hundred entries), not to the size of one category.
        return PRODUCTS.stream()
                .filter(product -> product.category() == category)
                .toList();
    }

    /**
     * Wraps the shared list in a read-only view rather than copying it. Callers cannot add or
     * remove entries through it, but it reflects every later initialize, including the moment the
     * list has been cleared and not yet refilled.
     */
    public static List<ShopProduct> getAllProducts() {
        return Collections.unmodifiableList(PRODUCTS);
    }

    /**
     * Returns a factory instead of a finished stack. Each get() call then builds a new ItemStack
     * of the given item with the given potion contents, so separate callers never receive the same
     * stack instance.
     */
    private static java.util.function.Supplier<ItemStack> potionStack(Item item, net.minecraft.core.Holder<Potion> potion) {
        // The lambda captures both arguments. The item chooses the form (drinkable, splash or
        // lingering) and the holder chooses the potion. createItemStack does not run until get()
        // is called.
        return () -> PotionContents.createItemStack(item, potion);
    }

    /**
     * Drinkable form: the id and label pass through unchanged, and the default purchase amount is
     * fixed at 1. This helper and the two below pass sellAmount 0 and a null sellPrice, the same
     * pair that entries such as the planks use when they list no sell price. No entry built
     * through these helpers therefore has a sell price.
     */
    private static void registerDrinkablePotion(String id, String displayName, net.minecraft.core.Holder<Potion> potion, long price) {
        // Items.POTION is passed twice, once as the entry's item and once to potionStack, so the
        // listed item and the built stack agree. Passing a different item in either place would
        // make the entry's item differ from the stack it produces.
        register(id, ShopCategory.POTIONS, Items.POTION, potionStack(Items.POTION, potion), displayName, 1, price, 0, null);
    }

    /**
     * Splash form: the id gets the prefix 'splash_' and the label gets the suffix ' arrojadiza'.
     * For example, id 'healing' with label 'Poción de curación' becomes 'splash_healing' and
     * 'Poción de curación arrojadiza'. Callers reuse the drinkable base ids, so this prefix is the
     * only thing keeping the two ids apart.
     */
    private static void registerSplashPotion(String id, String displayName, net.minecraft.core.Holder<Potion> potion, long price) {
        register("splash_" + id, ShopCategory.POTIONS, Items.SPLASH_POTION, potionStack(Items.SPLASH_POTION, potion), displayName + " arrojadiza", 1, price, 0, null);
    }

    /**
     * Lingering form: the id gets the prefix 'lingering_' and the label gets the suffix '
     * persistente'. The suffix goes after the whole label, so 'long_poison' with 'Poción de veneno
     * extendida' becomes 'lingering_long_poison' and 'Poción de veneno extendida persistente'. The
     * prefix keeps these ids apart from both the drinkable and splash entries that share the base
     * id.
     */
    private static void registerLingeringPotion(String id, String displayName, net.minecraft.core.Holder<Potion> potion, long price) {
        register("lingering_" + id, ShopCategory.POTIONS, Items.LINGERING_POTION, potionStack(Items.LINGERING_POTION, potion), displayName + " persistente", 1, price, 0, null);
    }

    /**
     * Overload for plain items: no stack supplier is given, so only the item describes the entry.
     * The arguments, in order, are id, category, item, label, default purchase amount, buy price,
     * sell amount and sell price. sellPrice is a boxed Long so callers can pass null, and in this
     * class a null always comes with sellAmount 0, and a 0 always comes with null.
     */
    private static void register(String id, ShopCategory category, Item item, String displayName, int defaultBuyAmount, long buyPrice, int sellAmount, Long sellPrice) {
        // Appends without checking for an existing id. Unique ids depend entirely on the calls in
        // this class, and a repeated id would produce two separate entries.
        PRODUCTS.add(new ShopProduct(id, category, item, displayName, defaultBuyAmount, buyPrice, sellAmount, sellPrice));
    }

    /**
     * Overload that also stores a supplier building the actual stack. Every caller here gets that
     * supplier from potionStack: the three potion helpers and the direct water, mundane, thick and
     * awkward calls. The item argument should match the item given to potionStack.
     */
    private static void register(String id, ShopCategory category, Item item, java.util.function.Supplier<ItemStack> stackFactory, String displayName, int defaultBuyAmount, long buyPrice, int sellAmount, Long sellPrice) {
        PRODUCTS.add(new ShopProduct(id, category, item, stackFactory, displayName, defaultBuyAmount, buyPrice, sellAmount, sellPrice));
    }

    /**
     * Every building-block entry goes through the plain overload and has category BLOCKS. The sell
     * settings take a few shapes: sellAmount 16 with a small sellPrice (cobblestone uses 16 and
     * 8), sellAmount 1 with sellPrice 1 (tuff), or 0 and null, as in every planks entry.
     */
    private static void registerBlocks() {
        // Basicos
        register("cobblestone", ShopCategory.BLOCKS, Items.COBBLESTONE, "Adoquín", 64, 400L, 16, 8L);
        // stone and cobblestone share the default amount 64 and the sell pair 16 and 8; only their
        // buy prices differ, 500 against 400.
        register("stone", ShopCategory.BLOCKS, Items.STONE, "Piedra", 64, 500L, 16, 8L);
        register("smooth_stone", ShopCategory.BLOCKS, Items.SMOOTH_STONE, "Piedra lisa", 64, 800L, 16, 13L);
        // stone_bricks keeps the same default amount 64 and sellAmount 16, but its buy price jumps
        // to 1920, nearly four times the 500 for stone.
        register("stone_bricks", ShopCategory.BLOCKS, Items.STONE_BRICKS, "Ladrillos de piedra", 64, 1920L, 16, 14L);

        // Pizarra profunda
        register("deepslate", ShopCategory.BLOCKS, Items.DEEPSLATE, "Pizarra profunda", 64, 500L, 16, 8L);
        // The deepslate group follows the same layout as the plain stone group: 64 per default
        // purchase and sellAmount 16, with sellPrice rising from 8 to 10 to 15.
        register("cobbled_deepslate", ShopCategory.BLOCKS, Items.COBBLED_DEEPSLATE, "Adoquín de pizarra profunda", 64, 600L, 16, 10L);
        register("deepslate_bricks", ShopCategory.BLOCKS, Items.DEEPSLATE_BRICKS, "Ladrillos de pizarra profunda", 64, 1920L, 16, 15L);

        // Rocas
        register("tuff", ShopCategory.BLOCKS, Items.TUFF, "Toba", 64, 700L, 1, 1L);
        // Tuff, andesite, diorite and granite all use the same numbers: 64 per default purchase at
        // 700, and sellAmount 1 with sellPrice 1. That sell pair is the smallest non-zero one used
        // anywhere here.
        register("andesite", ShopCategory.BLOCKS, Items.ANDESITE, "Andesita", 64, 700L, 1, 1L);
        register("diorite", ShopCategory.BLOCKS, Items.DIORITE, "Diorita", 64, 700L, 1, 1L);
        register("granite", ShopCategory.BLOCKS, Items.GRANITE, "Granito", 64, 700L, 1, 1L);

        // Nether
        register("netherrack", ShopCategory.BLOCKS, Items.NETHERRACK, "Netherrack", 64, 640L, 16, 5L);
        // blackstone uses the single-unit sell pair (1 and 1), while netherrack and basalt, next
        // to it, sell in amounts of 16.
        register("blackstone", ShopCategory.BLOCKS, Items.BLACKSTONE, "Piedra negra", 64, 800L, 1, 1L);
        register("basalt", ShopCategory.BLOCKS, Items.BASALT, "Basalto", 64, 1280L, 16, 13L);
        // magma_block departs from the group's default amount of 64 and uses 32, with sellAmount
        // 16 and sellPrice 40.
        register("magma_block", ShopCategory.BLOCKS, Items.MAGMA_BLOCK, "Bloque de magma", 32, 1000L, 16, 40L);

        // End
        register("end_stone", ShopCategory.BLOCKS, Items.END_STONE, "Piedra del End", 64, 1000L, 16, 25L);

        // Especiales
        register("obsidian", ShopCategory.BLOCKS, Items.OBSIDIAN, "Obsidiana", 16, 2500L, 1, 15L);
        // The obsidian entries use small default amounts, 16 and 8, and sell one unit at a time,
        // at 15 and 50.
        register("crying_obsidian", ShopCategory.BLOCKS, Items.CRYING_OBSIDIAN, "Obsidiana llorosa", 8, 3000L, 1, 50L);
        register("glowstone", ShopCategory.BLOCKS, Items.GLOWSTONE, "Piedra luminosa", 16, 2000L, 16, 120L);
        // From here the default amounts differ from the sell amounts: prismarine has a default of
        // 32 but sellAmount 16, and sea_lantern uses 8 for both.
        register("prismarine", ShopCategory.BLOCKS, Items.PRISMARINE, "Prismarina", 32, 1800L, 16, 120L);
        register("dark_prismarine", ShopCategory.BLOCKS, Items.DARK_PRISMARINE, "Prismarina oscura", 16, 1800L, 16, 140L);
        register("sea_lantern", ShopCategory.BLOCKS, Items.SEA_LANTERN, "Linterna marina", 8, 2000L, 8, 100L);

        // Maderas
        register("oak_log", ShopCategory.BLOCKS, Items.OAK_LOG, "Tronco de roble", 64, 3200L, 1, 5L);
        // Logs are all bought 64 at a time and sold one at a time. Prices climb from 3200 and 5
        // for the first three woods up to 5800 and 10 for the two stems.
        register("spruce_log", ShopCategory.BLOCKS, Items.SPRUCE_LOG, "Tronco de abeto", 64, 3200L, 1, 5L);
        register("birch_log", ShopCategory.BLOCKS, Items.BIRCH_LOG, "Tronco de abedul", 64, 3200L, 1, 5L);
        register("jungle_log", ShopCategory.BLOCKS, Items.JUNGLE_LOG, "Tronco de jungla", 64, 3600L, 1, 6L);
        register("acacia_log", ShopCategory.BLOCKS, Items.ACACIA_LOG, "Tronco de acacia", 64, 3600L, 1, 6L);
        register("dark_oak_log", ShopCategory.BLOCKS, Items.DARK_OAK_LOG, "Tronco de roble oscuro", 64, 3600L, 1, 6L);
        register("mangrove_log", ShopCategory.BLOCKS, Items.MANGROVE_LOG, "Tronco de manglar", 64, 4400L, 1, 8L);
        register("cherry_log", ShopCategory.BLOCKS, Items.CHERRY_LOG, "Tronco de cerezo", 64, 4800L, 1, 10L);
        register("pale_oak_log", ShopCategory.BLOCKS, Items.PALE_OAK_LOG, "Tronco de roble pálido", 64, 5200L, 1, 10L);
        register("crimson_stem", ShopCategory.BLOCKS, Items.CRIMSON_STEM, "Tallo carmesí", 64, 5800L, 1, 10L);
        register("warped_stem", ShopCategory.BLOCKS, Items.WARPED_STEM, "Tallo distorsionado", 64, 5800L, 1, 10L);

        // Tablales
        register("oak_planks", ShopCategory.BLOCKS, Items.OAK_PLANKS, "Tablones de roble", 64, 1200L, 0, null);
        // No planks entry has a sell price: each passes 0 and null, and only the buy price varies,
        // from 1200 to 2400.
        register("spruce_planks", ShopCategory.BLOCKS, Items.SPRUCE_PLANKS, "Tablones de abeto", 64, 1200L, 0, null);
        register("birch_planks", ShopCategory.BLOCKS, Items.BIRCH_PLANKS, "Tablones de abedul", 64, 1200L, 0, null);
        register("jungle_planks", ShopCategory.BLOCKS, Items.JUNGLE_PLANKS, "Tablones de jungla", 64, 1400L, 0, null);
        register("acacia_planks", ShopCategory.BLOCKS, Items.ACACIA_PLANKS, "Tablones de acacia", 64, 1400L, 0, null);
        register("dark_oak_planks", ShopCategory.BLOCKS, Items.DARK_OAK_PLANKS, "Tablones de roble oscuro", 64, 1400L, 0, null);
        register("mangrove_planks", ShopCategory.BLOCKS, Items.MANGROVE_PLANKS, "Tablones de manglar", 64, 1800L, 0, null);
        register("cherry_planks", ShopCategory.BLOCKS, Items.CHERRY_PLANKS, "Tablones de cerezo", 64, 2000L, 0, null);
        register("pale_oak_planks", ShopCategory.BLOCKS, Items.PALE_OAK_PLANKS, "Tablones de roble pálido", 64, 2200L, 0, null);
        register("crimson_planks", ShopCategory.BLOCKS, Items.CRIMSON_PLANKS, "Tablones carmesí", 64, 2400L, 0, null);
        register("warped_planks", ShopCategory.BLOCKS, Items.WARPED_PLANKS, "Tablones distorsionados", 64, 2400L, 0, null);

        // Construccion
        register("glass", ShopCategory.BLOCKS, Items.GLASS, "Vidrio", 32, 1000L, 16, 50L);
        // The construction group uses a default amount of 32 (16 for quartz_block) with sellAmount
        // 16, and sellPrice rises from 50 for glass to 200 for quartz_block.
        register("bricks", ShopCategory.BLOCKS, Items.BRICKS, "Ladrillos", 32, 1800L, 16, 75L);
        register("terracotta", ShopCategory.BLOCKS, Items.TERRACOTTA, "Terracota", 32, 1600L, 16, 75L);
        register("quartz_block", ShopCategory.BLOCKS, Items.QUARTZ_BLOCK, "Bloque de cuarzo", 16, 2800L, 16, 200L);

        // Extras
        register("calcite", ShopCategory.BLOCKS, Items.CALCITE, "Calcita", 32, 1200L, 16, 25L);
        // amethyst_block sells one unit for 10, unlike calcite just above it, which sells in
        // amounts of 16.
        register("amethyst_block", ShopCategory.BLOCKS, Items.AMETHYST_BLOCK, "Bloque de amatista", 16, 2000L, 1, 10L);
    }

    /**
     * Registers ores, ingots and gems with category MINERALS. Raw and smelted forms share a sell
     * pair while the smelted form costs more to buy: raw_iron and iron_ingot both use sellAmount 1
     * and sellPrice 50, but their buy prices are 2000 and 2400.
     */
    private static void registerMinerals() {
        register("coal", ShopCategory.MINERALS, Items.COAL, "Carbón", 16, 800L, 1, 5L);
        // charcoal lists no sell price (0 and null), unlike coal on the line above. gold_nugget
        // and nether_brick in this group also lack one.
        register("charcoal", ShopCategory.MINERALS, Items.CHARCOAL, "Carbón vegetal", 16, 700L, 0, null);
        register("raw_iron", ShopCategory.MINERALS, Items.RAW_IRON, "Hierro en bruto", 8, 2000L, 1, 50L);
        register("iron_ingot", ShopCategory.MINERALS, Items.IRON_INGOT, "Lingote de hierro", 8, 2400L, 1, 50L);
        register("raw_copper", ShopCategory.MINERALS, Items.RAW_COPPER, "Cobre en bruto", 16, 2000L, 1, 20L);
        register("copper_ingot", ShopCategory.MINERALS, Items.COPPER_INGOT, "Lingote de cobre", 16, 2400L, 1, 20L);
        register("raw_gold", ShopCategory.MINERALS, Items.RAW_GOLD, "Oro en bruto", 8, 3200L, 1, 75L);
        register("gold_ingot", ShopCategory.MINERALS, Items.GOLD_INGOT, "Lingote de oro", 8, 3800L, 1, 75L);
        register("gold_nugget", ShopCategory.MINERALS, Items.GOLD_NUGGET, "Pepita de oro", 16, 1000L, 0, null);
        register("redstone", ShopCategory.MINERALS, Items.REDSTONE, "Polvo de redstone", 16, 1200L, 1, 10L);
        register("lapis_lazuli", ShopCategory.MINERALS, Items.LAPIS_LAZULI, "Lapislázuli", 16, 1400L, 16, 200L);
        // diamond and emerald have a default purchase amount of 1, so one default purchase is a
        // single item at 2200 and 1600.
        register("diamond", ShopCategory.MINERALS, Items.DIAMOND, "Diamante", 1, 2200L, 1, 300L);
        register("emerald", ShopCategory.MINERALS, Items.EMERALD, "Esmeralda", 1, 1600L, 1, 200L);
        register("nether_quartz", ShopCategory.MINERALS, Items.QUARTZ, "Cuarzo del Nether", 16, 2000L, 1, 15L);
        register("glowstone_dust", ShopCategory.MINERALS, Items.GLOWSTONE_DUST, "Polvo de piedra luminosa", 16, 1400L, 1, 10L);
        register("nether_brick", ShopCategory.MINERALS, Items.NETHER_BRICK, "Ladrillo del Nether", 16, 1200L, 0, null);

        // Raros
        register("ancient_debris", ShopCategory.MINERALS, Items.ANCIENT_DEBRIS, "Escombros ancestrales", 1, 7500L, 1, 800L);
        register("netherite_scrap", ShopCategory.MINERALS, Items.NETHERITE_SCRAP, "Fragmento de netherita", 1, 9000L, 1, 800L);
        // netherite_ingot has the highest prices in this group, 45000 to buy and 3500 to sell.
        // ancient_debris and netherite_scrap above it share the sell price 800.
        register("netherite_ingot", ShopCategory.MINERALS, Items.NETHERITE_INGOT, "Lingote de netherita", 1, 45000L, 1, 3500L);

        register("amethyst_shard", ShopCategory.MINERALS, Items.AMETHYST_SHARD, "Fragmento de amatista", 16, 1600L, 1, 10L);
        register("echo_shard", ShopCategory.MINERALS, Items.ECHO_SHARD, "Fragmento de eco", 1, 4500L, 1, 400L);
        // The id 'disc_fragment_5' matches the item constant's name as written.
        register("disc_fragment_5", ShopCategory.MINERALS, Items.DISC_FRAGMENT_5, "Fragmento de disco", 1, 2500L, 1, 200L);
    }

    /**
     * Registers crops, seeds and food with category FARMING. Most entries sell one unit at a time.
     * porkchop, cooked_porkchop, rabbit and cod instead use sellAmount 8, equal to their default
     * amount of 8, and melon_slice lists no sell price.
     */
    private static void registerFarming() {
        // Cultivos
        register("wheat", ShopCategory.FARMING, Items.WHEAT, "Trigo", 16, 600L, 1, 5L);
        register("honey_bottle", ShopCategory.FARMING, Items.HONEY_BOTTLE, "Botella de miel", 8, 1200L, 1, 10L);
        register("carrot", ShopCategory.FARMING, Items.CARROT, "Zanahoria", 16, 600L, 1, 5L);
        register("potato", ShopCategory.FARMING, Items.POTATO, "Papa", 16, 600L, 1, 5L);
        register("beetroot", ShopCategory.FARMING, Items.BEETROOT, "Remolacha", 16, 600L, 1, 5L);
        // Both seed entries buy 16 for 200 and sell 1 for 1, the same single-unit pair the plain
        // rock blocks use.
        register("wheat_seeds", ShopCategory.FARMING, Items.WHEAT_SEEDS, "Semillas de trigo", 16, 200L, 1, 1L);
        register("beetroot_seeds", ShopCategory.FARMING, Items.BEETROOT_SEEDS, "Semillas de remolacha", 16, 200L, 1, 1L);
        register("cocoa_beans", ShopCategory.FARMING, Items.COCOA_BEANS, "Granos de cacao", 16, 800L, 1, 7L);
        register("nether_wart", ShopCategory.FARMING, Items.NETHER_WART, "Verruga del Nether", 16, 1200L, 1, 10L);
        register("sweet_berries", ShopCategory.FARMING, Items.SWEET_BERRIES, "Bayas dulces", 16, 500L, 1, 4L);
        register("pumpkin", ShopCategory.FARMING, Items.PUMPKIN, "Calabaza", 8, 1200L, 1, 8L);
        register("melon", ShopCategory.FARMING, Items.MELON, "Sandía", 8, 1200L, 1, 8L);
        register("melon_slice", ShopCategory.FARMING, Items.MELON_SLICE, "Rodaja de sandía", 16, 400L, 0, null);
        register("sugar_cane", ShopCategory.FARMING, Items.SUGAR_CANE, "Caña de azúcar", 16, 800L, 1, 5L);
        register("bamboo", ShopCategory.FARMING, Items.BAMBOO, "Bambú", 32, 600L, 1, 1L);
        register("cactus", ShopCategory.FARMING, Items.CACTUS, "Cactus", 16, 800L, 1, 4L);
        register("kelp", ShopCategory.FARMING, Items.KELP, "Alga", 32, 500L, 1, 1L);
        
        // From apple onward the entries are food items, mostly with a default amount of 8 and
        // single-unit selling.
        register("apple", ShopCategory.FARMING, Items.APPLE, "Manzana", 8, 1000L, 1, 15L);
        register("bread", ShopCategory.FARMING, Items.BREAD, "Pan", 8, 1200L, 1, 15L);
        register("baked_potato", ShopCategory.FARMING, Items.BAKED_POTATO, "Papa horneada", 8, 1000L, 1, 10L);
        register("beef", ShopCategory.FARMING, Items.BEEF, "Carne de res cruda", 8, 1200L, 1, 20L);
        register("cooked_beef", ShopCategory.FARMING, Items.COOKED_BEEF, "Filete", 8, 1800L, 1, 25L);
        // porkchop and cooked_porkchop sell 8 units at a time, for 140 and 180, unlike the
        // neighbouring meats, which use sellAmount 1.
        register("porkchop", ShopCategory.FARMING, Items.PORKCHOP, "Chuleta de cerdo cruda", 8, 1100L, 8, 140L);
        register("cooked_porkchop", ShopCategory.FARMING, Items.COOKED_PORKCHOP, "Chuleta de cerdo cocinada", 8, 1700L, 8, 180L);
        register("chicken", ShopCategory.FARMING, Items.CHICKEN, "Pollo crudo", 8, 800L, 1, 10L);
        register("cooked_chicken", ShopCategory.FARMING, Items.COOKED_CHICKEN, "Pollo cocinado", 8, 1300L, 1, 15L);
        register("mutton", ShopCategory.FARMING, Items.MUTTON, "Cordero crudo", 8, 1000L, 1, 15L);
        register("cooked_mutton", ShopCategory.FARMING, Items.COOKED_MUTTON, "Cordero cocinado", 8, 1500L, 1, 20L);
        register("rabbit", ShopCategory.FARMING, Items.RABBIT, "Conejo crudo", 8, 1000L, 8, 100L);
        register("salmon", ShopCategory.FARMING, Items.SALMON, "Salmón crudo", 8, 1200L, 1, 15L);
        register("cod", ShopCategory.FARMING, Items.COD, "Bacalao crudo", 8, 1000L, 8, 100L);
        register("cookie", ShopCategory.FARMING, Items.COOKIE, "Galleta", 16, 800L, 1, 5L);
        // cake, rabbit_stew and golden_apple have a default amount of 1, so a default purchase is
        // one item.
        register("cake", ShopCategory.FARMING, Items.CAKE, "Pastel", 1, 1800L, 1, 200L);
        register("pumpkin_pie", ShopCategory.FARMING, Items.PUMPKIN_PIE, "Tarta de calabaza", 4, 1200L, 1, 30L);
        register("mushroom_stew", ShopCategory.FARMING, Items.MUSHROOM_STEW, "Estofado de champiñones", 4, 1000L, 1, 20L);
        register("rabbit_stew", ShopCategory.FARMING, Items.RABBIT_STEW, "Estofado de conejo", 1, 1400L, 1, 150L);
        register("golden_carrot", ShopCategory.FARMING, Items.GOLDEN_CARROT, "Zanahoria dorada", 8, 3200L, 1, 40L);
        register("golden_apple", ShopCategory.FARMING, Items.GOLDEN_APPLE, "Manzana dorada", 1, 4500L, 1, 500L);
    }

    /**
     * Registers drops from hostile mobs, ocean mobs and animals with category MOB_DROPS. The id
     * 'magma_cream_mob' must be used exactly as written, since lookups by id see this string and
     * not the item name.
     */
    private static void registerMobDrops() {
        // Hostiles
        register("rotten_flesh", ShopCategory.MOB_DROPS, Items.ROTTEN_FLESH, "Carne podrida", 16, 600L, 1, 5L);
        register("bone", ShopCategory.MOB_DROPS, Items.BONE, "Hueso", 16, 800L, 1, 8L);
        register("arrow", ShopCategory.MOB_DROPS, Items.ARROW, "Flecha", 16, 600L, 1, 3L);
        register("gunpowder", ShopCategory.MOB_DROPS, Items.GUNPOWDER, "Pólvora", 16, 1800L, 1, 25L);
        register("string", ShopCategory.MOB_DROPS, Items.STRING, "Hilo", 16, 1000L, 1, 10L);
        register("spider_eye", ShopCategory.MOB_DROPS, Items.SPIDER_EYE, "Ojo de araña", 8, 800L, 1, 10L);
        register("slime_ball", ShopCategory.MOB_DROPS, Items.SLIME_BALL, "Bola de slime", 16, 1400L, 1, 15L);
        register("ender_pearl", ShopCategory.MOB_DROPS, Items.ENDER_PEARL, "Perla de Ender", 8, 2400L, 1, 50L);
        register("blaze_rod", ShopCategory.MOB_DROPS, Items.BLAZE_ROD, "Vara de Blaze", 8, 2800L, 1, 40L);
        register("ghast_tear", ShopCategory.MOB_DROPS, Items.GHAST_TEAR, "Lágrima de Ghast", 4, 2400L, 1, 75L);
        register("magma_cream_mob", ShopCategory.MOB_DROPS, Items.MAGMA_CREAM, "Crema de magma", 8, 1600L, 1, 20L);
        register("phantom_membrane", ShopCategory.MOB_DROPS, Items.PHANTOM_MEMBRANE, "Membrana de phantom", 4, 2000L, 1, 60L);
        
        // Ocean
        register("prismarine_shard", ShopCategory.MOB_DROPS, Items.PRISMARINE_SHARD, "Fragmento de prismarina", 16, 1000L, 1, 10L);
        register("prismarine_crystals", ShopCategory.MOB_DROPS, Items.PRISMARINE_CRYSTALS, "Cristales de prismarina", 8, 1200L, 1, 15L);
        register("nautilus_shell", ShopCategory.MOB_DROPS, Items.NAUTILUS_SHELL, "Concha de nautilo", 1, 3000L, 1, 400L);
        // experience_bottle is the only entry in this method with no sell price (0 and null).
        register("experience_bottle", ShopCategory.MOB_DROPS, Items.EXPERIENCE_BOTTLE, "Frasco con experiencia", 8, 4000L, 0, null);
        
        // Animales
        register("leather", ShopCategory.MOB_DROPS, Items.LEATHER, "Cuero", 16, 1200L, 1, 10L);
        register("feather", ShopCategory.MOB_DROPS, Items.FEATHER, "Pluma", 16, 600L, 1, 4L);
        // white_wool sells in amounts of 16 for 120, while the other animal drops here sell one
        // unit at a time.
        register("white_wool", ShopCategory.MOB_DROPS, Items.WHITE_WOOL, "Lana blanca", 16, 1000L, 16, 120L);
        register("rabbit_foot", ShopCategory.MOB_DROPS, Items.RABBIT_FOOT, "Pata de conejo", 4, 1600L, 1, 40L);
        register("rabbit_hide", ShopCategory.MOB_DROPS, Items.RABBIT_HIDE, "Piel de conejo", 8, 1000L, 1, 10L);
        register("ink_sac", ShopCategory.MOB_DROPS, Items.INK_SAC, "Saco de tinta", 16, 800L, 1, 5L);
        register("glow_ink_sac", ShopCategory.MOB_DROPS, Items.GLOW_INK_SAC, "Saco de tinta luminosa", 8, 1200L, 1, 10L);
        register("honeycomb", ShopCategory.MOB_DROPS, Items.HONEYCOMB, "Panal", 16, 1000L, 1, 5L);
        register("goat_horn", ShopCategory.MOB_DROPS, Items.GOAT_HORN, "Cuerno de cabra", 1, 3500L, 1, 300L);
        
        // Raros
        register("breeze_rod", ShopCategory.MOB_DROPS, Items.BREEZE_ROD, "Vara de Breeze", 4, 4000L, 1, 125L);
    }

    /**
     * Registers tools and weapons with category TOOLS. Every entry has a default purchase amount
     * of 1 and sellAmount 1, except water_bucket and lava_bucket, which list no sell price.
     */
    private static void registerTools() {
        // Picos
        register("iron_pickaxe", ShopCategory.TOOLS, Items.IRON_PICKAXE, "Pico de hierro", 1, 2800L, 1, 300L);
        register("diamond_pickaxe", ShopCategory.TOOLS, Items.DIAMOND_PICKAXE, "Pico de diamante", 1, 9500L, 1, 1200L);
        // Netherite entries cost in the millions: netherite_pickaxe is 2,050,000 to buy against
        // 9,500 for diamond_pickaxe. These literals are written as longs to match the buyPrice
        // parameter.
        register("netherite_pickaxe", ShopCategory.TOOLS, Items.NETHERITE_PICKAXE, "Pico de netherita", 1, 2050000L, 1, 150000L);
        
        // Hachas
        register("iron_axe", ShopCategory.TOOLS, Items.IRON_AXE, "Hacha de hierro", 1, 2800L, 1, 300L);
        register("diamond_axe", ShopCategory.TOOLS, Items.DIAMOND_AXE, "Hacha de diamante", 1, 9500L, 1, 1200L);
        // netherite_axe and netherite_sword share the same numbers, 2,000,000 to buy and 145,000
        // to sell.
        register("netherite_axe", ShopCategory.TOOLS, Items.NETHERITE_AXE, "Hacha de netherita", 1, 2000000L, 1, 145000L);
        
        // Palas
        register("iron_shovel", ShopCategory.TOOLS, Items.IRON_SHOVEL, "Pala de hierro", 1, 1400L, 1, 150L);
        register("diamond_shovel", ShopCategory.TOOLS, Items.DIAMOND_SHOVEL, "Pala de diamante", 1, 4500L, 1, 500L);
        register("netherite_shovel", ShopCategory.TOOLS, Items.NETHERITE_SHOVEL, "Pala de netherita", 1, 1800000L, 1, 125000L);
        
        // Azadas
        register("iron_hoe", ShopCategory.TOOLS, Items.IRON_HOE, "Azada de hierro", 1, 2000L, 1, 200L);
        register("diamond_hoe", ShopCategory.TOOLS, Items.DIAMOND_HOE, "Azada de diamante", 1, 7000L, 1, 800L);
        register("netherite_hoe", ShopCategory.TOOLS, Items.NETHERITE_HOE, "Azada de netherita", 1, 1850000L, 1, 130000L);
        
        // Espadas
        register("iron_sword", ShopCategory.TOOLS, Items.IRON_SWORD, "Espada de hierro", 1, 2400L, 1, 250L);
        register("diamond_sword", ShopCategory.TOOLS, Items.DIAMOND_SWORD, "Espada de diamante", 1, 8000L, 1, 1000L);
        register("netherite_sword", ShopCategory.TOOLS, Items.NETHERITE_SWORD, "Espada de netherita", 1, 2000000L, 1, 145000L);
        
        // Armas especiales
        register("bow", ShopCategory.TOOLS, Items.BOW, "Arco", 1, 2200L, 1, 200L);
        register("crossbow", ShopCategory.TOOLS, Items.CROSSBOW, "Ballesta", 1, 3200L, 1, 300L);
        register("shield", ShopCategory.TOOLS, Items.SHIELD, "Escudo", 1, 2000L, 1, 200L);
        register("fishing_rod", ShopCategory.TOOLS, Items.FISHING_ROD, "Caña de pescar", 1, 1200L, 1, 100L);
        
        // Útiles
        register("shears", ShopCategory.TOOLS, Items.SHEARS, "Tijeras", 1, 800L, 1, 50L);
        register("flint_and_steel", ShopCategory.TOOLS, Items.FLINT_AND_STEEL, "Mechero", 1, 1000L, 1, 50L);
        register("bucket", ShopCategory.TOOLS, Items.BUCKET, "Cubeta", 1, 1200L, 1, 100L);
        // The filled buckets list no sell price, while the empty bucket above them sells for 100.
        register("water_bucket", ShopCategory.TOOLS, Items.WATER_BUCKET, "Cubeta con agua", 1, 1400L, 0, null);
        register("lava_bucket", ShopCategory.TOOLS, Items.LAVA_BUCKET, "Cubeta con lava", 1, 2000L, 0, null);
        
        // Especiales
        register("compass", ShopCategory.TOOLS, Items.COMPASS, "Brújula", 1, 1800L, 1, 150L);
        register("clock", ShopCategory.TOOLS, Items.CLOCK, "Reloj", 1, 2400L, 1, 200L);
        register("spyglass", ShopCategory.TOOLS, Items.SPYGLASS, "Catalejo", 1, 2800L, 1, 200L);
        register("brush", ShopCategory.TOOLS, Items.BRUSH, "Cepillo", 1, 800L, 1, 50L);
    }

    /**
     * Registers armor pieces with category ARMOR, each with a default amount of 1 and sellAmount
     * 1. In every tier the chestplate is the most expensive piece: 3800, 14000 and 2,400,000 for
     * iron, diamond and netherite.
     */
    private static void registerArmor() {
        // Hierro
        register("iron_helmet", ShopCategory.ARMOR, Items.IRON_HELMET, "Casco de hierro", 1, 2400L, 1, 250L);
        register("iron_chestplate", ShopCategory.ARMOR, Items.IRON_CHESTPLATE, "Pechera de hierro", 1, 3800L, 1, 400L);
        register("iron_leggings", ShopCategory.ARMOR, Items.IRON_LEGGINGS, "Pantalones de hierro", 1, 3400L, 1, 350L);
        register("iron_boots", ShopCategory.ARMOR, Items.IRON_BOOTS, "Botas de hierro", 1, 2000L, 1, 200L);
        
        // Diamante
        register("diamond_helmet", ShopCategory.ARMOR, Items.DIAMOND_HELMET, "Casco de diamante", 1, 8500L, 1, 1000L);
        register("diamond_chestplate", ShopCategory.ARMOR, Items.DIAMOND_CHESTPLATE, "Pechera de diamante", 1, 14000L, 1, 1600L);
        register("diamond_leggings", ShopCategory.ARMOR, Items.DIAMOND_LEGGINGS, "Pantalones de diamante", 1, 12000L, 1, 1400L);
        register("diamond_boots", ShopCategory.ARMOR, Items.DIAMOND_BOOTS, "Botas de diamante", 1, 7000L, 1, 800L);
        
        // Netherita
        register("netherite_helmet", ShopCategory.ARMOR, Items.NETHERITE_HELMET, "Casco de netherita", 1, 2000000L, 1, 150000L);
        // netherite_chestplate is the highest-priced armor entry, at 2,400,000 to buy and 180,000
        // to sell.
        register("netherite_chestplate", ShopCategory.ARMOR, Items.NETHERITE_CHESTPLATE, "Pechera de netherita", 1, 2400000L, 1, 180000L);
        register("netherite_leggings", ShopCategory.ARMOR, Items.NETHERITE_LEGGINGS, "Pantalones de netherita", 1, 2200000L, 1, 165000L);
        register("netherite_boots", ShopCategory.ARMOR, Items.NETHERITE_BOOTS, "Botas de netherita", 1, 1900000L, 1, 140000L);
        
        // Especiales
        register("turtle_helmet", ShopCategory.ARMOR, Items.TURTLE_HELMET, "Casco de tortuga", 1, 9000L, 1, 1000L);
    }

    /**
     * Registers six brewing ingredients with category ALCHEMY, all through the plain overload and
     * all sellable one unit at a time.
     */
    private static void registerAlchemy() {
        register("blaze_powder", ShopCategory.ALCHEMY, Items.BLAZE_POWDER, "Polvo de Blaze", 8, 1800L, 1, 20L);
        register("fermented_spider_eye", ShopCategory.ALCHEMY, Items.FERMENTED_SPIDER_EYE, "Ojo de araña fermentado", 4, 1200L, 1, 20L);
        register("glistering_melon_slice", ShopCategory.ALCHEMY, Items.GLISTERING_MELON_SLICE, "Rodaja de sandía reluciente", 4, 1600L, 1, 30L);
        register("sugar", ShopCategory.ALCHEMY, Items.SUGAR, "Azúcar", 16, 600L, 1, 3L);
        register("pufferfish", ShopCategory.ALCHEMY, Items.PUFFERFISH, "Pez globo", 4, 1400L, 1, 25L);
        register("turtle_scute", ShopCategory.ALCHEMY, Items.TURTLE_SCUTE, "Escama de tortuga", 4, 2000L, 1, 40L);
    }

    /**
     * Registers 6 + 3 × 42 = 132 entries with category POTIONS. First come the empty bottle, the
     * water and base potions, and dragon_breath. Then come three blocks of 42 (drinkable, splash,
     * lingering) that list the same base ids in the same order. None of the 126 effect potions has
     * a sell price.
     */
    private static void registerPotions() {
        // glass_bottle holds no potion contents, so it uses the plain overload and, unlike the
        // filled bottles, has a sell price.
        register("glass_bottle", ShopCategory.POTIONS, Items.GLASS_BOTTLE, "Frasco vacío", 8, 800L, 1, 5L);
        // The water bottle and the base potions below call register directly instead of
        // registerDrinkablePotion. This lets them set their own default amount (8 here, 4 for
        // awkward_potion), whereas the helper always uses 1.
        register("water_bottle", ShopCategory.POTIONS, Items.POTION, potionStack(Items.POTION, Potions.WATER), "Frasco con agua", 8, 1200L, 0, null);
        register("mundane_potion", ShopCategory.POTIONS, Items.POTION, potionStack(Items.POTION, Potions.MUNDANE), "Poción mundana", 1, 1800L, 0, null);
        register("thick_potion", ShopCategory.POTIONS, Items.POTION, potionStack(Items.POTION, Potions.THICK), "Poción espesa", 1, 1800L, 0, null);
        register("awkward_potion", ShopCategory.POTIONS, Items.POTION, potionStack(Items.POTION, Potions.AWKWARD), "Poción rara", 4, 1800L, 0, null);
        // dragon_breath is a plain item without potion contents. It is the only entry in this
        // method other than glass_bottle with a sell price: sellAmount 1 for 1000.
        register("dragon_breath", ShopCategory.POTIONS, Items.DRAGON_BREATH, "Aliento de dragón", 1, 10000L, 1, 1000L);

        // Drinkable block: each call keeps the given id and label. For example, 'night_vision' is
        // stored as is, with a default amount of 1 and a price of 4500.
        registerDrinkablePotion("night_vision", "Poción de visión nocturna", Potions.NIGHT_VISION, 4500L);
        registerDrinkablePotion("long_night_vision", "Poción de visión nocturna extendida", Potions.LONG_NIGHT_VISION, 6500L);
        registerDrinkablePotion("invisibility", "Poción de invisibilidad", Potions.INVISIBILITY, 6000L);
        registerDrinkablePotion("long_invisibility", "Poción de invisibilidad extendida", Potions.LONG_INVISIBILITY, 8000L);
        registerDrinkablePotion("leaping", "Poción de salto", Potions.LEAPING, 4500L);
        registerDrinkablePotion("long_leaping", "Poción de salto extendida", Potions.LONG_LEAPING, 6000L);
        registerDrinkablePotion("strong_leaping", "Poción de salto II", Potions.STRONG_LEAPING, 7500L);
        registerDrinkablePotion("fire_resistance", "Poción de resistencia al fuego", Potions.FIRE_RESISTANCE, 5500L);
        registerDrinkablePotion("long_fire_resistance", "Poción de resistencia al fuego extendida", Potions.LONG_FIRE_RESISTANCE, 7500L);
        registerDrinkablePotion("swiftness", "Poción de rapidez", Potions.SWIFTNESS, 4500L);
        registerDrinkablePotion("long_swiftness", "Poción de rapidez extendida", Potions.LONG_SWIFTNESS, 6000L);
        registerDrinkablePotion("strong_swiftness", "Poción de rapidez II", Potions.STRONG_SWIFTNESS, 7500L);
        registerDrinkablePotion("slowness", "Poción de lentitud", Potions.SLOWNESS, 4500L);
        registerDrinkablePotion("long_slowness", "Poción de lentitud extendida", Potions.LONG_SLOWNESS, 6000L);
        registerDrinkablePotion("strong_slowness", "Poción de lentitud IV", Potions.STRONG_SLOWNESS, 8000L);
        registerDrinkablePotion("turtle_master", "Poción del maestro tortuga", Potions.TURTLE_MASTER, 8500L);
        registerDrinkablePotion("long_turtle_master", "Poción del maestro tortuga extendida", Potions.LONG_TURTLE_MASTER, 10500L);
        registerDrinkablePotion("strong_turtle_master", "Poción del maestro tortuga II", Potions.STRONG_TURTLE_MASTER, 12500L);
        registerDrinkablePotion("water_breathing", "Poción de respiración acuática", Potions.WATER_BREATHING, 5000L);
        registerDrinkablePotion("long_water_breathing", "Poción de respiración acuática extendida", Potions.LONG_WATER_BREATHING, 7000L);
        registerDrinkablePotion("healing", "Poción de curación", Potions.HEALING, 5500L);
        registerDrinkablePotion("strong_healing", "Poción de curación II", Potions.STRONG_HEALING, 8500L);
        registerDrinkablePotion("harming", "Poción de daño", Potions.HARMING, 6000L);
        registerDrinkablePotion("strong_harming", "Poción de daño II", Potions.STRONG_HARMING, 9000L);
        registerDrinkablePotion("poison", "Poción de veneno", Potions.POISON, 5000L);
        registerDrinkablePotion("long_poison", "Poción de veneno extendida", Potions.LONG_POISON, 6500L);
        registerDrinkablePotion("strong_poison", "Poción de veneno II", Potions.STRONG_POISON, 8000L);
        registerDrinkablePotion("regeneration", "Poción de regeneración", Potions.REGENERATION, 6500L);
        registerDrinkablePotion("long_regeneration", "Poción de regeneración extendida", Potions.LONG_REGENERATION, 8000L);
        registerDrinkablePotion("strong_regeneration", "Poción de regeneración II", Potions.STRONG_REGENERATION, 10000L);
        registerDrinkablePotion("strength", "Poción de fuerza", Potions.STRENGTH, 5000L);
        registerDrinkablePotion("long_strength", "Poción de fuerza extendida", Potions.LONG_STRENGTH, 6500L);
        registerDrinkablePotion("strong_strength", "Poción de fuerza II", Potions.STRONG_STRENGTH, 8000L);
        registerDrinkablePotion("weakness", "Poción de debilidad", Potions.WEAKNESS, 4500L);
        registerDrinkablePotion("long_weakness", "Poción de debilidad extendida", Potions.LONG_WEAKNESS, 6500L);
        registerDrinkablePotion("luck", "Poción de suerte", Potions.LUCK, 9000L);
        registerDrinkablePotion("slow_falling", "Poción de caída lenta", Potions.SLOW_FALLING, 5500L);
        registerDrinkablePotion("long_slow_falling", "Poción de caída lenta extendida", Potions.LONG_SLOW_FALLING, 7500L);
        registerDrinkablePotion("wind_charged", "Poción de carga de viento", Potions.WIND_CHARGED, 7000L);
        registerDrinkablePotion("weaving", "Poción de tejido", Potions.WEAVING, 7000L);
        registerDrinkablePotion("oozing", "Poción de rezume", Potions.OOZING, 7000L);
        registerDrinkablePotion("infested", "Poción de infestación", Potions.INFESTED, 7000L);

        // Splash block: each price here is exactly 1500 above the drinkable price for the same
        // base id, so night_vision goes from 4500 to 6000. The offset is written into each literal
        // rather than computed, so changing a drinkable price leaves its splash price unchanged.
        registerSplashPotion("night_vision", "Poción de visión nocturna", Potions.NIGHT_VISION, 6000L);
        registerSplashPotion("long_night_vision", "Poción de visión nocturna extendida", Potions.LONG_NIGHT_VISION, 8000L);
        registerSplashPotion("invisibility", "Poción de invisibilidad", Potions.INVISIBILITY, 7500L);
        registerSplashPotion("long_invisibility", "Poción de invisibilidad extendida", Potions.LONG_INVISIBILITY, 9500L);
        registerSplashPotion("leaping", "Poción de salto", Potions.LEAPING, 6000L);
        registerSplashPotion("long_leaping", "Poción de salto extendida", Potions.LONG_LEAPING, 7500L);
        registerSplashPotion("strong_leaping", "Poción de salto II", Potions.STRONG_LEAPING, 9000L);
        registerSplashPotion("fire_resistance", "Poción de resistencia al fuego", Potions.FIRE_RESISTANCE, 7000L);
        registerSplashPotion("long_fire_resistance", "Poción de resistencia al fuego extendida", Potions.LONG_FIRE_RESISTANCE, 9000L);
        registerSplashPotion("swiftness", "Poción de rapidez", Potions.SWIFTNESS, 6000L);
        registerSplashPotion("long_swiftness", "Poción de rapidez extendida", Potions.LONG_SWIFTNESS, 7500L);
        registerSplashPotion("strong_swiftness", "Poción de rapidez II", Potions.STRONG_SWIFTNESS, 9000L);
        registerSplashPotion("slowness", "Poción de lentitud", Potions.SLOWNESS, 6000L);
        registerSplashPotion("long_slowness", "Poción de lentitud extendida", Potions.LONG_SLOWNESS, 7500L);
        registerSplashPotion("strong_slowness", "Poción de lentitud IV", Potions.STRONG_SLOWNESS, 9500L);
        registerSplashPotion("turtle_master", "Poción del maestro tortuga", Potions.TURTLE_MASTER, 10000L);
        registerSplashPotion("long_turtle_master", "Poción del maestro tortuga extendida", Potions.LONG_TURTLE_MASTER, 12000L);
        registerSplashPotion("strong_turtle_master", "Poción del maestro tortuga II", Potions.STRONG_TURTLE_MASTER, 14000L);
        registerSplashPotion("water_breathing", "Poción de respiración acuática", Potions.WATER_BREATHING, 6500L);
        registerSplashPotion("long_water_breathing", "Poción de respiración acuática extendida", Potions.LONG_WATER_BREATHING, 8500L);
        registerSplashPotion("healing", "Poción de curación", Potions.HEALING, 7000L);
        registerSplashPotion("strong_healing", "Poción de curación II", Potions.STRONG_HEALING, 10000L);
        registerSplashPotion("harming", "Poción de daño", Potions.HARMING, 7500L);
        registerSplashPotion("strong_harming", "Poción de daño II", Potions.STRONG_HARMING, 10500L);
        registerSplashPotion("poison", "Poción de veneno", Potions.POISON, 6500L);
        registerSplashPotion("long_poison", "Poción de veneno extendida", Potions.LONG_POISON, 8000L);
        registerSplashPotion("strong_poison", "Poción de veneno II", Potions.STRONG_POISON, 9500L);
        registerSplashPotion("regeneration", "Poción de regeneración", Potions.REGENERATION, 8000L);
        registerSplashPotion("long_regeneration", "Poción de regeneración extendida", Potions.LONG_REGENERATION, 9500L);
        registerSplashPotion("strong_regeneration", "Poción de regeneración II", Potions.STRONG_REGENERATION, 11500L);
        registerSplashPotion("strength", "Poción de fuerza", Potions.STRENGTH, 6500L);
        registerSplashPotion("long_strength", "Poción de fuerza extendida", Potions.LONG_STRENGTH, 8000L);
        registerSplashPotion("strong_strength", "Poción de fuerza II", Potions.STRONG_STRENGTH, 9500L);
        registerSplashPotion("weakness", "Poción de debilidad", Potions.WEAKNESS, 6000L);
        registerSplashPotion("long_weakness", "Poción de debilidad extendida", Potions.LONG_WEAKNESS, 8000L);
        registerSplashPotion("luck", "Poción de suerte", Potions.LUCK, 10500L);
        registerSplashPotion("slow_falling", "Poción de caída lenta", Potions.SLOW_FALLING, 7000L);
        registerSplashPotion("long_slow_falling", "Poción de caída lenta extendida", Potions.LONG_SLOW_FALLING, 9000L);
        registerSplashPotion("wind_charged", "Poción de carga de viento", Potions.WIND_CHARGED, 8500L);
        registerSplashPotion("weaving", "Poción de tejido", Potions.WEAVING, 8500L);
        registerSplashPotion("oozing", "Poción de rezume", Potions.OOZING, 8500L);
        registerSplashPotion("infested", "Poción de infestación", Potions.INFESTED, 8500L);

        // Lingering block: prices are written one by one with no fixed offset from the drinkable
        // ones. night_vision is 9500 above its drinkable price (14000 against 4500), while
        // long_night_vision is 10000 above (16500 against 6500).
        registerLingeringPotion("night_vision", "Poción de visión nocturna", Potions.NIGHT_VISION, 14000L);
        registerLingeringPotion("long_night_vision", "Poción de visión nocturna extendida", Potions.LONG_NIGHT_VISION, 16500L);
        registerLingeringPotion("invisibility", "Poción de invisibilidad", Potions.INVISIBILITY, 15500L);
        registerLingeringPotion("long_invisibility", "Poción de invisibilidad extendida", Potions.LONG_INVISIBILITY, 18500L);
        registerLingeringPotion("leaping", "Poción de salto", Potions.LEAPING, 14000L);
        registerLingeringPotion("long_leaping", "Poción de salto extendida", Potions.LONG_LEAPING, 16000L);
        registerLingeringPotion("strong_leaping", "Poción de salto II", Potions.STRONG_LEAPING, 18500L);
        registerLingeringPotion("fire_resistance", "Poción de resistencia al fuego", Potions.FIRE_RESISTANCE, 15000L);
        registerLingeringPotion("long_fire_resistance", "Poción de resistencia al fuego extendida", Potions.LONG_FIRE_RESISTANCE, 17500L);
        registerLingeringPotion("swiftness", "Poción de rapidez", Potions.SWIFTNESS, 14000L);
        registerLingeringPotion("long_swiftness", "Poción de rapidez extendida", Potions.LONG_SWIFTNESS, 16000L);
        registerLingeringPotion("strong_swiftness", "Poción de rapidez II", Potions.STRONG_SWIFTNESS, 18500L);
        registerLingeringPotion("slowness", "Poción de lentitud", Potions.SLOWNESS, 14000L);
        registerLingeringPotion("long_slowness", "Poción de lentitud extendida", Potions.LONG_SLOWNESS, 16000L);
        registerLingeringPotion("strong_slowness", "Poción de lentitud IV", Potions.STRONG_SLOWNESS, 19000L);
        registerLingeringPotion("turtle_master", "Poción del maestro tortuga", Potions.TURTLE_MASTER, 19000L);
        registerLingeringPotion("long_turtle_master", "Poción del maestro tortuga extendida", Potions.LONG_TURTLE_MASTER, 22000L);
        registerLingeringPotion("strong_turtle_master", "Poción del maestro tortuga II", Potions.STRONG_TURTLE_MASTER, 25000L);
        registerLingeringPotion("water_breathing", "Poción de respiración acuática", Potions.WATER_BREATHING, 14500L);
        registerLingeringPotion("long_water_breathing", "Poción de respiración acuática extendida", Potions.LONG_WATER_BREATHING, 17000L);
        registerLingeringPotion("healing", "Poción de curación", Potions.HEALING, 15000L);
        registerLingeringPotion("strong_healing", "Poción de curación II", Potions.STRONG_HEALING, 20000L);
        registerLingeringPotion("harming", "Poción de daño", Potions.HARMING, 16000L);
        registerLingeringPotion("strong_harming", "Poción de daño II", Potions.STRONG_HARMING, 21000L);
        registerLingeringPotion("poison", "Poción de veneno", Potions.POISON, 14500L);
        registerLingeringPotion("long_poison", "Poción de veneno extendida", Potions.LONG_POISON, 16500L);
        registerLingeringPotion("strong_poison", "Poción de veneno II", Potions.STRONG_POISON, 19000L);
        registerLingeringPotion("regeneration", "Poción de regeneración", Potions.REGENERATION, 16500L);
        registerLingeringPotion("long_regeneration", "Poción de regeneración extendida", Potions.LONG_REGENERATION, 18500L);
        registerLingeringPotion("strong_regeneration", "Poción de regeneración II", Potions.STRONG_REGENERATION, 22000L);
        registerLingeringPotion("strength", "Poción de fuerza", Potions.STRENGTH, 14000L);
        registerLingeringPotion("long_strength", "Poción de fuerza extendida", Potions.LONG_STRENGTH, 16000L);
        registerLingeringPotion("strong_strength", "Poción de fuerza II", Potions.STRONG_STRENGTH, 19000L);
        registerLingeringPotion("weakness", "Poción de debilidad", Potions.WEAKNESS, 14000L);
        registerLingeringPotion("long_weakness", "Poción de debilidad extendida", Potions.LONG_WEAKNESS, 16500L);
        registerLingeringPotion("luck", "Poción de suerte", Potions.LUCK, 19000L);
        registerLingeringPotion("slow_falling", "Poción de caída lenta", Potions.SLOW_FALLING, 15000L);
        registerLingeringPotion("long_slow_falling", "Poción de caída lenta extendida", Potions.LONG_SLOW_FALLING, 17500L);
        registerLingeringPotion("wind_charged", "Poción de carga de viento", Potions.WIND_CHARGED, 17000L);
        registerLingeringPotion("weaving", "Poción de tejido", Potions.WEAVING, 17000L);
        registerLingeringPotion("oozing", "Poción de rezume", Potions.OOZING, 17000L);
        registerLingeringPotion("infested", "Poción de infestación", Potions.INFESTED, 17000L);
    }

    /**
     * Registers high-value items with category SPECIAL, with buy prices from 75,000 to 5,000,000.
     * shulker_box, conduit, beacon and the netherite upgrade template list no sell price.
     */
    private static void registerSpecial() {
        register("shulker_shell", ShopCategory.SPECIAL, Items.SHULKER_SHELL, "Caparazón de shulker", 1, 75000L, 1, 7500L);
        register("shulker_box", ShopCategory.SPECIAL, Items.SHULKER_BOX, "Caja de shulker", 1, 200000L, 0, null);
        register("totem_of_undying", ShopCategory.SPECIAL, Items.TOTEM_OF_UNDYING, "Tótem de inmortalidad", 1, 350000L, 1, 35000L);
        register("heavy_core", ShopCategory.SPECIAL, Items.HEAVY_CORE, "Núcleo pesado", 1, 600000L, 1, 60000L);
        
        // Ocean
        register("heart_of_the_sea", ShopCategory.SPECIAL, Items.HEART_OF_THE_SEA, "Corazón del mar", 1, 400000L, 1, 40000L);
        register("conduit", ShopCategory.SPECIAL, Items.CONDUIT, "Canalizador", 1, 800000L, 0, null);
        // sponge is the only entry in this method bought and sold in amounts of 8: 600,000 to buy
        // and 60,000 to sell.
        register("sponge", ShopCategory.SPECIAL, Items.SPONGE, "Esponja", 8, 600000L, 8, 60000L);
        
        // Nether
        register("nether_star", ShopCategory.SPECIAL, Items.NETHER_STAR, "Estrella del Nether", 1, 1000000L, 1, 100000L);
        // beacon costs 1,800,000 and lists no sell price, while nether_star just above it sells
        // for 100,000.
        register("beacon", ShopCategory.SPECIAL, Items.BEACON, "Faro", 1, 1800000L, 0, null);
        register("enchanted_golden_apple", ShopCategory.SPECIAL, Items.ENCHANTED_GOLDEN_APPLE, "Manzana dorada encantada", 1, 2000000L, 1, 200000L);
        register("netherite_upgrade_smithing_template", ShopCategory.SPECIAL, Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE, "Plantilla de mejora de netherita", 1, 1500000L, 0, null);
        
        // Drops especiales
        register("dragon_head", ShopCategory.SPECIAL, Items.DRAGON_HEAD, "Cabeza de dragón", 1, 2500000L, 1, 250000L);
        // elytra and mace share the top buy price of 5,000,000. elytra sells for 300,000 and mace
        // for 500,000.
        register("elytra", ShopCategory.SPECIAL, Items.ELYTRA, "Élitros", 1, 5000000L, 1, 300000L);
        register("wither_skeleton_skull", ShopCategory.SPECIAL, Items.WITHER_SKELETON_SKULL, "Calavera de esqueleto Wither", 1, 350000L, 1, 35000L);
        
        // Raros
        register("recovery_compass", ShopCategory.SPECIAL, Items.RECOVERY_COMPASS, "Brújula de recuperación", 1, 600000L, 1, 60000L);
        // trident follows a ten-to-one ratio between buy and sell price (3,000,000 against
        // 300,000), the same ratio mace uses just below.
        register("trident", ShopCategory.SPECIAL, Items.TRIDENT, "Tridente", 1, 3000000L, 1, 300000L);
        register("mace", ShopCategory.SPECIAL, Items.MACE, "Maza", 1, 5000000L, 1, 500000L);
    }
}
