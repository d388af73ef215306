/*
 * Checks the rules of the shop's category and confirm menus. Out-of-range pages are clamped,
 * potions use three fixed pages, armour has a fixed slot grid, a shift-click opens the buy screen
 * instead of selling, and the confirm screen's amount stays between 1 and 4096. Slot labels are
 * read with ShopTest.name and products are looked up with ShopRulesTest.product.
 */
package com.example.shop;

import static com.example.shop.ShopRulesTest.product;
import static com.example.shop.ShopTest.name;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.TestServer;
import com.example.shop.gui.ShopCategoryMenu;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShopMenuRulesTest {

    @BeforeAll
    static void startServer() {
        TestServer.start();
    }

    @Test
    void categoryPagesAreClampedAndPotionsHaveThreeFixedPages() {
        ServerPlayer bob = TestServer.join("Bob");
        // Slot 52 shows the page label; page 5 clamps to the last page and -1 clamps to the first.
        ShopCategoryMenu.open(bob, ShopCategory.BLOCKS, 5);
        assertEquals("Página 2 de 2", name(bob, 52));
        ShopCategoryMenu.open(bob, ShopCategory.BLOCKS, -1);
        assertEquals("Página 1 de 2", name(bob, 52));

        // Page 0 holds drinkable potions starting with the bottle, water and mundane entries, page
        // 1 holds the 42 splash variants and page 2 the 42 lingering ones.
        assertEquals(3, ShopCategoryMenu.getTotalPages(ShopCategory.POTIONS));
        List<String> drinkable = ids(0);
        assertEquals(List.of("glass_bottle", "water_bottle", "mundane_potion"), drinkable.subList(0, 3));
        assertTrue(drinkable.contains("dragon_breath") && drinkable.contains("healing"));
        assertTrue(drinkable.stream().noneMatch(id -> id.startsWith("splash_") || id.startsWith("lingering_")));
        assertEquals(42, ids(1).stream().filter(id -> id.startsWith("splash_")).count());
        assertEquals(42, ids(2).stream().filter(id -> id.startsWith("lingering_")).count());
        // getVisibleProducts does not clamp: unlike open, a page past the end gives an empty list.
        assertEquals(List.of(), ids(3));

        // On the last page, slot 53, which turns to the next page elsewhere, is empty, and
        // clicking it keeps the page.
        ShopCategoryMenu.open(bob, ShopCategory.POTIONS, 9);
        assertEquals("Página 3 de 3", name(bob, 52));
        assertEquals("Poción de visión nocturna persistente", name(bob, 0));
        assertTrue(bob.containerMenu.slots.get(53).getItem().isEmpty());
        TestServer.run("click Bob 53");
        assertEquals("Página 3 de 3", name(bob, 52));

        // The water bottle is delivered as a potion item carrying the water contents, so it is not
        // the same as a bare potion stack.
        assertEquals(ShopTransactionResult.SUCCESS,
                ShopTransactionManager.buy(bob, product(ShopCategory.POTIONS, "water_bottle"), 1));
        ItemStack bottle = bob.getInventory().getItem(0);
        assertEquals(Items.POTION, bottle.getItem());
        assertEquals(Potions.WATER, bottle.get(DataComponents.POTION_CONTENTS).potion());
        assertFalse(ItemStack.isSameItemSameComponents(bottle, new ItemStack(Items.POTION)));
    }

    @Test
    void armourSitsInItsFixedGridAndAClickThereOpensThatPiece() {
        ServerPlayer carol = TestServer.join("Carol");
        // Armour pieces occupy fixed slots and leave gaps such as slot 0; clicking a piece opens
        // the confirm screen for it at 1 unit.
        ShopCategoryMenu.open(carol, ShopCategory.ARMOR, 0);
        assertEquals("Casco de hierro", name(carol, 1));
        assertEquals("Pechera de diamante", name(carol, 12));
        assertEquals("Botas de netherita", name(carol, 32));
        assertEquals("Casco de tortuga", name(carol, 7));
        assertTrue(carol.containerMenu.slots.get(0).getItem().isEmpty());

        TestServer.run("click Carol 12");
        assertEquals("Confirmar compra", carol.getMenuTitle().getString());
        assertEquals("Pechera de diamante | 1 unidades", name(carol, 48));
    }

    @Test
    void onlyAPlainRightClickSellsAProduct() {
        ServerPlayer erin = TestServer.join("Erin", "minecraft:cobblestone 16");
        ShopCategoryMenu.open(erin, ShopCategory.BLOCKS, 0);
        // Button 1 with QUICK_MOVE is a shift right-click: it opens the buy screen and sells none
        // of the 16 cobblestone.
        erin.containerMenu.clicked(0, 1, ContainerInput.QUICK_MOVE, erin);
        assertEquals("Confirmar compra", erin.getMenuTitle().getString());
        assertEquals(16, ShopTest.count(erin, Items.COBBLESTONE));
    }

    @Test
    void confirmScreenKeepsOneTo4096ResetsAndCancelsBackToItsPage() {
        ServerPlayer dave = TestServer.join("Dave");
        // Page index 1 is the second page, and its slot 0 holds bricks. After the clicks on slots
        // 9 and 27 the amount is 1 and stays 1, so it never drops below 1; slot 17 then adds one.
        ShopCategoryMenu.open(dave, ShopCategory.BLOCKS, 1);
        TestServer.run("click Dave 0", "click Dave 9");
        assertEquals("Ladrillos | 1 unidades", name(dave, 48));
        TestServer.run("click Dave 9", "click Dave 27");
        assertEquals("Ladrillos | 1 unidades", name(dave, 48));
        TestServer.run("click Dave 17");
        assertEquals("Ladrillos | 2 unidades", name(dave, 48));

        // Seventy clicks on slot 35 would go past 4096, but the amount is held at 4096 and slot 40
        // shows an extra-units line.
        for (int click = 0; click < 70; click++) {
            TestServer.run("click Dave 35");
        }
        assertEquals("Ladrillos | 4096 unidades", name(dave, 48));
        assertEquals("+3136 unidades adicionales", name(dave, 40));

        // Slot 49 resets the amount to 32 units, and slot 45 cancels back to the category on the
        // page the product came from.
        TestServer.run("click Dave 49");
        assertEquals("Ladrillos | 32 unidades", name(dave, 48));
        TestServer.run("click Dave 45");
        assertEquals("Bloques y construcción", dave.getMenuTitle().getString());
        assertEquals("Página 2 de 2", name(dave, 52));
    }

    /**
     * Returns the product ids on one potion page, in the order the menu lists them.
     */
    private static List<String> ids(int page) {
        return ShopCategoryMenu.getVisibleProducts(ShopCategory.POTIONS, page).stream().map(ShopProduct::id).toList();
    }
}
