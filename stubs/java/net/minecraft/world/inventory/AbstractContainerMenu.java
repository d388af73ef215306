// Stand-in for Minecraft (not on Maven Central): a menu's slots and the carried stack. A plain
// left click picks up, places, merges or swaps whole stacks; a right click takes half or places one.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.containerId = containerId;
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public void clicked(int slotIndex, int buttonNum, ContainerInput containerInput, Player player) {
        // Clicks outside the slots do nothing here; Minecraft drops the carried stack on index
        // -999.
        if (slotIndex < 0 || slotIndex >= slots.size()) {
            return;
        }
        if (containerInput == ContainerInput.QUICK_MOVE) {
            quickMoveStack(player, slotIndex);
            return;
        }
        Slot slot = slots.get(slotIndex);
        ItemStack inSlot = slot.getItem();
        if (carried.isEmpty()) {
            if (!inSlot.isEmpty() && slot.mayPickup(player)) {
                carried = inSlot.split(buttonNum == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2);
            }
        } else if (slot.mayPlace(carried)) {
            if (inSlot.isEmpty()) {
                slot.set(carried.split(buttonNum == 0 ? carried.getCount() : 1));
            } else if (ItemStack.isSameItemSameComponents(inSlot, carried)) {
                int moved = Math.min(buttonNum == 0 ? carried.getCount() : 1, inSlot.getMaxStackSize() - inSlot.getCount());
                inSlot.grow(moved);
                carried.shrink(moved);
            } else if (slot.mayPickup(player)) {
                slot.set(carried);
                carried = inSlot;
            }
        }
        if (carried.isEmpty()) {
            carried = ItemStack.EMPTY;
        }
    }

    public abstract ItemStack quickMoveStack(Player player, int slotIndex);

    public abstract boolean stillValid(Player player);

    /** The stand-in's console reads the slots directly, so there is nothing to send. */
    public void broadcastChanges() {
    }
}
