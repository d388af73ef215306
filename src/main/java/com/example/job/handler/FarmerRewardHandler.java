/*
 * Pays farmers when a player breaks a mature crop, cocoa pod, nether wart or sweet berry bush, or
 * a melon or pumpkin. Melons and pumpkins that BlockPlaceHandler marked in PlacedBlockTracker are
 * unmarked and pay nothing. Every other ready block pays the amount from
 * JobRewards.getFarmerReward.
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
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;

public class FarmerRewardHandler {

    public static void register() {
        PlayerBlockBreakEvents.AFTER.register((world, player, blockPos, blockState, blockEntity) -> {
            if (!(player instanceof ServerPlayer serverPlayer)) return;

            if (!JobManager.hasJob(serverPlayer.getUUID(), JobType.FARMER)) return;

            Identifier blockId = BuiltInRegistries.BLOCK.getKey(blockState.getBlock());
            if (blockId == null) return;

            // Maturity is decided per block type; blocks of any other type stay not ready and
            // never pay, whatever getFarmerReward returns for them.
            boolean ready = false;

            if (blockState.getBlock() instanceof CropBlock cropBlock) {
                ready = cropBlock.isMaxAge(blockState);
            } else if (blockState.getBlock() instanceof CocoaBlock) {
                // Cocoa counts as harvestable only at age 2, and nether wart and sweet berry
                // bushes only at age 3; a younger plant is not ready.
                ready = blockState.getValue(CocoaBlock.AGE) == 2;
            } else if (blockState.getBlock() instanceof NetherWartBlock) {
                ready = blockState.getValue(NetherWartBlock.AGE) == 3;
            } else if (blockState.getBlock() instanceof SweetBerryBushBlock) {
                ready = blockState.getValue(SweetBerryBushBlock.AGE) == 3;
            } else if (blockId.toString().equals("minecraft:melon") || blockId.toString().equals("minecraft:pumpkin")) {
                ready = true;
            }

            if (!ready) {
                return;
            }

            boolean isMelonOrPumpkin =
                    blockId.toString().equals("minecraft:melon") ||
                    blockId.toString().equals("minecraft:pumpkin");

            // Only melon and pumpkin check the placed mark. A mark found here is cleared, so the
            // next block at this position is judged afresh.
            if (isMelonOrPumpkin && PlacedBlockTracker.wasPlaced(world.dimension(), blockPos)) {
                PlacedBlockTracker.remove(world.dimension(), blockPos);
                return;
            }

            long reward = JobRewards.getFarmerReward(blockId);
            if (reward <= 0) return;

            // A false result means the balance could not take the reward, which is reported as
            // reaching the maximum balance.
            boolean success = EconomyManager.addBalance(serverPlayer.getUUID(), reward);

            if (!success) {
                serverPlayer.sendSystemMessage(Component.literal(
                        "No pudiste recibir la recompensa porque alcanzaste el saldo máximo."
                ));
            }
        });
    }
}
