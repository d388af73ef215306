/*
 * Checks the two block trackers directly: builder reward entries expire one hour after their
 * timestamp, and the placed-block tracker's dirty flag changes only on real edits and is cleared
 * by saving.
 */
package com.example.job.tracker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.TestServer;
import com.example.storage.PlacedBlockStorage;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TrackerRulesTest {

    /**
     * One hour in milliseconds, the unit of the System.currentTimeMillis timestamps stored in each
     * entry.
     */
    private static final long HOUR = 3_600_000L;
    private static ResourceKey<Level> overworld;

    @BeforeAll
    static void startServer() {
        overworld = TestServer.start().overworld().dimension();
    }

    private static BuilderPlacementData entry(int x, long rewardedAt) {
        return new BuilderPlacementData(overworld.toString(), x, 64, 0, rewardedAt);
    }

    @Test
    void builderPlacementsOlderThanAnHourAreDroppedAndAllowedAgain() throws Exception {
        long now = System.currentTimeMillis();
        // Loading four entries drops the one past the hour, which leaves 3 and does not mark the
        // tracker dirty. The two near-expiry entries still block rewards for about 1.5 more
        // seconds.
        BuilderPlacementTracker.setRewardedPositions(Map.of(
                "fresh", entry(0, now - 1000),
                "expired", entry(1, now - HOUR - 1),
                "almostA", entry(2, now - HOUR + 1500),
                "almostB", entry(3, now - HOUR + 1500)));
        assertEquals(3, BuilderPlacementTracker.size());
        assertFalse(BuilderPlacementTracker.isDirty());
        assertFalse(BuilderPlacementTracker.canReward(overworld, new BlockPos(0, 64, 0)));
        assertTrue(BuilderPlacementTracker.canReward(overworld, new BlockPos(1, 64, 0)));
        assertFalse(BuilderPlacementTracker.canReward(overworld, new BlockPos(2, 64, 0)));

        // Sleeping 1600 ms moves both near-expiry entries past the hour. The reward check then
        // succeeds and marks the tracker dirty, and cleanup reports a removal, leaving only the
        // fresh entry.
        Thread.sleep(1600);
        assertTrue(BuilderPlacementTracker.canReward(overworld, new BlockPos(2, 64, 0)));
        assertTrue(BuilderPlacementTracker.isDirty());
        assertTrue(BuilderPlacementTracker.cleanup());
        assertEquals(1, BuilderPlacementTracker.size());
    }

    @Test
    void placedBlockTrackerIsDirtyOnlyAfterRealChangesUntilSaved() {
        // Marking a new position sets the dirty flag, and saving clears it.
        BlockPos pos = new BlockPos(5, 64, 5);
        PlacedBlockTracker.markPlaced(overworld, pos);
        assertTrue(PlacedBlockTracker.isDirty());
        PlacedBlockStorage.save();
        assertFalse(PlacedBlockTracker.isDirty());

        // Marking an already marked position again and removing an unmarked one change nothing, so
        // the flag stays clear.
        PlacedBlockTracker.markPlaced(overworld, pos);
        PlacedBlockTracker.remove(overworld, new BlockPos(6, 64, 5));
        assertFalse(PlacedBlockTracker.isDirty());

        PlacedBlockTracker.remove(overworld, pos);
        assertTrue(PlacedBlockTracker.isDirty());
        assertFalse(PlacedBlockTracker.wasPlaced(overworld, pos));
    }
}
