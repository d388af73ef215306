/*
 * Keeps an in-memory set of block positions, each identified by a dimension string and
 * coordinates, which other code queries through wasPlaced. markPlaced and remove set a dirty flag
 * only when the set actually changes. getPlacedBlocks and setPlacedBlocks convert to and from
 * PlacedBlockData for storage, and setPlacedBlocks clears the flag after it loads a non-null set.
 */
package com.example.job.tracker;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/** Tracks blocks that were placed by players. */
public final class PlacedBlockTracker {

    private static final Set<TrackedBlock> placedBlocks = new HashSet<>();

    private PlacedBlockTracker() {
    }

    public static void markPlaced(ResourceKey<Level> dimension, BlockPos pos) {
        // Adding a position that is already present returns false, so repeated placements leave
        // the flag untouched.
        boolean added = placedBlocks.add(new TrackedBlock(dimension.toString(), pos.getX(), pos.getY(), pos.getZ()));
        if (added) {
            dirty = true;
        }
    }

    public static boolean wasPlaced(ResourceKey<Level> dimension, BlockPos pos) {
        return placedBlocks.contains(new TrackedBlock(dimension.toString(), pos.getX(), pos.getY(), pos.getZ()));
    }

    public static void remove(ResourceKey<Level> dimension, BlockPos pos) {
        boolean removed = placedBlocks.remove(new TrackedBlock(dimension.toString(), pos.getX(), pos.getY(), pos.getZ()));
        if (removed) {
            dirty = true;
        }
    }

    /**
     * This field is declared below the methods that use it, but as a static field it is
     * initialized before any of them run.
     */
    private static boolean dirty = false;

    public static boolean isDirty() {
        return dirty;
    }

    public static void markClean() {
        dirty = false;
    }

    public static Set<PlacedBlockData> getPlacedBlocks() {
        Set<PlacedBlockData> result = new HashSet<>();
        for (TrackedBlock block : placedBlocks) {
            result.add(new PlacedBlockData(block.dimension(), block.x(), block.y(), block.z()));
        }
        return result;
    }

    public static void setPlacedBlocks(Set<PlacedBlockData> data) {
        placedBlocks.clear();
        if (data == null) {
            return;
        }

        for (PlacedBlockData block : data) {
            // Entries with a null dimension are skipped instead of being stored under a null
            // dimension key.
            if (block.dimension == null) {
                continue;
            }
            placedBlocks.add(new TrackedBlock(block.dimension, block.x, block.y, block.z));
        }
        
        // Reset dirty flag on load since we just loaded saved data
        dirty = false;
    }

    public static int size() {
        return placedBlocks.size();
    }

    private record TrackedBlock(String dimension, int x, int y, int z) {
    }
}
