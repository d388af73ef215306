// Stand-in for Minecraft (not on Maven Central): a slime with its size.
package net.minecraft.world.entity.monster.cubemob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class Slime extends LivingEntity {
    private int size = 1;

    public Slime(EntityType<?> type) {
        super(type);
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
