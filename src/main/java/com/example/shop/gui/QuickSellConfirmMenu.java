/*
 * Builds the quick-sell confirmation screen. The category overload asks ShopTransactionManager for
 * a preview and stops with a chat message when there is nothing to sell. Otherwise, and on every
 * page turn, the preview overload clamps the page and fills a fresh 54-slot container with up to
 * 15 preview icons plus the control row. It then opens QuickSellConfirmChestMenu over that
 * container. The button positions placed here are the slot numbers the chest menu reacts to.
 */
package com.example.shop.gui;

import com.example.shop.QuickSellEntry;
import com.example.shop.QuickSellPreview;
import com.example.shop.ShopCategory;
import com.example.shop.ShopTransactionManager;
import com.example.util.MoneyUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class QuickSellConfirmMenu {

    /**
     * Matches the six-row chest layout: 6 × 9 = 54.
     */
    public static final int MENU_SIZE = 54;
    /**
     * Must not exceed PREVIEW_SLOTS.length, because fillPreview indexes that array with values up
     * to PRODUCTS_PER_PAGE - 1.
     */
    public static final int PRODUCTS_PER_PAGE = 15;

    /**
     * Three rows of five, in columns 2-6 of rows 1-3, using slot = column + row × 9. For example,
     * 20 is row 2, column 2. The bottom row is left free for controls.
     */
    private static final int[] PREVIEW_SLOTS = {
            11, 12, 13, 14, 15,
            20, 21, 22, 23, 24,
            29, 30, 31, 32, 33
    };

    private QuickSellConfirmMenu() {
    }

    public static void open(
            ServerPlayer player,
            ShopCategory category,
            int returnPage
    ) {
        QuickSellPreview preview = ShopTransactionManager.previewQuickSell(
                player,
                category
        );

        // An empty preview opens no screen, so the confirmation is never shown with nothing to
        // sell.
        if (!preview.hasItems()) {
            player.sendSystemMessage(
                    Component.literal(
                            "No tienes objetos suficientes para vender en esta categoría."
                    )
            );
            return;
        }

        open(player, preview, returnPage, 0);
    }

    public static void open(
            ServerPlayer player,
            QuickSellPreview preview,
            int returnPage,
            int requestedPreviewPage
    ) {
        // Ceiling division with a floor of one, after which the page is clamped into 0..totalPages
        // - 1. For example, a request for page 5 with 2 pages shows page 1, and a request for -1
        // shows page 0.
        int totalPages = Math.max(
                1,
                (preview.entries().size() + PRODUCTS_PER_PAGE - 1) / PRODUCTS_PER_PAGE
        );

        int previewPage = Math.max(
                0,
                Math.min(
                        requestedPreviewPage,
                        totalPages - 1
                )
        );

        // The provider lambda captures this container and the clamped page, so the chest menu
        // displays and pages from exactly what is built here.
        SimpleContainer container = new SimpleContainer(MENU_SIZE);

        fillPreview(container, preview, previewPage);
        fillControls(
                container,
                preview,
                previewPage,
                totalPages
        );

        player.openMenu(new SimpleMenuProvider(
                (
                        containerId,
                        inventory,
                        menuPlayer
                ) -> new QuickSellConfirmChestMenu(
                        containerId,
                        inventory,
                        container,
                        player,
                        preview,
                        returnPage,
                        previewPage
                ),
                Component.literal("Confirmar venta rápida")
        ));
    }

    private static void fillPreview(
            SimpleContainer container,
            QuickSellPreview preview,
            int page
    ) {
        // Example: 20 entries on page 1 give indices 15..19, drawn into PREVIEW_SLOTS[0..4], which
        // are slots 11-15.
        int startIndex = page * PRODUCTS_PER_PAGE;
        int endIndex = Math.min(
                startIndex + PRODUCTS_PER_PAGE,
                preview.entries().size()
        );

        int guiIndex = 0;

        for (
                int entryIndex = startIndex;
                entryIndex < endIndex;
                entryIndex++
        ) {
            QuickSellEntry entry = preview.entries().get(entryIndex);

            // The icon is a single item. The amount to be sold appears in the yellow custom name
            // as the product name followed by × and the count.
            ItemStack stack = entry.product().createSingleStack();

            stack.set(
                    DataComponents.CUSTOM_NAME,
                    Component.literal(
                            entry.product().displayName()
                                    + " ×"
                                    + entry.itemCount()
                    ).withStyle(ChatFormatting.YELLOW)
            );

            container.setItem(
                    PREVIEW_SLOTS[guiIndex],
                    stack
            );

            guiIndex++;
        }
    }

    private static void fillControls(
            SimpleContainer container,
            QuickSellPreview preview,
            int page,
            int totalPages
    ) {
        // Controls fill the bottom row: 45 cancel, 48 and 51 arrows (each only when that page
        // exists), 49 totals, 50 payout, 52 page counter and 53 confirm. Slots 46 and 47 stay
        // empty, and the chest menu acts only on 45, 48, 51 and 53.
        container.setItem(
                45,
                createButton(
                        Items.BARRIER,
                        "Cancelar",
                        ChatFormatting.RED
                )
        );

        if (page > 0) {
            container.setItem(
                    48,
                    createButton(
                            Items.ARROW,
                            "Página anterior",
                            ChatFormatting.YELLOW
                    )
            );
        }

        container.setItem(
                49,
                createButton(
                        Items.BOOK,
                        preview.totalItems()
                                + " objetos | "
                                + preview.totalPackages()
                                + " paquetes",
                        ChatFormatting.AQUA
                )
        );

        // The payout and confirm labels both show the total computed when the preview was made.
        container.setItem(
                50,
                createButton(
                        Items.GOLD_INGOT,
                        "Recibirás: $"
                                + MoneyUtils.format(
                                        preview.totalPrice()
                                ),
                        ChatFormatting.GOLD
                )
        );

        if (page + 1 < totalPages) {
            container.setItem(
                    51,
                    createButton(
                            Items.ARROW,
                            "Página siguiente",
                            ChatFormatting.YELLOW
                    )
            );
        }

        // Displayed one-based: page 0 of 3 reads "Página 1 de 3".
        container.setItem(
                52,
                createButton(
                        Items.PAPER,
                        "Página "
                                + (page + 1)
                                + " de "
                                + totalPages,
                        ChatFormatting.WHITE
                )
        );

        container.setItem(
                53,
                createButton(
                        Items.EMERALD,
                        "Confirmar venta por $"
                                + MoneyUtils.format(
                                        preview.totalPrice()
                                ),
                        ChatFormatting.GREEN
                )
        );
    }

    /**
     * Button names are bold in the given colour.
     */
    private static ItemStack createButton(
            Item item,
            String name,
            ChatFormatting color
    ) {
        ItemStack stack = new ItemStack(item);

        stack.set(
                DataComponents.CUSTOM_NAME,
                Component.literal(name).withStyle(
                        color,
                        ChatFormatting.BOLD
                )
        );

        return stack;
    }
}
