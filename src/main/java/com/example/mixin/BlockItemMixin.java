/*
 * Runs after a block item's placement returns and forwards each successful server-side placement
 * made by a player to BlockPlaceHandler.handleBlockPlace. It passes along the placement position
 * and the block state found there once placement has finished.
 */
package com.example.mixin;

import com.example.job.handler.BlockPlaceHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockItem.class)
public abstract class BlockItemMixin {
    @Inject(method = "place", at = @At("RETURN"))
    private void simpleEconomy$trackPlacedBlock(BlockPlaceContext placeContext, CallbackInfoReturnable<InteractionResult> cir) {
        // Any return value other than SUCCESS, including a failed placement, is ignored and
        // nothing is recorded.
        if (cir.getReturnValue() != InteractionResult.SUCCESS) {
            return;
        }

        Level level = placeContext.getLevel();
        // The client also runs placement logic, so only the server-side call is recorded.
        if (level.isClientSide()) {
            return;
        }

        // The pattern test is also false for a null player, so placements made without a player
        // are skipped.
        if (!(placeContext.getPlayer() instanceof ServerPlayer serverPlayer)) {
            return;
        }

        // BlockPlaceContext reports the position where the new block goes, which can differ from
        // the block that was clicked.
        BlockPos pos = placeContext.getClickedPos();
        // The state is read after placement, so the handler sees the block as it actually ended
        // up.
        BlockState state = level.getBlockState(pos);
        BlockPlaceHandler.handleBlockPlace(level, serverPlayer, pos, state);
    }
}
