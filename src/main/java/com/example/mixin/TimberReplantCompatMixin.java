/*
 * Wraps TreeFeller.fellTree with one hook at HEAD and one at RETURN that hand data to each other
 * through a per-thread slot. The HEAD hook finds the tree's logs by reflection, adds up the
 * Lumberjack reward for each one and stores the total. The RETURN hook takes that entry and clears
 * it. If the call returned true, it drops tracker entries for every log and credits the player
 * when they hold the job. Both hooks must run on the same thread for the same call.
 */
package com.example.mixin;

import com.example.economy.EconomyManager;
import com.example.job.JobManager;
import com.example.job.JobRewards;
import com.example.job.JobType;
import com.example.job.tracker.PlacedBlockTracker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Pays Lumberjack rewards for trees felled by TimberReplant.
 *
 * The reward is computed before the tree is felled and only paid when TimberReplant
 * reports success. Logs recorded as player-placed are excluded from the reward, and
 * their tracker entries are cleared after the tree is felled.
 */
@Mixin(targets = "com.osama.timberreplant.TreeFeller", remap = false)
public abstract class TimberReplantCompatMixin {
    /**
     * The hooks are static because fellTree is static, so the pending reward cannot live on an
     * instance. The ThreadLocal carries it from HEAD to RETURN of one call.
     */
    @Unique
    private static final ThreadLocal<PendingTreeReward> SIMPLE_ECONOMY$PENDING_REWARD = new ThreadLocal<>();

    @Inject(method = "fellTree", at = @At("HEAD"))
    private static void simpleEconomy$beforeFellTree(
            Level level,
            BlockPos pos,
            Player player,
            ItemStack tool,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // Clears any entry left by an earlier call that never reached the RETURN hook, for example
        // one that threw, so a stale reward cannot be paid on this call.
        SIMPLE_ECONOMY$PENDING_REWARD.remove();

        // No entry is stored for client-side calls or for players that are not server players, so
        // the RETURN hook pays nothing for them.
        if (level.isClientSide() || !(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        try {
            // TreeDetector is found by name at runtime, and detectTree is invoked with a null
            // receiver as a static method on the position being felled.
            Class<?> treeDetectorClass = Class.forName("com.osama.timberreplant.util.TreeDetector");
            Method detectTreeMethod = treeDetectorClass.getMethod("detectTree", Level.class, BlockPos.class);
            Object treeStructure = detectTreeMethod.invoke(null, level, pos);

            // If no tree is detected, nothing is stored and the RETURN hook does nothing.
            if (treeStructure == null) {
                return;
            }

            // getDeclaredField only sees fields declared on the runtime class itself.
            // setAccessible lets the value be read even when the field is private.
            Field logPositionsField = treeStructure.getClass().getDeclaredField("logPositions");
            logPositionsField.setAccessible(true);
            Object value = logPositionsField.get(treeStructure);

            // A null value or any non-Set value ends the hook without a pending reward.
            if (!(value instanceof Set<?> rawPositions)) {
                return;
            }

            // Every log position is collected, including ones that earn nothing, so the RETURN
            // hook can clear tracker entries for all of them.
            Set<BlockPos> logPositions = new HashSet<>();
            long totalReward = 0L;
            int rewardedLogs = 0;

            for (Object rawPosition : rawPositions) {
                if (!(rawPosition instanceof BlockPos logPos)) {
                    continue;
                }

                // An immutable copy is used so that the stored key cannot change if the source
                // position is mutable.
                BlockPos immutablePos = logPos.immutable();
                logPositions.add(immutablePos);

                // Logs placed by players earn nothing.
                if (PlacedBlockTracker.wasPlaced(level.dimension(), immutablePos)) {
                    continue;
                }

                // Block states are read here, before the body of fellTree runs, so the reward
                // reflects the logs as they were before felling.
                BlockState blockState = level.getBlockState(immutablePos);
                Identifier blockId = BuiltInRegistries.BLOCK.getKey(blockState.getBlock());

                // Blocks without a registry id are skipped.
                if (blockId == null) {
                    continue;
                }

                long reward = JobRewards.getLumberjackReward(blockId);

                // Logs worth zero or less are not counted. Example: five logs, one player-placed,
                // one worth 0 and three worth 3 each give totalReward 9 and rewardedLogs 3.
                if (reward <= 0) {
                    continue;
                }

                totalReward += reward;
                rewardedLogs++;
            }

            // The entry is stored even when the total is 0, so tracker cleanup still happens after
            // a successful fell.
            SIMPLE_ECONOMY$PENDING_REWARD.set(new PendingTreeReward(
                    serverPlayer,
                    level,
                    logPositions,
                    totalReward,
                    rewardedLogs
            ));
        } catch (ReflectiveOperationException exception) {
            // On any reflective failure no entry is left, so this fell is neither paid nor cleaned
            // from the tracker.
            SIMPLE_ECONOMY$PENDING_REWARD.remove();
        }
    }

    @Inject(method = "fellTree", at = @At("RETURN"))
    private static void simpleEconomy$afterFellTree(
            Level level,
            BlockPos pos,
            Player player,
            ItemStack tool,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // The entry is read and cleared together, so it is used at most once even if the method
        // returns early below.
        PendingTreeReward pending = SIMPLE_ECONOMY$PENDING_REWARD.get();
        SIMPLE_ECONOMY$PENDING_REWARD.remove();

        if (pending == null) {
            return;
        }

        // A false return means the tree was not felled. Tracker entries stay and nothing is paid.
        if (!cir.getReturnValue()) {
            return;
        }

        // Cleanup runs before the job check, so placed-log entries are dropped whether or not the
        // player is paid.
        for (BlockPos logPos : pending.logPositions()) {
            if (PlacedBlockTracker.wasPlaced(pending.level().dimension(), logPos)) {
                PlacedBlockTracker.remove(pending.level().dimension(), logPos);
            }
        }

        // The job is checked at payout time, not when the reward was computed.
        if (!JobManager.hasJob(pending.player().getUUID(), JobType.LUMBERJACK)) {
            return;
        }

        // Both figures must be positive before any money is added.
        if (pending.totalReward() <= 0 || pending.rewardedLogs() <= 0) {
            return;
        }

        // A false result from addBalance gets a message about the maximum balance, and the reward
        // is not retried.
        boolean success = EconomyManager.addBalance(pending.player().getUUID(), pending.totalReward());

        if (!success) {
            pending.player().sendSystemMessage(
                    Component.literal("No pudiste recibir la recompensa porque alcanzaste el saldo máximo.")
            );
            return;
        }
    }

    /**
     * Holds the figures computed at HEAD. The level is kept so its dimension can be resolved
     * during cleanup.
     */
    @Unique
    private record PendingTreeReward(
            ServerPlayer player,
            Level level,
            Set<BlockPos> logPositions,
            long totalReward,
            int rewardedLogs
    ) {
    }
}
