// Stand-in for the TimberReplant mod (not on Maven Central): finds the logs (ids ending in _log or
// _stem) connected to a position, touching faces, edges or corners.
package com.osama.timberreplant.util;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public final class TreeDetector {
    private static final int MAX_LOGS = 256;

    private TreeDetector() {
    }

    /** Null when there is no log at the position. */
    public static TreeStructure detectTree(Level level, BlockPos start) {
        if (!isLog(level, start)) {
            return null;
        }
        Set<BlockPos> logs = new HashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        logs.add(start);
        queue.add(start);
        while (!queue.isEmpty() && logs.size() < MAX_LOGS) {
            BlockPos pos = queue.poll();
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos next = pos.offset(dx, dy, dz);
                        if (!logs.contains(next) && isLog(level, next)) {
                            logs.add(next);
                            queue.add(next);
                        }
                    }
                }
            }
        }
        return new TreeStructure(logs);
    }

    private static boolean isLog(Level level, BlockPos pos) {
        String id = level.getBlockState(pos).getBlock().toString();
        return id.endsWith("_log") || id.endsWith("_stem");
    }

    public static final class TreeStructure {
        private final Set<BlockPos> logPositions;

        TreeStructure(Set<BlockPos> logPositions) {
            this.logPositions = logPositions;
        }

        public Set<BlockPos> getLogPositions() {
            return logPositions;
        }
    }
}
