// Stand-in for Minecraft (not on Maven Central): an entity that can be killed.
package net.minecraft.world.entity;

import java.util.UUID;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType<?> type) {
        this(type, UUID.randomUUID());
    }

    protected LivingEntity(EntityType<?> type, UUID uuid) {
        super(type, uuid);
    }
}
