/*
 * Checks each player's sidebar through the lines and title recorded on that player's connection.
 * It covers the content after a 20-tick refresh, updates after balance and job changes, the
 * objective sent again on reconnect, and the fallbacks read from sidebar.json. Blank lines are
 * spacers: shownLines drops them and allLines keeps them.
 */
package com.example.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.TestServer;
import com.example.config.SidebarConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SidebarTest {

    @BeforeAll
    static void startServer() {
        TestServer.start();
    }

    private static List<String> shownLines(String player) {
        return TestServer.player(player).connection.getSidebarLines().stream().filter(line -> !line.isBlank()).toList();
    }

    private static List<String> allLines(String player) {
        return TestServer.player(player).connection.getSidebarLines();
    }

    private static String title(String player) {
        return TestServer.player(player).connection.getSidebarTitle();
    }

    private static void writeConfig(String json) throws IOException {
        Files.writeString(TestServer.configDir().resolve("sidebar.json"), json);
        // Reloads the config right away so the next refresh uses the new file.
        SidebarConfig.load();
    }

    @Test
    void sidebarShowsPlayerBalanceJobAndOnlineCountAndFollowsChanges() {
        // 20 ticks is one refresh interval, so both sidebars are filled after this line.
        TestServer.run("join Alice", "join Bob", "tick 20");
        assertEquals("Simple Economy", title("Alice"));
        assertEquals(List.of("Jugador: Alice", "Saldo: $100.00", "Trabajo: Ninguno", "Online: 2"), shownLines("Alice"));

        TestServer.run("as Alice pay Bob 30", "as Alice job join lumberjack", "tick 20");
        // After the payment the balance drops to $70.00, and the lumberjack job is shown as
        // Leñador.
        assertEquals(List.of("Jugador: Alice", "Saldo: $70.00", "Trabajo: Leñador", "Online: 2"), shownLines("Alice"));

        // A reconnect is a new connection, which must get the objective again.
        TestServer.run("leave Bob", "join Bob", "tick 20");
        assertEquals("Simple Economy", title("Bob"));
    }

    @Test
    void sidebarConfigFallsBackForBlankNameAndNullAddressAndShowsAddressOrBlankTitle() throws IOException {
        // A whitespace-only name falls back to the default title, and a null address with
        // showServerAddress set leaves the last line as a single space.
        writeConfig("{\"serverName\": \"  \", \"showServerAddress\": true, \"serverAddress\": null}");
        TestServer.run("join Carol", "tick 20");
        assertEquals("Simple Economy", title("Carol"));
        assertEquals(" ", allLines("Carol").get(allLines("Carol").size() - 1));

        writeConfig("{\"showServerName\": false, \"showServerAddress\": true, \"serverAddress\": \"mc.example.net\"}");
        TestServer.run("tick 20");
        // When the address is shown and set, it becomes the last sidebar line.
        assertEquals("mc.example.net", allLines("Carol").get(allLines("Carol").size() - 1));

        TestServer.run("join Dave", "tick 20");
        // A player who joins while the name is hidden gets a one-space title.
        assertEquals(" ", title("Dave"));

        // Restores defaults and removes both players, so later tests in the class see the standard
        // sidebar and online count.
        writeConfig("{}");
        TestServer.run("leave Carol", "leave Dave");
    }
}
