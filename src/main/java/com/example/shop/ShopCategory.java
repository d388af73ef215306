/*
 * Defines the fixed set of shop categories, each with a Spanish display name and an item used as
 * its icon.
 */
package com.example.shop;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public enum ShopCategory {
    BLOCKS("Bloques y construcción", Items.BRICKS),
    MINERALS("Minerales y recursos", Items.DIAMOND),
    FARMING("Agricultura y comida", Items.WHEAT),
    MOB_DROPS("Mob drops", Items.ROTTEN_FLESH),
    TOOLS("Herramientas y armas", Items.DIAMOND_PICKAXE),
    ARMOR("Armaduras", Items.DIAMOND_CHESTPLATE),
    ALCHEMY("Ingredientes de alquimia", Items.BLAZE_POWDER),
    POTIONS("Pociones", Items.POTION),
    SPECIAL("Objetos especiales", Items.NETHER_STAR);

    /**
     * The text is shown as written, without translation.
     */
    private final String displayName;
    /**
     * This item is used for display only. Category membership is set on ShopProduct, not here.
     */
    private final Item icon;

    ShopCategory(String displayName, Item icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Item getIcon() {
        return icon;
    }
}
