/*
 * Checks the money rules behind buying and selling, both by calling ShopTransactionManager
 * directly and through the confirm menu. Buy prices round up, and invalid or overflowing buys
 * change nothing. A buy that needs more money or room charges nothing, and a sale that would pass
 * the balance cap keeps the items. Quick sell sells only whole packages and only from a preview
 * that still matches the inventory. A fresh player starts at 10000.
 */
package com.example.shop;

import static com.example.shop.ShopTest.count;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.TestServer;
import com.example.economy.EconomyManager;
import com.example.shop.gui.ShopConfirmMenu;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShopRulesTest {

    @BeforeAll
    static void startServer() {
        TestServer.start();
    }

    @Test
    void buyPriceRoundsUpAndAnOverflowingPriceMakesTheBuyInvalid() {
        ShopProduct cobblestone = product(ShopCategory.BLOCKS, "cobblestone");
        // Cobblestone costs 400 per 64, which is 6.25 a unit, rounded up: 65 units come to 406.25
        // and are charged 407, and one unit is 6.25, charged 7.
        assertEquals(400L, cobblestone.getBuyPriceForAmount(64));
        assertEquals(407L, cobblestone.getBuyPriceForAmount(65));
        assertEquals(7L, cobblestone.getBuyPriceForAmount(1));
        assertEquals(0L, cobblestone.getBuyPriceForAmount(0));

        ServerPlayer bob = TestServer.join("Bob");
        // With Long.MAX_VALUE / 2 among its values, the price for 3 units overflows a long.
        // getBuyPriceForAmount signals this with ArithmeticException, and buy turns it into
        // INVALID_PRODUCT, as it also does for 0 units; neither buy touches money or inventory.
        ShopProduct huge = new ShopProduct("huge", ShopCategory.BLOCKS, Items.STONE, "Huge", 1, Long.MAX_VALUE / 2, 0, null);
        assertThrows(ArithmeticException.class, () -> huge.getBuyPriceForAmount(3));
        assertEquals(ShopTransactionResult.INVALID_PRODUCT, ShopTransactionManager.buy(bob, huge, 3));
        assertEquals(ShopTransactionResult.INVALID_PRODUCT, ShopTransactionManager.buy(bob, cobblestone, 0));
        assertEquals(10000L, balance(bob));
        assertTrue(bob.getInventory().getItem(0).isEmpty());
    }

    @Test
    void buyChargesNothingWithoutEnoughMoneyOrRoom() {
        ServerPlayer carol = TestServer.join("Carol");
        // Slot 53 confirms the purchase; Carol cannot afford the helmet, so nothing is given or
        // charged.
        ShopConfirmMenu.open(carol, product(ShopCategory.ARMOR, "netherite_helmet"), 0);
        TestServer.run("click Carol 53");
        assertEquals("No tienes suficiente dinero.", TestServer.lastMessage("Carol"));
        assertTrue(carol.getInventory().getItem(0).isEmpty());
        assertEquals(10000L, balance(carol));

        // 35 full slots and one stack of 50 leave room for exactly 14 more cobblestone.
        TestServer.run("give Carol minecraft:diamond 2240", "give Carol minecraft:cobblestone 50");
        ShopProduct cobblestone = product(ShopCategory.BLOCKS, "cobblestone");
        // 15 more would not fit, so the buy fails as a whole instead of delivering part of it. 14
        // fit and cost 14 × 6.25 = 87.5, rounded up to 88, which leaves 9912.
        assertEquals(ShopTransactionResult.INVENTORY_FULL, ShopTransactionManager.buy(carol, cobblestone, 15));
        assertEquals(10000L, balance(carol));
        assertEquals(ShopTransactionResult.SUCCESS, ShopTransactionManager.buy(carol, cobblestone, 14));
        assertEquals(64, count(carol, Items.COBBLESTONE));
        assertEquals(9912L, balance(carol));

        // With the inventory now full, confirming the default amount reports no space and again
        // charges nothing.
        ShopConfirmMenu.open(carol, cobblestone, 0);
        TestServer.run("click Carol 53");
        assertEquals("No tienes suficiente espacio en el inventario.", TestServer.lastMessage("Carol"));
        assertEquals(9912L, balance(carol));
        assertEquals(64, count(carol, Items.COBBLESTONE));
    }

    @Test
    void sellingAtTheBalanceCapKeepsTheItems() {
        ServerPlayer dave = TestServer.join("Dave");
        TestServer.run("give Dave minecraft:cobblestone 16");
        // At this balance any sale would pass the cap. A direct sell and a quick sell whose
        // preview still lists items both sell nothing, and all 16 items stay.
        EconomyManager.setBalance(dave.getUUID(), 100000000000L);

        ShopProduct cobblestone = product(ShopCategory.BLOCKS, "cobblestone");
        assertEquals(ShopTransactionResult.MAX_BALANCE_EXCEEDED, ShopTransactionManager.sell(dave, cobblestone));
        QuickSellPreview preview = ShopTransactionManager.previewQuickSell(dave, ShopCategory.BLOCKS);
        assertTrue(preview.hasItems());
        assertFalse(ShopTransactionManager.executeQuickSell(dave, preview).soldAnything());
        assertEquals(16, count(dave, Items.COBBLESTONE));
        assertEquals(100000000000L, balance(dave));
    }

    @Test
    void quickSellTakesWholePackagesAndSellsNothingOnceTheInventoryChanged() {
        ServerPlayer erin = TestServer.join("Erin");
        TestServer.run("give Erin minecraft:cobblestone 70", "give Erin minecraft:stone 20", "give Erin minecraft:smooth_stone 5");
        // Cobblestone and stone sell in packages of 16 for 8 each. 70 cobblestone give 4 packages
        // (64 items for 32) and 20 stone give one package (16 for 8); the 5 smooth stone produce
        // no entry.
        QuickSellPreview preview = ShopTransactionManager.previewQuickSell(erin, ShopCategory.BLOCKS);
        assertEquals(List.of("cobblestone 4 64 32", "stone 1 16 8"), preview.entries().stream()
                .map(entry -> entry.product().id() + " " + entry.packageCount() + " " + entry.itemCount() + " " + entry.totalPrice())
                .toList());
        assertEquals(80, preview.totalItems());
        assertEquals(40L, preview.totalPrice());

        // Slot 2 holds the stone, so taking 5 from it makes the preview stale, and executing it
        // sells nothing at all, not even the cobblestone that is still there.
        erin.getInventory().getItem(2).shrink(5);
        assertFalse(ShopTransactionManager.executeQuickSell(erin, preview).soldAnything());
        assertEquals(70, count(erin, Items.COBBLESTONE));
        assertEquals(10000L, balance(erin));

        // A fresh preview sees only 15 stone, which is below one package, so only the 64
        // cobblestone sell, for 32, leaving 6 cobblestone and 15 stone.
        QuickSellResult result = ShopTransactionManager.executeQuickSell(erin,
                ShopTransactionManager.previewQuickSell(erin, ShopCategory.BLOCKS));
        assertEquals(64, result.soldItemCount());
        assertEquals(6, count(erin, Items.COBBLESTONE));
        assertEquals(15, count(erin, Items.STONE));
        assertEquals(5, count(erin, Items.SMOOTH_STONE));
        assertEquals(10032L, balance(erin));
    }

    /**
     * Looks a product up by id in its category's catalog and throws if it is absent;
     * ShopMenuRulesTest imports it too.
     */
    static ShopProduct product(ShopCategory category, String id) {
        return ShopCatalog.getProducts(category).stream().filter(product -> product.id().equals(id)).findFirst().orElseThrow();
    }

    private static long balance(ServerPlayer player) {
        return EconomyManager.getBalance(player.getUUID());
    }
}
