/*
 * Persists the set of PlacedBlockData entries held by PlacedBlockTracker to placed-blocks.json.
 * load replaces the tracker's set with the file's contents. When the file is missing, empty or
 * hits an IOException, load sets an empty set instead. save writes the tracker's set to a
 * temporary file and moves it over the real file. It then marks the tracker clean and logs how
 * many entries were written.
 */
package com.example.storage;

import com.example.SimpleEconomy;
import com.example.job.tracker.PlacedBlockData;
import com.example.job.tracker.PlacedBlockTracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

public final class PlacedBlockStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path DIRECTORY =
            FabricLoader.getInstance().getConfigDir().resolve("simple-economy");

    private static final Path FILE =
            DIRECTORY.resolve("placed-blocks.json");

    private static final Path TEMP_FILE =
            DIRECTORY.resolve("placed-blocks.json.tmp");

    private PlacedBlockStorage() {
    }

    public static void load() {
        try {

            Files.createDirectories(DIRECTORY);

            if (!Files.exists(FILE)) {
                PlacedBlockTracker.setPlacedBlocks(new HashSet<>());

                SimpleEconomy.LOGGER.info(
                        "No existe placed-blocks.json. Se iniciará un nuevo registro."
                );

                return;
            }

            try (Reader reader = Files.newBufferedReader(FILE)) {

                // The type token lets Gson build PlacedBlockData elements; a raw Set type would
                // leave the elements as generic maps.
                Type type = new TypeToken<Set<PlacedBlockData>>() {}.getType();

                Set<PlacedBlockData> data = GSON.fromJson(reader, type);

                // An empty file makes Gson return null; replacing it keeps setPlacedBlocks from
                // receiving null.
                if (data == null) {
                    data = new HashSet<>();
                }

                PlacedBlockTracker.setPlacedBlocks(data);

                SimpleEconomy.LOGGER.info(
                        "Bloques colocados cargados: {}",
                        PlacedBlockTracker.size()
                );
            }

        } catch (IOException e) {
            SimpleEconomy.LOGGER.error(
                    "No se pudo cargar placed-blocks.json.",
                    e
            );

            // After a failed read, the tracker starts from an empty set rather than keeping
            // whatever it held before.
            PlacedBlockTracker.setPlacedBlocks(new HashSet<>());
        }
    }

    public static void save() {
        try {

            Files.createDirectories(DIRECTORY);

            Set<PlacedBlockData> data = PlacedBlockTracker.getPlacedBlocks();

            try (Writer writer = Files.newBufferedWriter(TEMP_FILE)) {
                GSON.toJson(data, writer);
            }

            try {
                Files.move(
                        TEMP_FILE,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.ATOMIC_MOVE
                );
            } catch (IOException e) {
                // Any IOException from the atomic attempt, not only an unsupported atomic move,
                // leads to this plain replacing move; if it also fails, the outer handler logs it
                // and markClean is skipped.
                Files.move(
                        TEMP_FILE,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING
                );
            }

            // Reached only after both the write and the move have succeeded.
            PlacedBlockTracker.markClean();

            // The count is the size of the set that was just serialized.
            SimpleEconomy.LOGGER.info(
                    "Bloques colocados guardados: {}",
                    data.size()
            );

        } catch (IOException e) {
            SimpleEconomy.LOGGER.error(
                    "No se pudo guardar placed-blocks.json.",
                    e
            );
        }
    }
}
