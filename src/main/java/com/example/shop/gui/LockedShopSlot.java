package com.example.shop.gui;

import com.example.job.gui.LockedSlot;

import net.minecraft.world.Container;

/**
 * Shop menu slot: like the jobs menu's LockedSlot, nothing can be taken from it or put into it.
 */
public class LockedShopSlot extends LockedSlot {

    /**
     * This class adds no behaviour of its own; it only gives the shop menu a separate slot type.
     */
    public LockedShopSlot(Container container, int slotIndex, int x, int y) {
        super(container, slotIndex, x, y);
    }
}
