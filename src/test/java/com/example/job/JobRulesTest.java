/*
 * Checks three job rules. JobManager enforces a five-minute job-change cooldown, job-rewards.json
 * is merged with defaults on load, and the hunter penalty never pushes a balance below zero.
 */
package com.example.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.TestServer;
import com.example.economy.EconomyManager;
import com.example.storage.JobRewardsStorage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JobRulesTest {

    @BeforeAll
    static void startServer() {
        TestServer.start();
    }

    @Test
    void jobChangeIsRefusedUntilFiveMinutesAfterTheLastChange() {
        UUID player = UUID.randomUUID();
        // The first job is accepted and starts a 300_000 ms cooldown that blocks an immediate
        // switch.
        assertTrue(JobManager.setJob(player, JobType.MINER));
        assertFalse(JobManager.setJob(player, JobType.FARMER));
        assertTrue(JobManager.getRemainingCooldown(player) > 299_000);

        // Removing the job does not clear the cooldown.
        JobManager.removeJob(player);
        assertFalse(JobManager.canChangeJob(player));

        // Backdating the last change by 299_000 ms, one second short, is still refused. At exactly
        // 300_000 ms the remaining cooldown is 0 and the switch succeeds.
        JobManager.setLastJobChanges(Map.of(player, System.currentTimeMillis() - 299_000));
        assertFalse(JobManager.setJob(player, JobType.FARMER));
        JobManager.setLastJobChanges(Map.of(player, System.currentTimeMillis() - 300_000));
        assertEquals(0, JobManager.getRemainingCooldown(player));
        assertTrue(JobManager.setJob(player, JobType.FARMER));
        assertEquals(JobType.FARMER, JobManager.getJob(player));
    }

    @Test
    void rewardsFileGetsMissingDefaultsAddedAndKeepsUserEdits() throws Exception {
        Path file = TestServer.configDir().resolve("job-rewards.json");
        // The miner section gets an edited stone reward and an entry for a block that has no
        // default.
        Files.writeString(file, "{\"miner\": {\"minecraft:stone\": 500, \"minecraft:custom_ore\": 7}}");
        JobRewardsStorage.load();

        assertEquals(500, JobRewards.getMinerReward(Identifier.parse("minecraft:stone")));
        assertEquals(7, JobRewards.getMinerReward(Identifier.parse("minecraft:custom_ore")));
        // coal_ore, missing from the file, gets its default of 100, and the hunter section, absent
        // entirely, is filled in too.
        assertEquals(100, JobRewards.getMinerReward(Identifier.parse("minecraft:coal_ore")));
        assertEquals(200, JobRewards.getHunterReward(Identifier.parse("minecraft:zombie")));
        // The merged result is written back to the file, keeping the user's 500 for stone and
        // adding defaults such as the builder entries.
        JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertEquals(500, saved.getAsJsonObject("miner").get("minecraft:stone").getAsLong());
        assertEquals(15, saved.getAsJsonObject("builder").get("minecraft:stone_bricks").getAsLong());

        // An empty file loads as all defaults, with stone back to 1, and the defaults are saved to
        // the file.
        Files.writeString(file, "");
        JobRewardsStorage.load();
        assertEquals(1, JobRewards.getMinerReward(Identifier.parse("minecraft:stone")));
        assertTrue(Files.readString(file).contains("\"minecraft:coal_ore\": 100"));
    }

    @Test
    void hunterPenaltyTakesOnlyWhatIsLeftAndStopsAtZero() {
        // With $0.50 left, the wolf penalty takes only that amount and the balance ends at zero.
        TestServer.run("join Kim", "as Kim job join hunter", "economy set Kim 0.50", "kill Kim minecraft:wolf");
        assertEquals("-$0.50 por matar Wolf. Tu saldo quedó en $0.00.", TestServer.lastMessage("Kim"));
        assertEquals(0, EconomyManager.getBalance(TestServer.player("Kim").getUUID()));

        // At zero, the full $1.50 penalty is reported and the balance stays at 0.
        TestServer.run("kill Kim minecraft:wolf");
        assertEquals("Has recibido una penalización de $1.50 por matar Wolf, pero tu saldo ya estaba en $0.00.",
                TestServer.lastMessage("Kim"));
        assertEquals(0, EconomyManager.getBalance(TestServer.player("Kim").getUUID()));
    }
}
