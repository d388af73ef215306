// Stand-in for Minecraft (not on Maven Central): an animal that may be a baby.
package net.minecraft.world.entity;

public class AgeableMob extends LivingEntity {
    private boolean baby;

    public AgeableMob(EntityType<?> type) {
        super(type);
    }

    public boolean isBaby() {
        return baby;
    }

    public void setBaby(boolean baby) {
        this.baby = baby;
    }
}
