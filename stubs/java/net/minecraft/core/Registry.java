// Stand-in for Minecraft (not on Maven Central): maps ids to values and values back to ids.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return registry.register(key.location(), value);
    }

    public <V extends T> V register(Identifier id, V value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration for " + id);
        }
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    /** Null for a value that was never registered. */
    public Identifier getKey(T value) {
        return byValue.get(value);
    }

    /** Null for an unknown id. */
    public T getValue(Identifier id) {
        // The game's item and block registries give their default entry instead.
        return byId.get(id);
    }
}
