package com.example.job.tracker;

import com.example.storage.BuilderPlacementStorage;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/** Periodically flush builder placement tracking data to disk. */
public final class BuilderPlacementAutoSave {

    // Auto-save every 5 minutes
    private static final int INTERVAL_TICKS = 5 * 60 * 20;
    /**
     * Counts server ticks since the last check and is shared by every registration, so register
     * should be called once.
     */
    private static int ticks = 0;

    private BuilderPlacementAutoSave() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            ticks++;
            if (ticks < INTERVAL_TICKS) {
                return;
            }

            // Reset happens before cleanup and the dirty check, so a skipped save still waits a
            // full interval.
            ticks = 0;

            // Periodically clean up expired tracking data
            BuilderPlacementTracker.cleanup();

            // Only save when data has changed
            if (!BuilderPlacementTracker.isDirty()) {
                return;
            }

            BuilderPlacementStorage.save();
        });
    }
}
