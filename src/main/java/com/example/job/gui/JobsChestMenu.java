/*
 * Runs the job selection screen as a 9x3 chest menu whose top 27 slots never move items. JobsMenu
 * fills slots 11 to 15 with job icons and opens it. A click on one of those slots runs selectJob,
 * which checks the current job and the change cooldown in JobManager before setting the job and
 * closing the screen.
 */
package com.example.job.gui;

import com.example.job.JobManager;
import com.example.job.JobType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class JobsChestMenu extends AbstractContainerMenu {

    /**
     * Player who opened the menu; selectJob uses it for every lookup and message, not the player
     * passed to clicked.
     */
    private final ServerPlayer player;
    private final Container container;

    public JobsChestMenu(int containerId, Inventory playerInventory, Container container, ServerPlayer player) {
        super(MenuType.GENERIC_9x3, containerId);

        this.player = player;
        this.container = container;

        // Slots del contenedor (27 slots)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Example: row 1, col 4 gives container index 13 at x 80, y 36.
                int slotIndex = col + row * 9;
                int x = 8 + col * 18;
                int y = 18 + row * 18;

                this.addSlot(new LockedSlot(container, slotIndex, x, y));
            }
        }

        // Inventario del jugador 3x9
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 become menu slots 27 to 53, and hotbar indices 0 to 8
                // become slots 54 to 62.
                this.addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 85 + row * 18));
            }
        }

        // Hotbar del jugador
        for (int col = 0; col < 9; col++) {
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 143));
        }
    }

    @Override
    public void clicked(int slotIndex, int buttonNum, ContainerInput containerInput, Player playerEntity) {
        // Los clics en los slots del menú solo sirven para elegir trabajo; nunca mueven objetos.
        if (slotIndex >= 0 && slotIndex < 27) {
            // Other top-grid slots match no case but still return, so they do nothing; any index
            // outside 0 to 26, negative ones included, gets the default handling.
            switch (slotIndex) {
                case 11 -> selectJob(JobType.HUNTER, "Cazador");
                case 12 -> selectJob(JobType.MINER, "Minero");
                case 13 -> selectJob(JobType.LUMBERJACK, "Leñador");
                case 14 -> selectJob(JobType.FARMER, "Granjero");
                case 15 -> selectJob(JobType.BUILDER, "Constructor");
            }
            return;
        }

        super.clicked(slotIndex, buttonNum, containerInput, playerEntity);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        // An empty stack makes shift-clicks from the player inventory move nothing.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // Always true, so no distance or other check closes the menu.
        return true;
    }

    private void selectJob(JobType job, String displayName) {
        if (JobManager.hasJob(player.getUUID(), job)) {
            player.sendSystemMessage(Component.literal("Ya eres " + displayName + "."));
            return;
        }

        if (!JobManager.canChangeJob(player.getUUID())) {
            long remaining = JobManager.getRemainingCooldown(player.getUUID());
            // Rounds up to whole seconds, so 61001 gives 62, shown as 1m 2s.
            long totalSeconds = (remaining + 999) / 1000;
            long minutes = totalSeconds / 60;
            long seconds = totalSeconds % 60;

            player.sendSystemMessage(Component.literal(
                    "Debes esperar " + minutes + "m " + seconds + "s antes de cambiar de trabajo."
            ));
            return;
        }

        boolean success = JobManager.setJob(player.getUUID(), job);

        // A refused change only sends a failure message and leaves the menu open.
        if (!success) {
            player.sendSystemMessage(Component.literal("No se pudo cambiar tu trabajo."));
            return;
        }

        player.sendSystemMessage(Component.literal("Ahora tu trabajo es: " + displayName + "."));
        player.closeContainer();
    }
}
