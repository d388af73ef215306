/*
 * Checks what survives a restart and how each loader treats missing, malformed and empty files. A
 * child JVM plays a first session into a fresh game directory and stops. The in-process server
 * then starts on that directory, and the @Order(1) test reads that state back through gameplay.
 * The other tests put known state in memory, damage the files and call the loaders directly; they
 * run afterwards because methods without @Order come after ordered ones.
 */
package com.example.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.TestServer;
import com.example.config.SidebarConfig;
import com.example.economy.EconomyManager;
import com.example.job.JobManager;
import com.example.job.JobRewards;
import com.example.job.JobType;
import com.example.job.tracker.BuilderPlacementTracker;
import com.example.job.tracker.PlacedBlockTracker;
import com.example.player.PlayerNameManager;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PersistenceTest {

    /**
     * The nanoTime suffix gives each run its own directory, so the first start never finds files
     * from an earlier run.
     */
    private static final Path GAME_DIR = Path.of("target", "test-run", "persistence-" + System.nanoTime()).toAbsolutePath();
    /**
     * The five state files; the first three hold per-player entries keyed by UUID.
     */
    private static final List<String> FILES = List.of("balances.json", "jobs.json", "player_names.json",
            "placed-blocks.json", "builder-placements.json");
    private static final BlockPos POS = new BlockPos(1, 2, 3);

    /** The first start runs in a child JVM, since one JVM can start the mod only once. */
    @BeforeAll
    static void runFirstStartThenStartAgain() throws IOException, InterruptedException {
        Files.createDirectories(GAME_DIR);
        // The child runs the server main class on this JVM's classpath, gets the game directory as
        // a system property and writes its output to first-start.log.
        Process first = new ProcessBuilder("java", "-Dstandin.gameDir=" + GAME_DIR,
                "-cp", System.getProperty("java.class.path"), "net.minecraft.server.Main")
                .redirectErrorStream(true)
                .redirectOutput(GAME_DIR.resolve("first-start.log").toFile())
                .start();
        // Commands go to the child's console, with stop last; the closing writer ends its input,
        // and the trailing empty string supplies the final newline.
        try (Writer console = first.outputWriter(StandardCharsets.UTF_8)) {
            console.write(String.join("\n", "join Alice", "join Bob", "join Carol",
                    "as Alice pay Bob 30", "as Alice job join lumberjack", "as Carol job join builder",
                    "place Alice minecraft:oak_log 5 64 5", "place Carol minecraft:stone_bricks 7 64 5", "stop", ""));
        }
        // Waits up to 60 seconds and requires exit code 0 before the directory is reused.
        assertTrue(first.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, first.exitValue());

        TestServer.start(GAME_DIR);
    }

    @Test
    @Order(1)
    void secondStartReadsBalancesJobsCooldownsNamesPlacedMarksAndBuilderCooldowns() {
        // One tick refreshes the hologram, whose first-ranked line shows Bob at $130.00: his 10000
        // plus the 3000 Alice paid him.
        TestServer.run("join Alice", "join Carol", "tick 1");
        assertEquals("&6&l1. &eBob &7- &a$130.00", TestServer.start().getHologramLine("ricos", 2));

        // The job-change cooldown from the first session still applies to Alice.
        TestServer.run("as Alice job join farmer");
        assertTrue(TestServer.lastMessage("Alice").startsWith("Debes esperar "), TestServer.lastMessage("Alice"));

        // The log placed at 5,64,5 in the first session is still marked and pays nothing. The new
        // log at 6,64,5 pays 30, so 10000 - 3000 + 30 = 7030.
        TestServer.run("setblock 5 64 5 minecraft:oak_log", "break Alice 5 64 5",
                "setblock 6 64 5 minecraft:oak_log", "break Alice 6 64 5", "as Alice balance");
        assertEquals("Tu saldo es: $70.30", TestServer.lastMessage("Alice"));

        // Carol's reward at 7,64,5 in the first session is still within its hour, so that position
        // pays nothing. 8,64,5 pays 15, so 10015 + 15 = 10030.
        TestServer.run("place Carol minecraft:stone_bricks 7 64 5", "place Carol minecraft:stone_bricks 8 64 5", "as Carol balance");
        assertEquals("Tu saldo es: $100.30", TestServer.lastMessage("Carol"));
    }

    /**
     * Puts a random player's balance, job and name, plus a placed mark and a builder reward at
     * POS, into memory so that each loader's effect on them can be seen.
     */
    private static UUID rememberOnePlayerAndBlock() {
        UUID id = UUID.randomUUID();
        EconomyManager.setBalance(id, 4200);
        JobManager.setJob(id, JobType.MINER);
        PlayerNameManager.setName(id, "Zoe");
        PlacedBlockTracker.markPlaced(Level.OVERWORLD, POS);
        BuilderPlacementTracker.markRewarded(Level.OVERWORLD, POS);
        return id;
    }

    private static void loadAll() {
        EconomyStorage.load();
        JobStorage.load();
        PlayerNameStorage.load();
        PlacedBlockStorage.load();
        BuilderPlacementStorage.load();
    }

    @Test
    void missingFilesAreWrittenFromMemoryExceptBlockMarksWhichStartEmpty() throws IOException {
        // With every file gone, loading writes balances, jobs and names back from memory, while
        // both block trackers come back empty.
        UUID id = rememberOnePlayerAndBlock();
        for (String file : FILES) {
            Files.delete(TestServer.configDir().resolve(file));
        }

        loadAll();

        assertEquals(4200, EconomyManager.getBalance(id));
        assertEquals(JobType.MINER, JobManager.getJob(id));
        assertEquals("Zoe", PlayerNameManager.getName(id));
        for (String file : FILES.subList(0, 3)) {
            assertTrue(Files.readString(TestServer.configDir().resolve(file)).contains(id.toString()), file);
        }
        assertFalse(PlacedBlockTracker.wasPlaced(Level.OVERWORLD, POS));
        assertEquals(0, BuilderPlacementTracker.size());
    }

    @Test
    void malformedNamesRewardsAndSidebarFilesKeepTheNamesInMemoryAndTheDefaults() throws IOException {
        // Malformed JSON keeps the names already in memory, and the other loaders fall back to
        // defaults: 1000 for diamond ore and the default server name.
        UUID id = rememberOnePlayerAndBlock();
        for (String file : List.of("player_names.json", "job-rewards.json", "sidebar.json")) {
            Files.writeString(TestServer.configDir().resolve(file), "{\"broken\": ");
        }

        PlayerNameStorage.load();
        JobRewardsStorage.load();
        SidebarConfig.load();

        assertEquals("Zoe", PlayerNameManager.getName(id));
        assertEquals(1000L, JobRewards.getMinerReward(Identifier.withDefaultNamespace("diamond_ore")));
        assertEquals("Simple Economy", SidebarConfig.getServerName());
    }

    @Test
    void emptyFilesGiveEmptyStateExceptJobsWhichAreLeftUnchanged() throws IOException {
        // Empty files clear balances, names and both trackers, but the stored job stays in place.
        UUID id = rememberOnePlayerAndBlock();
        for (String file : FILES) {
            Files.writeString(TestServer.configDir().resolve(file), "");
        }

        loadAll();

        assertTrue(EconomyManager.getBalances().isEmpty());
        assertEquals(JobType.MINER, JobManager.getJob(id));
        assertTrue(PlayerNameManager.getPlayerNames().isEmpty());
        assertFalse(PlacedBlockTracker.wasPlaced(Level.OVERWORLD, POS));
        assertEquals(0, BuilderPlacementTracker.size());
    }
}
