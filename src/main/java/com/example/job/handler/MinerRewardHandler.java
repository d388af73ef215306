/*
 * Pays miners for breaking blocks with a positive JobRewards.getMinerReward. Positions that
 * PlacedBlockTracker marks as player-placed are skipped, and BlockPlaceHandler marks every placed
 * block that carries a miner reward.
 */
package com.example.job.handler;

import com.example.economy.EconomyManager;
import com.example.job.JobManager;
import com.example.job.JobRewards;
import com.example.job.JobType;
import com.example.job.tracker.PlacedBlockTracker;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class MinerRewardHandler {

    public static void register() {
        PlayerBlockBreakEvents.AFTER.register((world, player, blockPos, blockState, blockEntity) -> {
            if (!(player instanceof ServerPlayer serverPlayer)) return;

            if (!JobManager.hasJob(serverPlayer.getUUID(), JobType.MINER)) return;

            Identifier blockId = BuiltInRegistries.BLOCK.getKey(blockState.getBlock());
            if (blockId == null) return;

            long reward = JobRewards.getMinerReward(blockId);
            // Blocks worth nothing return before the tracker is read, so their marks are left to
            // PlacedBlockCleanupHandler.
            if (reward <= 0) return;

            if (PlacedBlockTracker.wasPlaced(world.dimension(), blockPos)) {
                // The placed mark is consumed here, so placing an ore and breaking it pays
                // nothing, while a block that later appears here unplaced can pay.
                PlacedBlockTracker.remove(world.dimension(), blockPos);
                return;
            }

            boolean success = EconomyManager.addBalance(serverPlayer.getUUID(), reward);

            if (!success) {
                serverPlayer.sendSystemMessage(Component.literal(
                        "No pudiste recibir la recompensa porque alcanzaste el saldo máximo."
                ));
            }
        });
    }
}
