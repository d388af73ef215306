/*
 * Records when each block position, keyed by dimension string and coordinates, last earned a
 * reward, and enforces a one-hour cooldown. canReward checks a position and may evict a stale
 * entry, markRewarded stamps the current time, and cleanup sweeps out all expired entries. Changes
 * made by these three set a shared dirty flag, which isDirty reports and which markClean or
 * setRewardedPositions resets.
 */
package com.example.job.tracker;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class BuilderPlacementTracker {
    private static final long COOLDOWN_MS = 60L * 60L * 1000L; // 1 hour
    /**
     * Values are System.currentTimeMillis() stamps, and keys compare by value because
     * TrackedPosition is a record.
     */
    private static final Map<TrackedPosition, Long> rewardedPositions = new HashMap<>();

    private static boolean dirty = false;

    private BuilderPlacementTracker() {
    }

    /**
     * A position stamped at t is allowed again from t + 3,600,000 ms, because the test is >=. A
     * true result records nothing, so the cooldown restarts only through markRewarded.
     */
    public static boolean canReward(ResourceKey<Level> dimension, BlockPos pos) {
        TrackedPosition key = createKey(dimension, pos);
        Long lastReward = rewardedPositions.get(key);
        if (lastReward == null) {
            return true;
        }

        long now = System.currentTimeMillis();
        if (now - lastReward >= COOLDOWN_MS) {
            // Cooldown expired, allow reward again and clear old entry
            rewardedPositions.remove(key);
            dirty = true;
            return true;
        }
        return false;
    }

    public static void markRewarded(ResourceKey<Level> dimension, BlockPos pos) {
        TrackedPosition key = createKey(dimension, pos);
        rewardedPositions.put(key, System.currentTimeMillis());
        dirty = true;
    }

    /**
     * 清理已过冷却时间的记录。
     */
    public static boolean cleanup() {
        long now = System.currentTimeMillis();
        boolean removed = rewardedPositions.entrySet().removeIf(entry -> (now - entry.getValue()) >= COOLDOWN_MS);
        if (removed) {
            dirty = true;
        }
        return removed;
    }

    /**
     * 返回当前跟踪数据的副本，用于存储。
     */
    public static Map<String, BuilderPlacementData> getRewardedPositions() {
        Map<String, BuilderPlacementData> data = new HashMap<>();
        for (Map.Entry<TrackedPosition, Long> entry : rewardedPositions.entrySet()) {
            TrackedPosition pos = entry.getKey();
            // Keys join the dimension and coordinates with '|', so position 1,64,-3 in dimension
            // string D becomes "D|1|64|-3". setRewardedPositions ignores these keys and rebuilds
            // the map from the values alone.
            String key = pos.dimension() + "|" + pos.x() + "|" + pos.y() + "|" + pos.z();
            data.put(key, new BuilderPlacementData(
                pos.dimension(),
                pos.x(),
                pos.y(),
                pos.z(),
                entry.getValue()
            ));
        }
        return data;
    }

    /**
     * 从存储中恢复跟踪数据。
     */
    public static void setRewardedPositions(Map<String, BuilderPlacementData> data) {
        rewardedPositions.clear();
        if (data == null) {
            dirty = false;
            return;
        }

        long now = System.currentTimeMillis();
        for (BuilderPlacementData pos : data.values()) {
            // Null entries and entries with no dimension are dropped rather than failing the whole
            // load.
            if (pos == null || pos.dimension == null) continue;
            // 跳过已过期数据
            if ((now - pos.rewardedAt) >= COOLDOWN_MS) continue;
            rewardedPositions.put(
                new TrackedPosition(pos.dimension, pos.x, pos.y, pos.z),
                pos.rewardedAt
            );
        }

        // The loaded data already matches what is stored, so the flag is cleared even if expired
        // or invalid entries were skipped.
        dirty = false;
    }

    public static boolean isDirty() {
        return dirty;
    }

    public static void markClean() {
        dirty = false;
    }

    public static int size() {
        return rewardedPositions.size();
    }

    private static TrackedPosition createKey(ResourceKey<Level> dimension, BlockPos pos) {
        return new TrackedPosition(dimension.toString(), pos.getX(), pos.getY(), pos.getZ());
    }

    private record TrackedPosition(String dimension, int x, int y, int z) {
    }
}
