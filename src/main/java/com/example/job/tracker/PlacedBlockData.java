package com.example.job.tracker;

import java.util.Objects;

/**
 * Gson shape of one player-placed block in placed-blocks.json. Two entries with the same fields are
 * equal, so a Set merges duplicates.
 */
public class PlacedBlockData {
    /**
     * Holds the dimension key text as produced by ResourceKey.toString, like BuilderPlacementData.
     */
    public String dimension;
    public int x;
    public int y;
    public int z;

    public PlacedBlockData(String dimension, int x, int y, int z) {
        this.dimension = dimension;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * The dimension is compared with Objects.equals, so two entries with a null dimension are
     * equal instead of throwing. hashCode uses the same four fields so that equal entries hash
     * alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PlacedBlockData data
                && Objects.equals(dimension, data.dimension)
                && x == data.x
                && y == data.y
                && z == data.z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dimension, x, y, z);
    }
}
