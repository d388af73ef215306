/*
 * Treats currency items in a player's inventory as cash. It totals their cent value, pays out
 * amounts in the fewest pieces by taking the largest denominations first, and takes payments by
 * removing all currency and then paying back the change. giveAmount first calls canReceiveAmount,
 * which simulates the same breakdown against partial stacks and empty slots, so a lack of space is
 * reported before anything is inserted. removeAmount copies every slot first and restores those
 * copies if the change cannot be paid.
 */
package com.example.currency;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Lógica de dinero físico real.
 */
public final class PhysicalCurrencyManager {

    /**
     * Largest-first order used by both payout and space check. Since the last entry is worth 1
     * cent, any positive amount breaks down fully. For example, 1234 becomes one $10, two $1.00,
     * three $0.10 and four $0.01.
     */
    private static final CurrencyDenomination[] DESCENDING_DENOMINATIONS = {
            CurrencyDenomination.BANKNOTE_1000,
            CurrencyDenomination.BANKNOTE_500,
            CurrencyDenomination.BANKNOTE_100,
            CurrencyDenomination.BANKNOTE_50,
            CurrencyDenomination.BANKNOTE_20,
            CurrencyDenomination.BANKNOTE_10,
            CurrencyDenomination.BANKNOTE_5,
            CurrencyDenomination.COIN_100,
            CurrencyDenomination.COIN_050,
            CurrencyDenomination.COIN_010,
            CurrencyDenomination.COIN_005,
            CurrencyDenomination.COIN_001
    };

    private PhysicalCurrencyManager() {
    }

    public static long getPhysicalBalance(ServerPlayer player) {
        if (player == null) {
            return 0;
        }

        long total = 0L;

        // Scans every container slot and adds value times count for each currency stack.
        // Non-currency and empty stacks are skipped.
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (stack.isEmpty() || !(stack.getItem() instanceof CurrencyItem currencyItem)) {
                continue;
            }

            // If the multiplication or the sum overflows, the total saturates at Long.MAX_VALUE
            // instead of wrapping to a negative number.
            try {
                long stackValue = Math.multiplyExact(currencyItem.getValue(), stack.getCount());
                total = Math.addExact(total, stackValue);
            } catch (ArithmeticException exception) {
                return Long.MAX_VALUE;
            }
        }

        return total;
    }

    public static boolean hasAmount(ServerPlayer player, long amount) {
        // Zero or negative amounts count as not held, so hasAmount(player, 0) is false.
        return player != null && amount > 0 && getPhysicalBalance(player) >= amount;
    }

    /**
     * Entrega físicamente una cantidad usando el menor número posible de billetes/monedas.
     * Valida espacio disponible antes de insertar.
     */
    public static boolean giveAmount(ServerPlayer player, long amount) {
        if (player == null || amount <= 0) {
            return false;
        }

        // Space is checked before any insertion so that a shortfall leaves the inventory
        // untouched.
        if (!canReceiveAmount(player, amount)) {
            return false;
        }

        long remaining = amount;

        for (CurrencyDenomination denomination : DESCENDING_DENOMINATIONS) {
            long value = denomination.getValue();
            // Integer division gives how many pieces of this denomination fit. The modulo below
            // passes what is left to smaller denominations.
            long quantity = remaining / value;
            if (quantity <= 0) {
                continue;
            }

            giveDenomination(player, denomination, quantity);
            remaining %= value;
        }

        return remaining == 0;
    }

    private static void giveDenomination(ServerPlayer player, CurrencyDenomination denomination, long quantity) {
        CurrencyItem item = CurrencyItems.getItem(denomination);

        while (quantity > 0) {
            // Splits the pieces into stacks no larger than the item's maximum. Taking the minimum
            // keeps the value within int range before the cast.
            int stackSize = (int) Math.min(quantity, item.getDefaultMaxStackSize());
            ItemStack stack = new ItemStack(item, stackSize);

            player.getInventory().add(stack);
            // add shrinks the given stack by what it stores, so anything left over means the item
            // did not fully fit.
            if (!stack.isEmpty()) {
                throw new IllegalStateException("No se pudo insertar completamente dinero físico.");
            }

            quantity -= stackSize;
        }
    }

    /**
     * Retira dinero físico exacto y, si sobra, entrega el cambio físico más eficiente.
     * Si no hay espacio suficiente para el cambio, devuelve el valor original en dinero físico.
     */
    public static boolean removeAmount(ServerPlayer player, long amount) {
        if (player == null || amount <= 0) {
            return false;
        }

        long currentBalance = getPhysicalBalance(player);
        if (currentBalance < amount) {
            return false;
        }

        // Everything held above amount comes back as change. For example, holding one $10 (1000)
        // and paying 250 removes it and gives 750 as one $5, two $1.00 and one $0.50.
        long change = currentBalance - amount;

        // Copies of every slot, so the original stacks can be put back in place.
        ItemStack[] original = new ItemStack[player.getInventory().getContainerSize()];
        for (int slot = 0; slot < original.length; slot++) {
            original[slot] = player.getInventory().getItem(slot).copy();
        }

        // Currency is removed before the change is paid, so the space check in giveAmount counts
        // the slots this removal frees.
        removeAllCurrency(player);

        if (change > 0) {
            boolean changeGiven = giveAmount(player, change);
            if (!changeGiven) {
                // If change does not fit, the original stacks go back to their slots; giveAmount
                // checks space first, so it changed nothing.
                for (int slot = 0; slot < original.length; slot++) {
                    player.getInventory().setItem(slot, original[slot]);
                }
                player.getInventory().setChanged();
                return false;
            }
        }

        return true;
    }

    private static void removeAllCurrency(ServerPlayer player) {
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (!stack.isEmpty() && stack.getItem() instanceof CurrencyItem) {
                // Emptying the stack in place clears the slot. The setChanged call that follows
                // marks the inventory as modified.
                stack.setCount(0);
            }
        }
        player.getInventory().setChanged();
    }

    /**
     * Verifica espacio para recibir una cantidad sin modificar el inventario.
     * Incluye espacios parciales de currency y slots vacíos del inventario principal.
     */
    public static boolean canReceiveAmount(ServerPlayer player, long amount) {
        if (player == null || amount <= 0) {
            return false;
        }

        long remaining = amount;
        int emptySlots = 0;

        // Counts empty slots among the first 36 inventory slots only.
        for (int slot = 0; slot < 36; slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (stack.isEmpty()) {
                emptySlots++;
            }
        }

        // Follows the same greedy breakdown as giveAmount, so the simulated plan matches what will
        // be inserted.
        for (CurrencyDenomination denomination : DESCENDING_DENOMINATIONS) {
            long value = denomination.getValue();
            long quantity = remaining / value;
            if (quantity <= 0) {
                continue;
            }

            CurrencyItem item = CurrencyItems.getItem(denomination);
            int maxStackSize = item.getDefaultMaxStackSize();
            long availableInExistingStacks = 0L;

            for (int slot = 0; slot < 36; slot++) {
                ItemStack stack = player.getInventory().getItem(slot);
                if (stack.isEmpty() || stack.getItem() != item) {
                    continue;
                }

                int free = maxStackSize - stack.getCount();
                if (free > 0) {
                    availableInExistingStacks += free;
                }
            }

            // Existing partial stacks of the same item absorb pieces first, and only the rest
            // needs new slots.
            long used = Math.min(quantity, availableInExistingStacks);
            quantity -= used;

            if (quantity > 0) {
                // Ceiling division. For example, 130 pieces at 64 per stack need (130 + 63) / 64 =
                // 3 slots.
                long requiredSlots = (quantity + maxStackSize - 1L) / maxStackSize;
                if (requiredSlots > emptySlots) {
                    return false;
                }
                // Slots claimed by this denomination are taken away from the pool left for smaller
                // ones.
                emptySlots -= requiredSlots;
            }

            remaining %= value;
        }

        return remaining == 0;
    }
}
