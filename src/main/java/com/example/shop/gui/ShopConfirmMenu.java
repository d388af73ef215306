/*
 * Builds and redraws the 54-slot purchase confirmation display that ShopConfirmChestMenu works on.
 * open clamps the starting amount, places the fixed step and cancel buttons, lets refresh draw
 * everything that depends on the amount, then opens the menu on that same container. The menu
 * calls refresh again after each quantity change. refresh wipes and refills the preview grid and
 * the overflow slot, rewrites the summary, reset, price, stack-info and confirm slots, and leaves
 * the step buttons untouched. Every displayed amount is clamped to 1..4096.
 */
package com.example.shop.gui;

import com.example.shop.ShopProduct;
import com.example.util.MoneyUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class ShopConfirmMenu {

    /**
     * Six rows of nine; ShopConfirmChestMenu treats indices below this as shop slots.
     */
    public static final int MENU_SIZE = 54;

    /**
     * Límite visual de la GUI.
     *
     * 64 stacks × 64 = 4096 objetos.
     */
    private static final int MAX_AMOUNT = 64 * 64;

    /**
     * Zona central donde se muestran hasta 15 stacks.
     *
     * Si la cantidad pedida necesita más de 15 stacks,
     * el resto se resume en OVERFLOW_SLOT.
     */
    private static final int[] PREVIEW_SLOTS = {
            11, 12, 13, 14, 15,
            20, 21, 22, 23, 24,
            29, 30, 31, 32, 33
    };

    /**
     * Holds a single chest whose name counts the units that did not fit in the preview slots.
     */
    private static final int OVERFLOW_SLOT = 40;

    private ShopConfirmMenu() {
    }

    public static void open(
            ServerPlayer player,
            ShopProduct product,
            int returnPage
    ) {
        // Starts from the product's default quantity.
        open(
                player,
                product,
                returnPage,
                product.defaultBuyAmount()
        );
    }

    public static void open(
            ServerPlayer player,
            ShopProduct product,
            int returnPage,
            int amount
    ) {
        // The clamped value goes into both the first refresh and the new menu's amount field.
        final int finalAmount = clampAmount(amount);

        SimpleContainer container = new SimpleContainer(MENU_SIZE);

        /*
         * Fila de botones de resta.
         */
        container.setItem(9, createButton(
                Items.RED_CONCRETE,
                64,
                "-64",
                ChatFormatting.RED
        ));

        // As with the -64 button, the stack count equals the step size, so this button shows 16
        // blocks.
        container.setItem(18, createButton(
                Items.RED_CONCRETE,
                16,
                "-16",
                ChatFormatting.RED
        ));

        container.setItem(27, createButton(
                Items.RED_CONCRETE,
                1,
                "-1",
                ChatFormatting.RED
        ));

        /*
         * Fila de botones de suma.
         */
        container.setItem(17, createButton(
                Items.GREEN_CONCRETE,
                1,
                "+1",
                ChatFormatting.GREEN
        ));

        container.setItem(26, createButton(
                Items.GREEN_CONCRETE,
                16,
                "+16",
                ChatFormatting.GREEN
        ));

        container.setItem(35, createButton(
                Items.GREEN_CONCRETE,
                64,
                "+64",
                ChatFormatting.GREEN
        ));

        /*
         * Cancelar.
         */
        container.setItem(45, createButton(
                Items.BARRIER,
                "Cancelar",
                ChatFormatting.RED
        ));

        // Draws every amount-dependent slot; refresh never touches the static buttons written
        // above.
        refresh(
                container,
                product,
                finalAmount
        );

        // The lambda captures this container, so the menu's slots and every later refresh work on
        // the same instance.
        player.openMenu(
                new SimpleMenuProvider(
                        (
                                containerId,
                                inventory,
                                menuPlayer
                        ) -> new ShopConfirmChestMenu(
                                containerId,
                                inventory,
                                container,
                                player,
                                product,
                                returnPage,
                                finalAmount
                        ),
                        Component.literal("Confirmar compra")
                )
        );
    }

    public static void refresh(
            Container container,
            ShopProduct product,
            int amount
    ) {
        // Clamped here so the displayed quantity and price never leave 1..4096.
        amount = clampAmount(amount);

        /*
         * Limpieza completa.
         */
        for (int slot : PREVIEW_SLOTS) {
            // Clearing first matters when the amount shrinks, since stacks from a larger earlier
            // amount would otherwise stay in slots the new amount no longer fills.
            container.setItem(slot, ItemStack.EMPTY);
        }

        container.setItem(OVERFLOW_SLOT, ItemStack.EMPTY);

        // Read from a one-item stack of the product, so each preview holds at most one real
        // stack's worth.
        int maxStackSize = product.createSingleStack().getMaxStackSize();
        int remaining = amount;

        /*
         * Mostrar hasta 15 stacks reales.
         */
        for (int slot : PREVIEW_SLOTS) {
            if (remaining <= 0) {
                break;
            }

            // Example with a max stack of 16 and amount 100: six slots get 16 each (96), the
            // seventh gets 4, remaining hits 0 and eight slots stay empty. With a max of 1, amount
            // 20 fills all 15 slots with one item each and leaves 5 for the overflow chest.
            int stackSize = Math.min(
                    maxStackSize,
                    remaining
            );

            ItemStack preview = product.createStack(stackSize);

            // The name shows this slot's own count, not the total.
            preview.set(
                    DataComponents.CUSTOM_NAME,
                    Component.literal(
                            product.displayName() + " ×" + stackSize
                    ).withStyle(ChatFormatting.YELLOW)
            );

            container.setItem(slot, preview);

            remaining -= stackSize;
        }

        /*
         * Si después de usar los 15 stacks todavía sobra cantidad,
         * se resume en un botón.
         *
         * Ejemplo:
         * 2048 stone = 32 stacks.
         * Muestra 15 stacks y añade +1088 unidades adicionales.
         */
        if (remaining > 0) {
            container.setItem(
                    OVERFLOW_SLOT,
                    createButton(
                            Items.CHEST,
                            "+" + remaining + " unidades adicionales",
                            ChatFormatting.GOLD
                    )
            );
        }

        // Priced from the clamped amount, so the total slot and the confirm button show the same
        // figure.
        long totalPrice = product.getBuyPriceForAmount(amount);

        /*
         * Información de cantidad.
         */
        ItemStack amountInfo = createButton(
                Items.BOOK,
                "Resumen de compra",
                ChatFormatting.AQUA
        );

        // This replaces the bold name that createButton set, so the book shows product and amount
        // in plain aqua.
        amountInfo.set(
                DataComponents.CUSTOM_NAME,
                Component.literal(
                        product.displayName()
                                + " | "
                                + amount
                                + " unidades"
                ).withStyle(ChatFormatting.AQUA)
        );

        container.setItem(48, amountInfo);

        /*
         * Restablecer.
         */
        container.setItem(49, createButton(
                Items.CLOCK,
                "Restablecer cantidad",
                ChatFormatting.YELLOW
        ));

        /*
         * Precio total.
         */
        container.setItem(50, createButton(
                Items.GOLD_INGOT,
                "Total: $" + MoneyUtils.format(totalPrice),
                ChatFormatting.GOLD
        ));

        /*
         * Información visual de stacks.
         */
        String stackInfo;

        // Non-stackable items are reported as a plain object count instead of one full stack per
        // unit.
        if (maxStackSize == 1) {
            stackInfo = "Objetos: " + amount;
        } else {
            // Example: 100 units with a max of 64 gives 1 full stack and 36 remaining.
            int fullStacks = amount / maxStackSize;
            int remainder = amount % maxStackSize;

            stackInfo = "Stacks: "
                    + fullStacks
                    + " | Restante: "
                    + remainder;
        }

        container.setItem(51, createButton(
                Items.PAPER,
                stackInfo,
                ChatFormatting.WHITE
        ));

        /*
         * Confirmar.
         */
        container.setItem(53, createButton(
                Items.GREEN_CONCRETE,
                "Comprar "
                        + amount
                        + " por $"
                        + MoneyUtils.format(totalPrice),
                ChatFormatting.GREEN
        ));

        // Flags the container as modified once all slots are written.
        container.setChanged();
    }

    /**
     * Same 1..4096 bounds that ShopConfirmChestMenu.changeAmount applies; zero and negatives
     * become 1.
     */
    private static int clampAmount(int amount) {
        if (amount < 1) {
            return 1;
        }

        if (amount > MAX_AMOUNT) {
            return MAX_AMOUNT;
        }

        return amount;
    }

    /**
     * Builds a one-item display stack with a bold, colored name.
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

    /**
     * Variant whose stack count is visible on the button; the step buttons use it to show their
     * step size.
     */
    private static ItemStack createButton(
            Item item,
            int amount,
            String name,
            ChatFormatting color
    ) {
        ItemStack stack = new ItemStack(item, amount);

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
