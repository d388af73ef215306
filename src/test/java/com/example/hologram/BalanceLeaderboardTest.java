package com.example.hologram;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.TestServer;
import com.example.economy.EconomyManager;
import com.example.player.PlayerNameManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.server.dedicated.DedicatedServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BalanceLeaderboardTest {

    /**
     * Each test instance calls start, which returns the server already running in this JVM.
     */
    private final DedicatedServer server = TestServer.start();

    @BeforeEach
    void forgetBalancesOfOtherTests() {
        EconomyManager.setBalances(null);
    }

    private List<String> rows() {
        return IntStream.rangeClosed(2, 6).mapToObj(line -> server.getHologramLine("ricos", line)).toList();
    }

    @Test
    void hologramShowsRichestEveryMinuteAndAfterLeaveWithOfflinePlayersByStoredName() {
        // The first row shows 1200 ticks after the payment, which is one minute at 20 ticks per
        // second. Balances are 130 and 70, and the three empty ranks read Sin datos.
        TestServer.run("join Alice", "join Bob", "tick 1", "as Alice pay Bob 30", "tick 1200");
        assertEquals(List.of("&6&l1. &eBob &7- &a$130.00", "&f&l2. &fAlice &7- &a$70.00",
                "&73. &8Sin datos", "&74. &8Sin datos", "&75. &8Sin datos"), rows());

        // One tick after the leave, the board is rebuilt, and the departed player is still ranked
        // under the stored name.
        TestServer.run("economy give Alice 100", "leave Bob", "tick 1");
        assertEquals(List.of("&6&l1. &eAlice &7- &a$170.00", "&f&l2. &fBob &7- &a$130.00"), rows().subList(0, 2));
    }

    @Test
    void hologramRanksOnlyTopFiveByBalanceWithRankStylesAndUnknownNamesByUuid() {
        // Sorted descending, the cents are 123456, 90000, 2500, 700 and 500, so the 100-cent
        // account is sixth and left out.
        long[] cents = {500, 123456, 90000, 2500, 100, 700};
        UUID[] ids = new UUID[cents.length];
        Map<UUID, Long> balances = new HashMap<>();
        for (int i = 0; i < cents.length; i++) {
            ids[i] = UUID.randomUUID();
            balances.put(ids[i], cents[i]);
            // The sixth id (700 cents) gets no stored name, so it appears as the first 8
            // characters of its UUID.
            if (i != 5) {
                PlayerNameManager.setName(ids[i], "P" + i);
            }
        }
        EconomyManager.setBalances(balances);

        BalanceLeaderboard.update(server);

        // Ranks 1 and 2 are bold with their own colours, rank 3 uses &6 without bold, and ranks 4
        // and 5 share the grey rank prefix.
        assertEquals(List.of(
                "&6&l1. &eP1 &7- &a$1,234.56",
                "&f&l2. &fP2 &7- &a$900.00",
                "&6&l3. &6P3 &7- &a$25.00",
                "&74. &f" + ids[5].toString().substring(0, 8) + " &7- &a$7.00",
                "&75. &fP0 &7- &a$5.00"), rows());
    }
}
