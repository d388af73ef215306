/*
 * Keeps an in-memory map from player UUID to last known name. It saves through PlayerNameStorage
 * only when a name actually changes, and replaces the whole map when names are loaded.
 */
package com.example.player;

import com.example.storage.PlayerNameStorage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class PlayerNameManager {
    /**
     * This map is returned directly by getPlayerNames, so it is shared with every caller of that
     * method.
     */
    private static final Map<UUID, String> PLAYER_NAMES = new HashMap<>();

    private PlayerNameManager() {
    }

    public static String getName(UUID playerUuid) {
        if (playerUuid == null) {
            return "Desconocido";
        }

        // For unknown players the fallback is the first eight characters of the UUID string, which
        // is the first hyphen-separated group.
        return PLAYER_NAMES.getOrDefault(playerUuid, playerUuid.toString().substring(0, 8));
    }

    public static void setName(UUID playerUuid, String playerName) {
        if (playerUuid == null || playerName == null || playerName.isBlank()) {
            return;
        }

        // put returns the previous name, which is null on first sight. In that case equals is
        // false and the map is saved.
        String previousName = PLAYER_NAMES.put(playerUuid, playerName);

        if (!playerName.equals(previousName)) {
            PlayerNameStorage.save();
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect lookups here.
     */
    public static Map<UUID, String> getPlayerNames() {
        return PLAYER_NAMES;
    }

    /**
     * Replaces all entries. A null argument leaves the map empty.
     */
    public static void setPlayerNames(Map<UUID, String> loadedNames) {
        PLAYER_NAMES.clear();

        if (loadedNames != null) {
            PLAYER_NAMES.putAll(loadedNames);
        }
    }
}
