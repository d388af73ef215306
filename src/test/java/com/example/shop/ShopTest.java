/*
 * Walks one new player through the whole shop with menu clicks: the main menu, a category and its
 * pages, buying through the confirm screen, selling with a right-click and quick-selling. The
 * labels and the balance are checked after each step. The name and count helpers here are imported
 * by the other shop tests.
 */
package com.example.shop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.TestServer;
import com.example.economy.EconomyManager;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class ShopTest {

    @Test
    void newPlayerBrowsesBuysSellsAndQuickSellsThroughTheShopMenus() {
        TestServer.start();
        TestServer.run("join Alice", "as Alice shop");
        ServerPlayer alice = TestServer.player("Alice");
        assertEquals("Tienda", alice.getMenuTitle().getString());
        assertEquals("Bloques y construcción", name(alice, 11));
        assertEquals("Objetos especiales", name(alice, 33));

        TestServer.run("click Alice 11");
        assertEquals("Bloques y construcción", alice.getMenuTitle().getString());
        assertEquals("Adoquín", name(alice, 0));
        assertTrue(alice.containerMenu.slots.get(0).getItem().get(DataComponents.LORE).lines().stream()
                .anyMatch(line -> line.getString().equals("→ Click derecho para vender por $0.08")));
        // Slot 50 shows the balance: 10000 hundredths is $100.00.
        assertEquals("Saldo: $100.00", name(alice, 50));
        assertEquals("Página 1 de 2", name(alice, 52));

        // Slot 53 turns to the next page and slot 48 goes back; the second page ends at slot 4.
        TestServer.run("click Alice 53");
        assertEquals("Página 2 de 2", name(alice, 52));
        assertEquals("Bloque de amatista", name(alice, 4));
        assertTrue(alice.containerMenu.slots.get(5).getItem().isEmpty());
        TestServer.run("click Alice 48");
        assertEquals("Página 1 de 2", name(alice, 52));

        // A product click opens the confirm screen at 64 units ($4.00). Slot 17 adds one, giving
        // 65 for $4.07, because 65 × 6.25 = 406.25 rounds up.
        TestServer.run("click Alice 0");
        assertEquals("Confirmar compra", alice.getMenuTitle().getString());
        assertEquals("Total: $4.00", name(alice, 50));
        TestServer.run("click Alice 17");
        assertEquals("Adoquín | 65 unidades", name(alice, 48));
        assertEquals("Total: $4.07", name(alice, 50));
        // Confirming buys, returns to the category's page and fills one full stack plus one item,
        // leaving 10000 - 407 = 9593.
        TestServer.run("click Alice 53");
        assertEquals("Compraste 65 × Adoquín por $4.07.", TestServer.lastMessage("Alice"));
        assertEquals("Página 1 de 2", name(alice, 52));
        assertEquals(64, alice.getInventory().getItem(0).getCount());
        assertEquals(1, alice.getInventory().getItem(1).getCount());
        assertEquals(9593L, EconomyManager.getBalance(alice.getUUID()));

        // The extra argument 1 makes this a right-click, which sells one package of 16 for 8: 9593
        // + 8 = 9601, shown as $96.01, and 65 - 16 = 49 remain.
        TestServer.run("click Alice 0 1");
        assertEquals("Vendiste 16 × Adoquín por $0.08.", TestServer.lastMessage("Alice"));
        assertEquals("Saldo: $96.01", name(alice, 50));
        assertEquals(49, count(alice, Items.COBBLESTONE));

        // Slot 49 opens quick sell for the 48 items that make three whole packages. It pays 24 and
        // leaves 1 cobblestone, so the balance reaches 9625.
        TestServer.run("click Alice 49");
        assertEquals("Confirmar venta rápida", alice.getMenuTitle().getString());
        assertEquals("Adoquín ×48", name(alice, 11));
        assertEquals("Recibirás: $0.24", name(alice, 50));
        TestServer.run("click Alice 53");
        assertEquals("Venta completada, 48 objetos vendidos en 0.24.", TestServer.lastMessage("Alice"));
        assertEquals(1, count(alice, Items.COBBLESTONE));
        assertEquals(9625L, EconomyManager.getBalance(alice.getUUID()));

        // With one item left there is nothing to quick-sell, so the player gets a message and
        // stays on the category; slot 45 then returns to the main menu.
        TestServer.run("click Alice 49");
        assertEquals("No tienes objetos suficientes para vender en esta categoría.", TestServer.lastMessage("Alice"));
        assertEquals("Bloques y construcción", alice.getMenuTitle().getString());
        TestServer.run("click Alice 45");
        assertEquals("Tienda", alice.getMenuTitle().getString());
    }

    static String name(ServerPlayer player, int slot) {
        return player.containerMenu.slots.get(slot).getItem().get(DataComponents.CUSTOM_NAME).getString();
    }

    /**
     * Sums the 36 main inventory slots, hotbar included, so armour and offhand items are not
     * counted.
     */
    static int count(ServerPlayer player, Item item) {
        int total = 0;
        for (int slot = 0; slot < 36; slot++) {
            if (player.getInventory().getItem(slot).getItem() == item) {
                total += player.getInventory().getItem(slot).getCount();
            }
        }
        return total;
    }
}
