/*
 * Saves and loads player balances, a UUID-to-long map held by EconomyManager, as pretty-printed
 * balances.json in the mod's config directory. save serializes the map to a temporary file and
 * then moves it over the real file. load reads the file back into EconomyManager. When the file
 * does not exist, load calls save instead, so a file is created from whatever balances
 * EconomyManager currently holds.
 */
package com.example.storage;

import com.example.SimpleEconomy;
import com.example.economy.EconomyManager;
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
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;

public class EconomyStorage {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path DIRECTORY =
            FabricLoader.getInstance().getConfigDir().resolve("simple-economy");

    private static final Path FILE = DIRECTORY.resolve("balances.json");

    public static void save() {

        // The temporary file lives beside balances.json so the move below can be atomic when the
        // file system allows it.
        Path tempFile = DIRECTORY.resolve("balances.json.tmp");

        try {

            Files.createDirectories(DIRECTORY);

            try (Writer writer = Files.newBufferedWriter(tempFile)) {
                // UUID map keys are written as their string form; the type token in load turns
                // them back into UUIDs.
                GSON.toJson(EconomyManager.getBalances(), writer);
            }

            try {
                Files.move(
                        tempFile,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.ATOMIC_MOVE
                );
            } catch (AtomicMoveNotSupportedException e) {
                Files.move(
                        tempFile,
                        FILE,
                        StandardCopyOption.REPLACE_EXISTING
                );
            }

        } catch (IOException e) {
            SimpleEconomy.LOGGER.error(
                    "No se pudieron guardar los datos de economía.",
                    e
            );
        }
    }

    public static void load() {

        if (!Files.exists(FILE)) {
            SimpleEconomy.LOGGER.info(
                    "No existe balances.json. Se creará uno nuevo."
            );

            // Nothing is loaded on this path, so EconomyManager keeps the balances it already had,
            // and those are what save writes out.
            save();
            return;
        }

        try (Reader reader = Files.newBufferedReader(FILE)) {

            Type type = new TypeToken<Map<UUID, Long>>() {}.getType();

            Map<UUID, Long> loadedBalances = GSON.fromJson(reader, type);

            // An empty file makes Gson return null; the empty map keeps setBalances from ever
            // receiving null.
            if (loadedBalances == null) {
                loadedBalances = new HashMap<>();
            }

            EconomyManager.setBalances(loadedBalances);

            SimpleEconomy.LOGGER.info(
                    "Datos de economía cargados correctamente."
            );

        } catch (IOException e) {
            // On a read error, setBalances is never reached, so EconomyManager's existing balances
            // stay as they were.
            SimpleEconomy.LOGGER.error(
                    "No se pudieron cargar los datos de economía.",
                    e
            );
        }
    }
}
