// Stand-in for Fabric Loader (not on Maven Central): on a dedicated server it reads every
// fabric.mod.json on the classpath, hands the mixin configs to StandInMixins and calls each "main"
// entrypoint's onInitialize. Client and fabric-datagen entrypoints are not called on a server.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.fabricmc.api.ModInitializer;

public final class StandInLoader {
    private StandInLoader() {
    }

    public static void launch() {
        try {
            for (URL url : Collections.list(StandInLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                JsonObject mod;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mod = JsonParser.parseReader(reader).getAsJsonObject();
                }
                if (mod.has("mixins")) {
                    for (JsonElement config : mod.getAsJsonArray("mixins")) {
                        // An object entry's environment key is ignored, so a client-only config is
                        // applied too, unlike Fabric Loader.
                        StandInMixins.addConfig(config.isJsonObject()
                                ? config.getAsJsonObject().get("config").getAsString()
                                : config.getAsString());
                    }
                }
                if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has("main")) {
                    for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                        // The adapter key is ignored and a Class::member value fails in
                        // Class.forName, unlike Fabric Loader's default adapter.
                        String className = entrypoint.isJsonObject()
                                ? entrypoint.getAsJsonObject().get("value").getAsString()
                                : entrypoint.getAsString();
                        ModInitializer initializer = (ModInitializer) Class.forName(className)
                                .getDeclaredConstructor().newInstance();
                        initializer.onInitialize();
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException exception) {
            throw new IllegalStateException("Could not load the mods on the classpath", exception);
        }
    }
}
