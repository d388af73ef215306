/*
 * Persists each player's job and the time of their last job change to jobs.json, bundling
 * JobManager's two maps into one JobStorageData object. save snapshots both maps into that
 * wrapper, writes it to a temporary file and moves it over the real file. load parses the wrapper
 * and hands both maps back to JobManager. When jobs.json is missing, load calls save, so the file
 * is created from JobManager's current maps.
 */
package com.example.storage;

import com.example.SimpleEconomy;
import com.example.job.JobManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.fabricmc.loader.api.FabricLoader;

public class JobStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path DIRECTORY =
            FabricLoader.getInstance().getConfigDir().resolve("simple-economy");

    private static final Path FILE = DIRECTORY.resolve("jobs.json");

    public static void save() {

        // Kept in the same directory as jobs.json so the move below can be atomic where supported.
        Path tempFile = DIRECTORY.resolve("jobs.json.tmp");

        try {

            Files.createDirectories(DIRECTORY);

            // The JobStorageData constructor copies both maps into new HashMaps, so Gson
            // serializes a snapshot rather than JobManager's live maps.
            JobStorageData data = new JobStorageData(
                    JobManager.getPlayerJobs(),
                    JobManager.getLastJobChanges()
            );

            try (Writer writer = Files.newBufferedWriter(tempFile)) {
                GSON.toJson(data, writer);
            }

            try {
                Files.move(
                        tempFile,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.ATOMIC_MOVE
                );
            } catch (AtomicMoveNotSupportedException e) {
                // Fallback for file systems without atomic rename; it still replaces the target
                // only after the temporary file is complete.
                Files.move(
                        tempFile,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING
                );
            }

        } catch (IOException e) {
            SimpleEconomy.LOGGER.error(
                    "No se pudieron guardar los trabajos.",
                    e
            );
        }
    }

    public static void load() {

        if (!Files.exists(FILE)) {
            SimpleEconomy.LOGGER.info(
                    "No existe jobs.json. Se creará uno nuevo."
            );

            save();
            return;
        }

        try (Reader reader = Files.newBufferedReader(FILE)) {

            JobStorageData data = GSON.fromJson(
                    reader,
                    JobStorageData.class
            );

            // With an empty file neither setter runs, so JobManager keeps the maps it already had.
            if (data == null) {
                SimpleEconomy.LOGGER.warn(
                        "jobs.json estaba vacío."
                );
                return;
            }

            // Gson builds JobStorageData through its no-argument constructor, so a file that lacks
            // the jobs or lastJobChanges key still yields an empty map here.
            JobManager.setPlayerJobs(data.getJobs());

            JobManager.setLastJobChanges(
                    data.getLastJobChanges()
            );

            SimpleEconomy.LOGGER.info(
                    "Trabajos y cooldowns cargados correctamente."
            );

        } catch (IOException e) {
            // On a read error, JobManager's maps are left unchanged.
            SimpleEconomy.LOGGER.error(
                    "No se pudieron cargar los trabajos.",
                    e
            );
        }
    }
}
