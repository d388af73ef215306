// Stand-in for Minecraft (not on Maven Central): the item that places its block. place() runs the
// mixins injected at its RETURN, as the mod's BlockItemMixin expects.
package net.minecraft.world.item;

import net.fabricmc.loader.impl.StandInMixins;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        block.setItem(this);
    }

    public Block getBlock() {
        return block;
    }

    public InteractionResult place(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        InteractionResult result = InteractionResult.FAIL;
        // Minecraft also places into replaceable blocks such as grass and uses up one item; this
        // stub places only into air and leaves the stack alone.
        if (level.getBlockState(pos).isAir()) {
            level.setBlock(pos, block.defaultBlockState(), 3);
            result = InteractionResult.SUCCESS;
        }
        CallbackInfoReturnable<InteractionResult> cir = new CallbackInfoReturnable<>("place", false, result);
        StandInMixins.fire(BlockItem.class, "place", "RETURN", new Object[] {context}, cir);
        return cir.getReturnValue();
    }
}
