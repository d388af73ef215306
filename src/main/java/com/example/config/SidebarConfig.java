/*
 * Keeps the sidebar settings in one static ConfigData, read from and written to sidebar.json in
 * the simple-economy folder of the Fabric config directory as pretty-printed JSON. load must run
 * before the getters return values from the file; until then, or after a failed load, they return
 * the field defaults. The name getters also fall back to defaults when the file sets them to null
 * or blank.
 */
package com.example.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class SidebarConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path CONFIG_FILE = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("simple-economy")
            .resolve("sidebar.json");

    /**
     * load replaces this object as a whole; it is never edited field by field.
     */
    private static ConfigData config = new ConfigData();

    private SidebarConfig() {
    }

    public static void load() {
        try {
            Files.createDirectories(CONFIG_FILE.getParent());

            // A missing file is created from the current defaults and loading stops there, so a
            // fresh install ends up with a file to edit.
            if (!Files.exists(CONFIG_FILE)) {
                save();
                return;
            }

            try (Reader reader = Files.newBufferedReader(CONFIG_FILE)) {
                ConfigData loaded = GSON.fromJson(reader, ConfigData.class);

                // Gson returns null for an empty file, and in that case the existing settings
                // stay.
                if (loaded != null) {
                    config = loaded;
                }
            }
        } catch (IOException | JsonParseException exception) {
            System.err.println("[Simple Economy] No se pudo cargar sidebar.json");
            exception.printStackTrace();
        }
    }

    public static void save() {
        try {
            Files.createDirectories(CONFIG_FILE.getParent());

            try (Writer writer = Files.newBufferedWriter(CONFIG_FILE)) {
                // newBufferedWriter truncates the existing file, so the full current config
                // replaces its contents.
                GSON.toJson(config, writer);
            }
        } catch (IOException exception) {
            System.err.println("[Simple Economy] No se pudo guardar sidebar.json");
            exception.printStackTrace();
        }
    }

    public static boolean isShowServerName() {
        return config.showServerName;
    }

    public static String getServerName() {
        // A JSON null, empty or whitespace-only serverName falls back to the default title.
        if (config.serverName == null || config.serverName.isBlank()) {
            return "Simple Economy";
        }

        return config.serverName;
    }

    public static boolean isShowServerAddress() {
        return config.showServerAddress;
    }

    public static String getServerAddress() {
        // Only null is replaced; an empty or blank address is returned as is.
        if (config.serverAddress == null) {
            return "";
        }

        return config.serverAddress;
    }

    /**
     * The field initializers are the defaults. Keys absent from the JSON keep them because Gson
     * creates the object through the no-argument constructor.
     */
    private static final class ConfigData {
        private boolean showServerName = true;
        private String serverName = "Simple Economy";
        private boolean showServerAddress = false;
        private String serverAddress = "";
    }
}
