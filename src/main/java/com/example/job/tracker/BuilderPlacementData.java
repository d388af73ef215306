/*
 * Holds one tracked position as a dimension string, block coordinates and a rewardedAt stamp in
 * epoch milliseconds, which BuilderPlacementTracker converts to and from its own keys.
 */
package com.example.job.tracker;

/**
 * 用于序列化玩家方块放置追踪数据以便磁盘持久化。
 */
public class BuilderPlacementData {
    public String dimension;
    public int x;
    public int y;
    public int z;
    public long rewardedAt;

    public BuilderPlacementData(String dimension, int x, int y, int z, long rewardedAt) {
        this.dimension = dimension;
        this.x = x;
        this.y = y;
        this.z = z;
        this.rewardedAt = rewardedAt;
    }
}
