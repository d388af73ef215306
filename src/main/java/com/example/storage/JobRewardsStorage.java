/*
 * Loads the per-job reward tables (hunter, miner, lumberjack, farmer and builder, each a
 * string-to-long map) from job-rewards.json and hands them to JobRewards. When the file is missing
 * or empty, the built-in defaults are used and written to disk; on an I/O or parse error the
 * defaults are used without writing. Otherwise any null map is replaced with an empty one, and
 * every default key the file lacks is added. The file is rewritten only when such a key was added.
 * Values already present in the file are never replaced by defaults.
 */
package com.example.storage;

import com.example.SimpleEconomy;
import com.example.job.JobRewards;
import com.example.job.JobRewardsConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public final class JobRewardsStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path DIRECTORY = FabricLoader.getInstance().getConfigDir().resolve("simple-economy");
    private static final Path FILE = DIRECTORY.resolve("job-rewards.json");

    private JobRewardsStorage() {
    }

    public static void load() {
        try {
            Files.createDirectories(DIRECTORY);

            // Defaults are built before any branch because the new-file, empty-file and merge
            // paths all need them.
            JobRewardsConfig defaults = JobRewards.createDefaultConfig();

            if (!Files.exists(FILE)) {
                save(defaults);
                JobRewards.setConfig(defaults);
                SimpleEconomy.LOGGER.info("Se creó job-rewards.json con valores predeterminados.");
                return;
            }

            JobRewardsConfig config;
            try (Reader reader = Files.newBufferedReader(FILE)) {
                config = GSON.fromJson(reader, JobRewardsConfig.class);
            }

            // An empty file deserializes to null; the defaults replace it and are written back so
            // the file is no longer empty.
            if (config == null) {
                config = defaults;
                save(config);
                JobRewards.setConfig(config);
                return;
            }

            // Must run before mergeDefaults: a JSON object missing one of the job keys leaves that
            // field null, and mergeMap would then throw NullPointerException on
            // current.containsKey.
            ensureMaps(config);

            // Example: file miner map {stone=5}, default miner map {stone=2, coal=10}; coal=10 is
            // added, stone stays 5, changed becomes true and the file is rewritten.
            boolean changed = mergeDefaults(config, defaults);

            if (changed) {
                save(config);
                SimpleEconomy.LOGGER.info("job-rewards.json fue actualizado con nuevas recompensas.");
            }

            JobRewards.setConfig(config);
            SimpleEconomy.LOGGER.info("Recompensas de trabajos cargadas correctamente.");

        } catch (IOException | JsonParseException e) {
            // Both I/O failures and malformed JSON end here; fresh defaults are applied in memory
            // while the file on disk is left as it was.
            SimpleEconomy.LOGGER.error("No se pudo cargar job-rewards.json.", e);
            JobRewards.setConfig(JobRewards.createDefaultConfig());
        }
    }

    private static void ensureMaps(JobRewardsConfig config) {
        if (config.hunter == null) {
            config.hunter = new HashMap<>();
        }

        if (config.miner == null) {
            config.miner = new HashMap<>();
        }

        if (config.lumberjack == null) {
            config.lumberjack = new HashMap<>();
        }

        if (config.farmer == null) {
            config.farmer = new HashMap<>();
        }

        if (config.builder == null) {
            config.builder = new HashMap<>();
        }
    }

    private static boolean mergeDefaults(JobRewardsConfig config, JobRewardsConfig defaults) {
        boolean changed = false;

        // The non-short-circuit |= merges every map even after an earlier one has already reported
        // a change.
        changed |= mergeMap(config.hunter, defaults.hunter);
        changed |= mergeMap(config.miner, defaults.miner);
        changed |= mergeMap(config.lumberjack, defaults.lumberjack);
        changed |= mergeMap(config.farmer, defaults.farmer);
        changed |= mergeMap(config.builder, defaults.builder);

        return changed;
    }

    private static boolean mergeMap(Map<String, Long> current, Map<String, Long> defaults) {
        boolean changed = false;

        for (Map.Entry<String, Long> entry : defaults.entrySet()) {
            // Presence is decided by containsKey, so a key the file maps to null counts as present
            // and is not filled from the defaults.
            if (current.containsKey(entry.getKey())) {
                continue;
            }

            current.put(entry.getKey(), entry.getValue());
            changed = true;
        }

        return changed;
    }

    public static void save(JobRewardsConfig config) {
        try {
            Files.createDirectories(DIRECTORY);

            // Writes directly to job-rewards.json with no temporary file; errors are logged and
            // swallowed, so load goes on to apply the config in memory even when this write fails.
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            SimpleEconomy.LOGGER.error("No se pudo guardar job-rewards.json.", e);
        }
    }
}
