/*
 * Counts server ticks and, every 6000 ticks, writes the placed-block set through
 * PlacedBlockStorage when PlacedBlockTracker reports unsaved changes.
 */
package com.example.job.tracker;

import com.example.storage.PlacedBlockStorage;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/** Periodically flush tracked player-placed blocks to disk. */
public final class PlacedBlockAutoSave {

    private static final int SAVE_INTERVAL_TICKS = 5 * 60 * 20; // 5 minutes
    private static int ticksSinceLastSave = 0;

    private PlacedBlockAutoSave() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            ticksSinceLastSave++;
            // The dirty check runs only when the counter fills, so a change made just after a
            // check can wait up to a full interval before it is written.
            if (ticksSinceLastSave < SAVE_INTERVAL_TICKS) {
                return;
            }
            ticksSinceLastSave = 0;
            
            // Only save when data has changed
            if (!PlacedBlockTracker.isDirty()) {
                return;
            }
            
            PlacedBlockStorage.save();
        });
    }
}
