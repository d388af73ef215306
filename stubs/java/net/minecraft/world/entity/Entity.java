// Stand-in for Minecraft (not on Maven Central): anything in the world with a type and a name.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.network.chat.Component;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final UUID uuid;

    protected Entity(EntityType<?> type, UUID uuid) {
        this.type = type;
        this.uuid = uuid;
    }

    public EntityType<?> getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public UUID getUUID() {
        return uuid;
    }

    /**
     * Ignores custom names, which Minecraft's shows before the type name.
     */
    public Component getName() {
        return Component.literal(type.getDescription());
    }
}
