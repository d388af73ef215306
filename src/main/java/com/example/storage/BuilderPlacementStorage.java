/*
 * Keeps the Builder job's rewarded-position map (string keys to BuilderPlacementData) in
 * pretty-printed builder-placements.json in the mod's config directory. load replaces the
 * tracker's map with the file's contents. When the file is missing, empty or hits an IOException,
 * load gives the tracker an empty map instead, so it never gets null on those paths. save takes
 * the tracker's current map, writes it to a temporary file, moves that over the real file and only
 * then marks the tracker clean.
 */
package com.example.storage;

import com.example.SimpleEconomy;
import com.example.job.tracker.BuilderPlacementData;
import com.example.job.tracker.BuilderPlacementTracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

import net.fabricmc.loader.api.FabricLoader;

public final class BuilderPlacementStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path DIRECTORY = FabricLoader.getInstance().getConfigDir().resolve("simple-economy");
    private static final Path FILE = DIRECTORY.resolve("builder-placements.json");
    /**
     * The temporary file sits in the same directory as the target, so the final move stays on one
     * file system and ATOMIC_MOVE can succeed where that file system supports it.
     */
    private static final Path TEMP_FILE = DIRECTORY.resolve("builder-placements.json.tmp");

    private BuilderPlacementStorage() {
    }

    public static void load() {
        try {
            Files.createDirectories(DIRECTORY);

            if (!Files.exists(FILE)) {
                BuilderPlacementTracker.setRewardedPositions(new HashMap<>());
                SimpleEconomy.LOGGER.info("No existe builder-placements.json. Se iniciará un registro nuevo.");
                return;
            }

            try (Reader reader = Files.newBufferedReader(FILE)) {
                Type type = new TypeToken<Map<String, BuilderPlacementData>>() {
                }.getType();

                // Gson returns null when the reader holds no JSON at all, as with an empty file,
                // hence the fallback to an empty map below.
                Map<String, BuilderPlacementData> data = GSON.fromJson(reader, type);

                if (data == null) {
                    data = new HashMap<>();
                }

                BuilderPlacementTracker.setRewardedPositions(data);
                SimpleEconomy.LOGGER.info(
                        "Cooldowns de Builder cargados: {}",
                        BuilderPlacementTracker.size()
                );
            }
        } catch (IOException e) {
            SimpleEconomy.LOGGER.error("No se pudo cargar builder-placements.json.", e);
            BuilderPlacementTracker.setRewardedPositions(new HashMap<>());
        }
    }

    public static void save() {
        try {
            Files.createDirectories(DIRECTORY);

            Map<String, BuilderPlacementData> data = BuilderPlacementTracker.getRewardedPositions();

            try (Writer writer = Files.newBufferedWriter(TEMP_FILE)) {
                GSON.toJson(data, writer);
            }

            // Writing everything to TEMP_FILE first means a failure partway through serialization
            // leaves the existing builder-placements.json untouched.
            try {
                Files.move(
                        TEMP_FILE,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.ATOMIC_MOVE
                );
            } catch (AtomicMoveNotSupportedException e) {
                // Used when the file system cannot rename atomically; this plain replacing move
                // still only runs after the temporary file has been fully written and closed.
                Files.move(
                        TEMP_FILE,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING
                );
            }

            // Reached only when both the write and the move succeeded, so a failed save never
            // marks the tracker clean.
            BuilderPlacementTracker.markClean();
        } catch (IOException e) {
            // Errors are logged and not rethrown; the caller's only sign of failure is that
            // markClean was not called.
            SimpleEconomy.LOGGER.error("No se pudo guardar builder-placements.json.", e);
        }
    }
}
