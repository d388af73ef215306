package com.example.job.gui;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu slot that only shows its icon: nothing can be taken from it or put into it.
 */
public class LockedSlot extends Slot {

    public LockedSlot(Container container, int slotIndex, int x, int y) {
        super(container, slotIndex, x, y);
    }

    /**
     * Pickup and placement are refused for every player and stack, so clicks cannot move the icon.
     * The container itself can still change it.
     */
    @Override
    public boolean mayPickup(Player player) {
        return false;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return false;
    }
}
