// Stand-in for Minecraft (not on Maven Central): entity types by id, created on first use. Animals
// are AgeableMobs, slimes and magma cubes have a size, anything else is a plain living entity.
package net.minecraft.world.entity;

import java.util.Set;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.cubemob.MagmaCube;
import net.minecraft.world.entity.monster.cubemob.Slime;

public final class EntityType<T extends Entity> {
    private static final Set<String> AGEABLE = Set.of("chicken", "cow", "pig", "sheep", "rabbit", "fox", "wolf",
            "panda", "polar_bear", "bee", "turtle", "dolphin", "parrot", "axolotl", "frog", "armadillo", "goat",
            "llama", "horse", "donkey", "mule", "cat", "ocelot", "hoglin", "squid", "glow_squid", "mooshroom",
            "villager", "camel", "sniffer", "strider");

    private final String description;
    private final Function<EntityType<T>, T> factory;

    private EntityType(String description, Function<EntityType<T>, T> factory) {
        this.description = description;
        this.factory = factory;
    }

    /**
     * Any identifier gives a type here, built and registered on first use, while Minecraft's
     * registry holds only the game's own types.
     */
    public static EntityType<?> byId(Identifier id) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id);
        if (type != null) {
            return type;
        }
        String path = id.getPath();
        // For example polar_bear becomes Polar bear; Minecraft's description is a translatable
        // Component, not a String.
        String description = Character.toUpperCase(path.charAt(0)) + path.substring(1).replace('_', ' ');
        if (AGEABLE.contains(path)) {
            type = new EntityType<AgeableMob>(description, AgeableMob::new);
        } else if (path.equals("slime")) {
            type = new EntityType<Slime>(description, Slime::new);
        } else if (path.equals("magma_cube")) {
            type = new EntityType<MagmaCube>(description, MagmaCube::new);
        } else {
            type = new EntityType<LivingEntity>(description, LivingEntity::new);
        }
        return BuiltInRegistries.ENTITY_TYPE.register(id, type);
    }

    public T create() {
        return factory.apply(this);
    }

    public String getDescription() {
        return description;
    }
}
