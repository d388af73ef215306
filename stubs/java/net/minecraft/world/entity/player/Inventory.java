// Stand-in for Minecraft (not on Maven Central): 36 main slots (0-8 the hotbar), then four armour
// slots and the offhand. add() fills matching stacks up to their max size, then empty main slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public static final int INVENTORY_SIZE = 36;

    public Inventory() {
        super(INVENTORY_SIZE + 5);
    }

    /** Moves as much of the stack as fits into the main inventory; true when all of it went in. */
    public boolean add(ItemStack stack) {
        // Starts at slot 0; Minecraft's tops up the held and offhand stacks first.
        for (int slot = 0; slot < INVENTORY_SIZE && !stack.isEmpty(); slot++) {
            ItemStack current = getItem(slot);
            if (!current.isEmpty() && ItemStack.isSameItemSameComponents(current, stack)) {
                int moved = Math.min(stack.getCount(), current.getMaxStackSize() - current.getCount());
                if (moved > 0) {
                    current.grow(moved);
                    stack.shrink(moved);
                }
            }
        }
        for (int slot = 0; slot < INVENTORY_SIZE && !stack.isEmpty(); slot++) {
            if (getItem(slot).isEmpty()) {
                setItem(slot, stack.split(stack.getMaxStackSize()));
            }
        }
        return stack.isEmpty();
    }
}
