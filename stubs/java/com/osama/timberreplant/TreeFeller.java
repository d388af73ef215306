// Stand-in for the TimberReplant mod (not on Maven Central): fells the tree whose log is at a
// position, running the mixins injected at HEAD and RETURN of fellTree.
package com.osama.timberreplant;

import com.osama.timberreplant.util.TreeDetector;

import net.fabricmc.loader.impl.StandInMixins;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class TreeFeller {
    private TreeFeller() {
    }

    public static boolean fellTree(Level level, BlockPos pos, Player player, ItemStack tool) {
        Object[] arguments = {level, pos, player, tool};
        StandInMixins.fire(TreeFeller.class, "fellTree", "HEAD", arguments, new CallbackInfoReturnable<Boolean>("fellTree", true));

        TreeDetector.TreeStructure tree = TreeDetector.detectTree(level, pos);
        if (tree != null) {
            for (BlockPos log : tree.getLogPositions()) {
                level.setBlock(log, Blocks.AIR.defaultBlockState(), 3);
            }
        }

        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("fellTree", true, tree != null);
        StandInMixins.fire(TreeFeller.class, "fellTree", "RETURN", arguments, cir);
        return cir.getReturnValue();
    }
}
