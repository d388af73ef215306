// Stand-in for Minecraft (not on Maven Central): a magma cube, which in the game is a kind of slime.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.world.entity.EntityType;

public class MagmaCube extends Slime {
    public MagmaCube(EntityType<?> type) {
        super(type);
    }
}
