/*
 * Builds one page of a shop category as a 54-slot chest and opens ShopCategoryChestMenu over it.
 * Products fill slots 0-44 with icons whose name and lore show buy and sell prices. The bottom row
 * holds the back, paging, quick-sell, balance and page-counter items. Two categories depart from
 * plain 45-per-page paging: potions always have three pages split by id, and armor products with
 * known ids sit at fixed grid slots. getVisibleProducts and getProductSlot are public because the
 * chest menu calls them again on each click to find the product behind a slot.
 */
package com.example.shop.gui;

import com.example.economy.EconomyManager;
import com.example.shop.ShopCatalog;
import com.example.shop.ShopCategory;
import com.example.shop.ShopProduct;
import com.example.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemLore;

public final class ShopCategoryMenu {

    /**
     * Six rows of nine chest slots.
     */
    public static final int MENU_SIZE = 54;
    /**
     * The top five rows hold products; the sixth row holds controls.
     */
    public static final int PRODUCTS_PER_PAGE = 45;

    private ShopCategoryMenu() {
    }

    public static void open(
            ServerPlayer player,
            ShopCategory category,
            int requestedPage
    ) {
        // Clamping turns any requested page into a valid one. For example, page 7 of a 2-page
        // category opens page 1, and -1 opens page 0.
        int totalPages = getTotalPages(category);

        int page = Math.max(
                0,
                Math.min(
                        requestedPage,
                        totalPages - 1
                )
        );

        List<ShopProduct> products = getVisibleProducts(
                category,
                page
        );

        // A fresh container is built on every open. The provider lambda captures it together with
        // the category and the clamped page.
        SimpleContainer container = new SimpleContainer(MENU_SIZE);

        fillProducts(container, products);
        // The balance is read now, so the balance item is a snapshot that only changes when the
        // page is reopened.
        fillControls(
                container,
                player,
                category,
                page,
                totalPages
        );

        player.openMenu(new SimpleMenuProvider(
                (
                        containerId,
                        playerInventory,
                        menuPlayer
                ) -> new ShopCategoryChestMenu(
                        containerId,
                        playerInventory,
                        container,
                        player,
                        category,
                        page
                ),
                Component.literal(category.getDisplayName())
        ));
    }

    /**
     * For non-potion categories, returns a page-sized slice of the catalog list. For example, 100
     * products on page 2 give indices 90..99.
     */
    public static List<ShopProduct> getVisibleProducts(
            ShopCategory category,
            int page
    ) {
        List<ShopProduct> allProducts = ShopCatalog.getProducts(category);

        // Potion pages are filtered by id instead of sliced. Page 0 holds bases and drinkables,
        // page 1 ids starting with splash_, page 2 ids starting with lingering_, and any other
        // page is empty. A filtered list may be longer than 45, in which case fillProducts shows
        // only the first 45.
        if (category == ShopCategory.POTIONS) {
            return switch (page) {
                // Because isDrinkablePotion already excludes bases, this filter keeps every
                // product whose id has neither prefix.
                case 0 -> allProducts.stream()
                        .filter(product ->
                                isPotionBase(product)
                                        || isDrinkablePotion(product)
                        )
                        .toList();

                case 1 -> allProducts.stream()
                        .filter(product ->
                                product.id().startsWith("splash_")
                        )
                        .toList();

                case 2 -> allProducts.stream()
                        .filter(product ->
                                product.id().startsWith("lingering_")
                        )
                        .toList();

                default -> List.of();
            };
        }

        int startIndex = page * PRODUCTS_PER_PAGE;

        // Covers pages past the end as well as an empty category, where 0 >= 0 on page 0.
        if (startIndex >= allProducts.size()) {
            return List.of();
        }

        int endIndex = Math.min(
                startIndex + PRODUCTS_PER_PAGE,
                allProducts.size()
        );

        return allProducts.subList(
                startIndex,
                endIndex
        );
    }

    /**
     * Potions always report 3 pages, even if one filter comes up empty. Other categories use
     * ceiling division with a floor of one: 45 products give 1 page, 46 give 2, and 0 give 1.
     */
    public static int getTotalPages(ShopCategory category) {
        if (category == ShopCategory.POTIONS) {
            return 3;
        }

        int totalProducts = ShopCatalog.getProducts(category)
                .size();

        return Math.max(
                1,
                (totalProducts + PRODUCTS_PER_PAGE - 1)
                        / PRODUCTS_PER_PAGE
        );
    }

    private static boolean isPotionBase(ShopProduct product) {
        return switch (product.id()) {
            case "glass_bottle",
                 "water_bottle",
                 "awkward_potion",
                 "dragon_breath" -> true;

            default -> false;
        };
    }

    /**
     * Anything that is not a base and has neither prefix. As a result, every potion id falls into
     * exactly one of the three potion pages.
     */
    private static boolean isDrinkablePotion(ShopProduct product) {
        if (isPotionBase(product)) {
            return false;
        }

        return !product.id().startsWith("splash_")
                && !product.id().startsWith("lingering_");
    }

    private static void fillProducts(
            SimpleContainer container,
            List<ShopProduct> products
    ) {
        // Caps the count at one page of slots, so a long potion list cannot spill into the control
        // row.
        int maxProducts = Math.min(
                products.size(),
                PRODUCTS_PER_PAGE
        );

        for (
                int productIndex = 0;
                productIndex < maxProducts;
                productIndex++
        ) {
            ShopProduct product = products.get(productIndex);

            // Armor items may land at a slot other than their list index.
            int slot = getProductSlot(
                    product,
                    productIndex
            );

            container.setItem(
                    slot,
                    createProductIcon(product)
            );
        }
    }

    /**
     * Returns defaultSlot, the list index, for non-armor products and unlisted armor. Listed armor
     * forms a grid: iron, diamond and netherite in columns 1, 3 and 5, helmet to boots in rows 0
     * to 3, with slot = column + row × 9. For example, diamond_leggings = 3 + 2 × 9 = 21, and
     * turtle_helmet sits alone at column 7, row 0.
     */
    public static int getProductSlot(
            ShopProduct product,
            int defaultSlot
    ) {
        if (product.category() != ShopCategory.ARMOR) {
            return defaultSlot;
        }

        return switch (product.id()) {
            case "iron_helmet" -> 1;
            case "iron_chestplate" -> 10;
            case "iron_leggings" -> 19;
            case "iron_boots" -> 28;

            case "diamond_helmet" -> 3;
            case "diamond_chestplate" -> 12;
            case "diamond_leggings" -> 21;
            case "diamond_boots" -> 30;

            case "netherite_helmet" -> 5;
            case "netherite_chestplate" -> 14;
            case "netherite_leggings" -> 23;
            case "netherite_boots" -> 32;

            case "turtle_helmet" -> 7;

            default -> defaultSlot;
        };
    }

    private static void fillControls(
            SimpleContainer container,
            ServerPlayer player,
            ShopCategory category,
            int page,
            int totalPages
    ) {
        // Layout: 45 back, 48 previous, 49 quick sell, 50 balance, 52 page counter, 53 next. Slots
        // 46, 47 and 51 stay empty, and ShopCategoryChestMenu acts on 45, 48, 49 and 53 by these
        // numbers.
        container.setItem(
                45,
                namedItem(
                        Items.BARRIER,
                        "Volver a categorías"
                )
        );

        // Each arrow is placed only when its target page exists, using the same bounds the chest
        // menu checks before turning.
        if (page > 0) {
            container.setItem(
                    48,
                    namedItem(
                            Items.ARROW,
                            "Página anterior"
                    )
            );
        }

        container.setItem(
                49,
                namedItem(
                        Items.HOPPER,
                        "Venta rápida: "
                                + category.getDisplayName()
                )
        );

        long balance = EconomyManager.getBalance(
                player.getUUID()
        );

        container.setItem(
                50,
                namedItem(
                        Items.GOLD_INGOT,
                        "Saldo: $"
                                + MoneyUtils.format(balance)
                )
        );

        if (page + 1 < totalPages) {
            container.setItem(
                    53,
                    namedItem(
                            Items.ARROW,
                            "Página siguiente"
                    )
            );
        }

        // Displayed one-based: page 0 of 3 reads "Página 1 de 3".
        container.setItem(
                52,
                namedItem(
                        Items.PAPER,
                        "Página "
                                + (page + 1)
                                + " de "
                                + totalPages
                )
        );
    }

    /**
     * The icon is a single item. The buy price and the initial buy amount are always listed. The
     * sell price and sell amount appear only when canSell() is true; otherwise a "not available"
     * line takes their place.
     */
    private static ItemStack createProductIcon(
            ShopProduct product
    ) {
        ItemStack stack = product.createSingleStack();

        stack.set(
                DataComponents.CUSTOM_NAME,
                Component.literal(product.displayName())
                        .withStyle(ChatFormatting.WHITE)
        );

        List<Component> lore = new ArrayList<>();

        // Blank lines separate the buy and sell sections.
        lore.add(Component.literal(" "));

        lore.add(
                Component.literal("Comprar:")
                        .withStyle(
                                ChatFormatting.GREEN,
                                ChatFormatting.BOLD
                        )
        );

        // Built from two appended parts so that one line shows a gray hint followed by a green
        // price.
        lore.add(
                Component.empty()
                        .append(
                                Component.literal(
                                        "← Click izquierdo para comprar por "
                                ).withStyle(
                                        ChatFormatting.GRAY
                                )
                        )
                        .append(
                                Component.literal(
                                        "$"
                                                + MoneyUtils.format(
                                                        product.buyPrice()
                                                )
                                ).withStyle(
                                        ChatFormatting.GREEN
                                )
                        )
        );

        lore.add(Component.literal(" "));

        lore.add(
                Component.literal("Vender:")
                        .withStyle(
                                ChatFormatting.RED,
                                ChatFormatting.BOLD
                        )
        );

        if (product.canSell()) {
            lore.add(
                    Component.empty()
                            .append(
                                    Component.literal(
                                            "→ Click derecho para vender por "
                                    ).withStyle(
                                            ChatFormatting.GRAY
                                    )
                            )
                            .append(
                                    Component.literal(
                                            "$"
                                                    + MoneyUtils.format(
                                                            product.sellPrice().longValue()
                                                    )
                                    ).withStyle(
                                            ChatFormatting.RED
                                    )
                            )
            );
        } else {
            lore.add(
                    Component.literal(
                            "No disponible en esta tienda."
                    ).withStyle(
                            ChatFormatting.DARK_GRAY
                    )
            );
        }

        lore.add(
                Component.literal(
                        "Cantidad inicial de compra: "
                                + product.defaultBuyAmount()
                ).withStyle(
                        ChatFormatting.AQUA
                )
        );

        if (product.canSell()) {
            lore.add(
                    Component.literal(
                            "Cantidad por venta: "
                                    + product.sellAmount()
                    ).withStyle(
                            ChatFormatting.AQUA
                    )
            );
        }

        stack.set(
                DataComponents.LORE,
                new ItemLore(lore)
        );

        return stack;
    }

    /**
     * Chooses the colour from the label text itself, lowercased, so callers pass only the label.
     */
    private static ItemStack namedItem(
            Item item,
            String name
    ) {
        ItemStack stack = new ItemStack(item);

        ChatFormatting color = ChatFormatting.WHITE;
        String normalizedName = name.toLowerCase();

        // Order matters here. The arrow labels are tested before the generic "página " check, so
        // "Página anterior" is yellow while the counter "Página 1 de 3" falls through to aqua. The
        // quick-sell label starts with "Venta rápida", so it is gold unless the category name
        // matches the earlier "volver" check.
        if (normalizedName.contains("volver")) {
            color = ChatFormatting.RED;
        } else if (
                normalizedName.contains("página anterior")
                        || normalizedName.contains("página siguiente")
        ) {
            color = ChatFormatting.YELLOW;
        } else if (normalizedName.contains("venta rápida")) {
            color = ChatFormatting.GOLD;
        } else if (normalizedName.contains("saldo")) {
            color = ChatFormatting.GREEN;
        } else if (normalizedName.contains("página ")) {
            color = ChatFormatting.AQUA;
        }

        stack.set(
                DataComponents.CUSTOM_NAME,
                Component.literal(name)
                        .withStyle(color)
        );

        return stack;
    }
}
