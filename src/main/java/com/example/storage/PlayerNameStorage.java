/*
 * Saves and loads the UUID-to-name map held by PlayerNameManager as player_names.json in the mod's
 * config directory. save serializes the map to a temporary file and then moves it over the real
 * file. load reads the map back into PlayerNameManager. When the file is missing, load calls save,
 * so a file is created from the names currently held. During load, both I/O errors and malformed
 * JSON are logged before setPlayerNames runs, leaving PlayerNameManager unchanged.
 */
package com.example.storage;

import com.example.SimpleEconomy;
import com.example.player.PlayerNameManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;

public final class PlayerNameStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path DIRECTORY =
            FabricLoader.getInstance().getConfigDir().resolve("simple-economy");

    private static final Path FILE =
            DIRECTORY.resolve("player_names.json");

    private PlayerNameStorage() {
    }

    public static void save() {
        // Placed beside player_names.json so the move can be an atomic rename where the file
        // system supports it.
        Path tempFile = DIRECTORY.resolve("player_names.json.tmp");

        try {
            Files.createDirectories(DIRECTORY);

            try (Writer writer = Files.newBufferedWriter(tempFile)) {
                GSON.toJson(PlayerNameManager.getPlayerNames(), writer);
            }

            // A crash or error while writing leaves the old player_names.json intact, because the
            // target is replaced only after the temporary file is closed.
            try {
                Files.move(
                        tempFile,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.ATOMIC_MOVE
                );
            } catch (AtomicMoveNotSupportedException exception) {
                // Used only when atomic moves are unsupported; other move failures go straight to
                // the handler below.
                Files.move(
                        tempFile,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING
                );
            }
        } catch (IOException exception) {
            SimpleEconomy.LOGGER.error(
                    "No se pudieron guardar los nombres de jugadores.",
                    exception
            );
        }
    }

    public static void load() {
        if (!Files.exists(FILE)) {
            SimpleEconomy.LOGGER.info(
                    "No existe player_names.json. Se creará uno nuevo."
            );

            // Writes whatever names PlayerNameManager already holds, which may be an empty map.
            save();
            return;
        }

        try (Reader reader = Files.newBufferedReader(FILE)) {
            // The type token makes Gson turn each string key back into a UUID and each value into
            // a String.
            Type type = new TypeToken<Map<UUID, String>>() {}.getType();

            Map<UUID, String> loadedNames = GSON.fromJson(
                    reader,
                    type
            );

            // Gson returns null for an empty file; an empty map is passed on instead.
            if (loadedNames == null) {
                loadedNames = new HashMap<>();
            }

            PlayerNameManager.setPlayerNames(
                    loadedNames
            );

            SimpleEconomy.LOGGER.info(
                    "Nombres de jugadores cargados correctamente."
            );
        } catch (IOException | JsonParseException exception) {
            SimpleEconomy.LOGGER.error(
                    "No se pudieron cargar los nombres de jugadores.",
                    exception
            );
        }
    }
}
