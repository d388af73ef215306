/*
 * Creates and registers one item for each of the twelve denominations when the class initializes,
 * and maps a denomination back to its item. Each key is built from a namespaced id through
 * SimpleEconomy.id. The private register helper then sets that key on the item properties, caps
 * stacks at 64 and adds the item to the built-in item registry. All registration happens in the
 * static field initializers, so the first use of the class, such as calling the public register(),
 * performs it.
 */
package com.example.currency;

import com.example.SimpleEconomy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class CurrencyItems {
    private CurrencyItems() {
    }

    /**
     * Key fields must come before the item fields that use them, because static initializers run
     * in textual order and a key read earlier would still be null.
     */
    public static final ResourceKey<Item> COIN_001_KEY = createKey("chikiwapis_coin_001");
    public static final ResourceKey<Item> COIN_005_KEY = createKey("chikiwapis_coin_005");
    public static final ResourceKey<Item> COIN_010_KEY = createKey("chikiwapis_coin_010");
    public static final ResourceKey<Item> COIN_050_KEY = createKey("chikiwapis_coin_050");
    public static final ResourceKey<Item> COIN_100_KEY = createKey("chikiwapis_coin_100");

    public static final CurrencyItem COIN_001 = register(COIN_001_KEY, CurrencyDenomination.COIN_001);
    public static final CurrencyItem COIN_005 = register(COIN_005_KEY, CurrencyDenomination.COIN_005);
    public static final CurrencyItem COIN_010 = register(COIN_010_KEY, CurrencyDenomination.COIN_010);
    public static final CurrencyItem COIN_050 = register(COIN_050_KEY, CurrencyDenomination.COIN_050);
    public static final CurrencyItem COIN_100 = register(COIN_100_KEY, CurrencyDenomination.COIN_100);

    public static final ResourceKey<Item> BANKNOTE_5_KEY = createKey("chikiwapis_banknote_5");
    public static final ResourceKey<Item> BANKNOTE_10_KEY = createKey("chikiwapis_banknote_10");
    public static final ResourceKey<Item> BANKNOTE_20_KEY = createKey("chikiwapis_banknote_20");
    public static final ResourceKey<Item> BANKNOTE_50_KEY = createKey("chikiwapis_banknote_50");
    public static final ResourceKey<Item> BANKNOTE_100_KEY = createKey("chikiwapis_banknote_100");
    public static final ResourceKey<Item> BANKNOTE_500_KEY = createKey("chikiwapis_banknote_500");
    public static final ResourceKey<Item> BANKNOTE_1000_KEY = createKey("chikiwapis_banknote_1000");

    /**
     * Banknotes are registered right after their keys, following the same order rule as the coins
     * above.
     */
    public static final CurrencyItem BANKNOTE_5 = register(BANKNOTE_5_KEY, CurrencyDenomination.BANKNOTE_5);
    public static final CurrencyItem BANKNOTE_10 = register(BANKNOTE_10_KEY, CurrencyDenomination.BANKNOTE_10);
    public static final CurrencyItem BANKNOTE_20 = register(BANKNOTE_20_KEY, CurrencyDenomination.BANKNOTE_20);
    public static final CurrencyItem BANKNOTE_50 = register(BANKNOTE_50_KEY, CurrencyDenomination.BANKNOTE_50);
    public static final CurrencyItem BANKNOTE_100 = register(BANKNOTE_100_KEY, CurrencyDenomination.BANKNOTE_100);
    public static final CurrencyItem BANKNOTE_500 = register(BANKNOTE_500_KEY, CurrencyDenomination.BANKNOTE_500);
    public static final CurrencyItem BANKNOTE_1000 = register(BANKNOTE_1000_KEY, CurrencyDenomination.BANKNOTE_1000);

    private static ResourceKey<Item> createKey(String name) {
        // Places the identifier in the item registry so the key can be used both for setId and for
        // registration.
        return ResourceKey.create(Registries.ITEM, SimpleEconomy.id(name));
    }

    private static CurrencyItem register(ResourceKey<Item> key, CurrencyDenomination denomination) {
        // setId gets the same key the item is registered under. stacksTo(64) is the limit that
        // PhysicalCurrencyManager later reads back through getDefaultMaxStackSize when it splits
        // payouts and counts free space.
        Item.Properties properties = new Item.Properties().setId(key).stacksTo(64);
        CurrencyItem item = new CurrencyItem(properties, denomination);
        // Adds the item to the global item registry under the key. Running this again for the same
        // key would try to register a duplicate, so it happens once per field.
        Registry.register(BuiltInRegistries.ITEM, key, item);
        return item;
    }

    /**
     * Registers nothing itself. Calling it triggers class initialization, so every static item
     * above is registered before this log line runs.
     */
    public static void register() {
        SimpleEconomy.LOGGER.info("Monedas y billetes registrados correctamente.");
    }

    public static CurrencyItem getItem(CurrencyDenomination denomination) {
        // A switch expression over the enum with no default. Because it must cover every constant,
        // a new denomination without a case here fails to compile rather than returning null.
        return switch (denomination) {
            case COIN_001 -> COIN_001;
            case COIN_005 -> COIN_005;
            case COIN_010 -> COIN_010;
            case COIN_050 -> COIN_050;
            case COIN_100 -> COIN_100;
            case BANKNOTE_5 -> BANKNOTE_5;
            case BANKNOTE_10 -> BANKNOTE_10;
            case BANKNOTE_20 -> BANKNOTE_20;
            case BANKNOTE_50 -> BANKNOTE_50;
            case BANKNOTE_100 -> BANKNOTE_100;
            case BANKNOTE_500 -> BANKNOTE_500;
            case BANKNOTE_1000 -> BANKNOTE_1000;
        };
    }
}
