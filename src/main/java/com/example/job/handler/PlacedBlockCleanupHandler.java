/*
 * Removes the placed mark from PlacedBlockTracker whenever a player breaks a marked block,
 * whatever their job. A mark does not outlive a block that a player breaks, so a later unplaced
 * block there is not mistaken for placed.
 */
package com.example.job.handler;

import com.example.job.tracker.PlacedBlockTracker;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public final class PlacedBlockCleanupHandler {

    private PlacedBlockCleanupHandler() {
    }

    public static void register() {
        PlayerBlockBreakEvents.AFTER.register((world, player, blockPos, blockState, blockEntity) -> {
            /*
             * Siempre limpiamos cualquier marca de colocado cuando el bloque se rompe.
             */
            if (!PlacedBlockTracker.wasPlaced(world.dimension(), blockPos)) {
                return;
            }

            PlacedBlockTracker.remove(world.dimension(), blockPos);
        });
    }
}
