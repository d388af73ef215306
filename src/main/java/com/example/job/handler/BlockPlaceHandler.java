package com.example.job.handler;

import com.example.economy.EconomyManager;
import com.example.job.JobManager;
import com.example.job.JobRewards;
import com.example.job.JobType;
import com.example.job.tracker.BuilderPlacementTracker;
import com.example.job.tracker.PlacedBlockTracker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockPlaceHandler {

    private BlockPlaceHandler() {
    }

    public static void handleBlockPlace(Level level, ServerPlayer player, BlockPos pos, BlockState state) {
        // A null key ends the handler without tracking or rewarding.
        Identifier blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock());

        if (blockId == null) {
            return;
        }

        /*
         * Si el bloque puede ser recompensado por mineria o tala, hay que marcar
         * que fue colocado por un jugador para evitar farmear recompensas.
         */
        boolean minerLumberTracked = JobRewards.getMinerReward(blockId) > 0
                || JobRewards.getLumberjackReward(blockId) > 0;

        /*
         * Granjero puede colocar sandia y calabaza, pero no cosecharlas para
         * recompensa. Por eso tambien se rastrean colocadas.
         */
        boolean farmerTrackedPlaceable = blockId.toString().equals("minecraft:melon")
                || blockId.toString().equals("minecraft:pumpkin");

        // Marking happens before the builder check, so placements by players of any job are
        // recorded.
        if (minerLumberTracked || farmerTrackedPlaceable) {
            PlacedBlockTracker.markPlaced(level.dimension(), pos);
        }

        if (!JobManager.hasJob(player.getUUID(), JobType.BUILDER)) {
            return;
        }

        // Builder rewards apply only to blocks with a positive configured reward.
        long reward = JobRewards.getBuilderReward(blockId);

        if (reward <= 0) {
            return;
        }

        /*
         * Evita recompensar rompe/coloca repetido.
         */
        if (!BuilderPlacementTracker.canReward(level.dimension(), pos)) {
            return;
        }

        // The position is marked rewarded only after the payment succeeds, so a failed payment
        // leaves it eligible later.
        boolean added = EconomyManager.addBalance(player.getUUID(), reward);

        if (!added) {
            return;
        }

        BuilderPlacementTracker.markRewarded(level.dimension(), pos);
    }
}
