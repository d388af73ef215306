/*
 * Drives one shared server through console-style commands and checks the jobs feature as a player
 * sees it: choosing, refusing and leaving a job, the jobs menu, what each of the five jobs is
 * paid, reloading the reward file, and the timed save of the two block trackers. The server, the
 * economy and the trackers are static and outlive each test, so every test joins its own player
 * and uses its own coordinates. Balances count hundredths of a dollar, so the wolf penalty of
 * -$1.50 shows up as 10200 turning into 10050.
 */
package com.example.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.TestServer;
import com.example.economy.EconomyManager;
import com.example.job.tracker.BuilderPlacementTracker;
import com.example.job.tracker.PlacedBlockTracker;
import com.example.storage.BuilderPlacementStorage;
import com.example.storage.PlacedBlockStorage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JobsTest {

    /**
     * Dimension key that the tracker lookups use, read from the running overworld so the asserts
     * query the same key the server records placements under.
     */
    private static ResourceKey<Level> overworld;

    @BeforeAll
    static void startServer() {
        // start() is also called inside tests only to reach the running server, so here it both
        // boots the server and supplies the overworld.
        overworld = TestServer.start().overworld().dimension();
    }

    private static long balance(String name) {
        return EconomyManager.getBalance(TestServer.player(name).getUUID());
    }

    /**
     * Menu icons carry their label as the item's custom name, so this reads back the text the
     * player sees on a slot; the slot must hold a named icon.
     */
    private static String slotName(AbstractContainerMenu menu, int slot) {
        return menu.slots.get(slot).getItem().get(DataComponents.CUSTOM_NAME).getString();
    }

    @Test
    void jobCommandShowsInfoJoinsRefusesDuringCooldownAndLeaves() {
        // Before joining any job, info reports that the player has none.
        TestServer.run("join Ana", "as Ana job info");
        assertEquals("Actualmente no tienes ningún trabajo.", TestServer.lastMessage("Ana"));
        // An unknown id is refused with the list of valid job ids, and no cooldown starts, since
        // the next join succeeds.
        TestServer.run("as Ana job join pilot");
        assertEquals("Trabajo no válido. Usa: hunter, lumberjack, miner, farmer o builder.", TestServer.lastMessage("Ana"));
        TestServer.run("as Ana job join miner");
        assertEquals("Ahora tu trabajo es: Minero.", TestServer.lastMessage("Ana"));
        TestServer.run("as Ana job join farmer");
        // Joining starts a five-minute change cooldown; the pattern accepts both 4m 59s and 5m 0s
        // because the remaining time is read a moment after the join and may already be below a
        // full five minutes.
        assertTrue(TestServer.lastMessage("Ana").matches("Debes esperar (4m 59s|5m 0s) antes de cambiar de trabajo\\."));
        // Leaving is allowed even inside the cooldown and clears the stored job to null.
        TestServer.run("as Ana job leave");
        assertEquals("Has abandonado tu trabajo de Minero.", TestServer.lastMessage("Ana"));
        assertNull(JobManager.getJob(TestServer.player("Ana").getUUID()));
    }

    @Test
    void jobsMenuShowsFiveIconsMarksCurrentJobAndClickPicksJob() {
        // With no job, opening the menu also sends a hint about /job join.
        TestServer.run("join Ben", "as Ben jobs");
        ServerPlayer ben = TestServer.player("Ben");
        assertEquals("Trabajos", ben.getMenuTitle().getString());
        assertEquals("No tienes un trabajo seleccionado. Usa /job join <trabajo> para elegir uno.", TestServer.lastMessage("Ben"));
        String[] names = {"Cazador", "Minero", "Leñador", "Granjero", "Constructor"};
        // Icons sit in slots 11 to 15 in the order hunter, miner, lumberjack, farmer, builder,
        // which differs from the order in the invalid-job message.
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], slotName(ben.containerMenu, 11 + i));
        }

        // Clicking a job while no cooldown runs picks it and closes the menu, which leaves
        // containerMenu null on this server.
        TestServer.run("click Ben 11");
        assertEquals("Ahora tu trabajo es: Cazador.", TestServer.lastMessage("Ben"));
        assertNull(ben.containerMenu);
        assertEquals(JobType.HUNTER, JobManager.getJob(ben.getUUID()));

        // Reopened during the cooldown, the current job's icon gets the " - Trabajo actual"
        // suffix. Clicking another job keeps the menu open, sends the wait message and leaves the
        // job unchanged.
        TestServer.run("as Ben jobs", "click Ben 12");
        assertEquals("Cazador - Trabajo actual", slotName(ben.containerMenu, 11));
        assertEquals("Minero", slotName(ben.containerMenu, 12));
        assertTrue(TestServer.lastMessage("Ben").startsWith("Debes esperar "));
        assertEquals(JobType.HUNTER, JobManager.getJob(ben.getUUID()));
    }

    @Test
    void minerIsPaidForNaturalOreButNotForPlacedOre() {
        // setblock creates the ore without a placement mark, so it counts as natural and pays 1000
        // (10000 to 11000).
        TestServer.run("join Cid", "as Cid job join miner", "setblock 0 64 0 minecraft:diamond_ore", "break Cid 0 64 0");
        assertEquals(11000, balance("Cid"));

        // A player placement marks the position; breaking that block pays nothing and removes the
        // mark.
        TestServer.run("place Cid minecraft:diamond_ore 1 64 0");
        assertTrue(PlacedBlockTracker.wasPlaced(overworld, new BlockPos(1, 64, 0)));
        TestServer.run("break Cid 1 64 0");
        assertEquals(11000, balance("Cid"));
        assertFalse(PlacedBlockTracker.wasPlaced(overworld, new BlockPos(1, 64, 0)));
    }

    @Test
    void hunterIsPaidPenalizedOrIgnoredByKilledMob() {
        // Traced from the balance: a zombie adds 200, a baby cow adds nothing, a wolf subtracts
        // 150 with a message naming the loss, a size-1 slime adds nothing and a size-4 slime adds
        // 100.
        TestServer.run("join Dee", "as Dee job join hunter", "kill Dee minecraft:zombie");
        assertEquals(10200, balance("Dee"));
        TestServer.run("kill Dee minecraft:cow baby");
        assertEquals(10200, balance("Dee"));
        TestServer.run("kill Dee minecraft:wolf");
        assertEquals("-$1.50 por matar Wolf", TestServer.lastMessage("Dee"));
        assertEquals(10050, balance("Dee"));
        TestServer.run("kill Dee minecraft:slime size=1");
        assertEquals(10050, balance("Dee"));
        TestServer.run("kill Dee minecraft:slime size=4");
        assertEquals(10150, balance("Dee"));
    }

    @Test
    void farmerIsPaidForRipeCropsAndNaturalMelonsOnly() {
        // Crops pay only when ripe: wheat at age 7 pays 50, wheat at age 3 pays nothing, and cocoa
        // at age 2 pays 60.
        TestServer.run("join Eli", "as Eli job join farmer",
                "setblock 0 70 0 minecraft:wheat[age=7]", "break Eli 0 70 0");
        assertEquals(10050, balance("Eli"));
        TestServer.run("setblock 1 70 0 minecraft:wheat[age=3]", "break Eli 1 70 0");
        assertEquals(10050, balance("Eli"));
        TestServer.run("setblock 2 70 0 minecraft:cocoa[age=2]", "break Eli 2 70 0");
        assertEquals(10110, balance("Eli"));
        // A melon set by command pays 75, but a player-placed melon pays nothing and its mark is
        // dropped on break.
        TestServer.run("setblock 3 70 0 minecraft:melon", "break Eli 3 70 0");
        assertEquals(10185, balance("Eli"));
        TestServer.run("place Eli minecraft:melon 4 70 0", "break Eli 4 70 0");
        assertEquals(10185, balance("Eli"));
        assertFalse(PlacedBlockTracker.wasPlaced(overworld, new BlockPos(4, 70, 0)));
    }

    @Test
    void builderIsPaidOncePerPositionPerHour() {
        // Each newly placed stone brick pays 15. Breaking it and placing it again at the same
        // position within the hour pays nothing, while a new position pays again (10015 to 10030).
        TestServer.run("join Fay", "as Fay job join builder", "place Fay minecraft:stone_bricks 0 80 0");
        assertEquals(10015, balance("Fay"));
        TestServer.run("break Fay 0 80 0", "place Fay minecraft:stone_bricks 0 80 0");
        assertEquals(10015, balance("Fay"));
        TestServer.run("place Fay minecraft:stone_bricks 1 80 0");
        assertEquals(10030, balance("Fay"));
    }

    @Test
    void lumberjackIsPaidForNaturalLogsAndTimberReplantFells() {
        TestServer.run("join Gus", "as Gus job join lumberjack", "setblock 0 90 0 minecraft:oak_log", "break Gus 0 90 0");
        assertEquals(10030, balance("Gus"));

        // Four natural logs with a player-placed log on top form one trunk for the fell command.
        TestServer.run("setblock 10 90 0 minecraft:oak_log", "setblock 10 91 0 minecraft:oak_log",
                "setblock 10 92 0 minecraft:oak_log", "setblock 10 93 0 minecraft:oak_log",
                "place Gus minecraft:oak_log 10 94 0");
        assertTrue(PlacedBlockTracker.wasPlaced(overworld, new BlockPos(10, 94, 0)));
        // Felling from the base pays 30 for each of the four natural logs only, yet it still
        // removes the placed top log and clears its mark.
        TestServer.run("fell Gus 10 90 0");
        assertEquals(10030 + 4 * 30, balance("Gus"));
        assertFalse(PlacedBlockTracker.wasPlaced(overworld, new BlockPos(10, 94, 0)));
        assertTrue(TestServer.start().overworld().getBlockState(new BlockPos(10, 94, 0)).isAir());
    }

    @Test
    void economyReloadAppliesEditedRewardsAndRestoresDeletedDefaults() throws Exception {
        // Edits the reward file on disk: it raises the miner's stone reward to 500 and deletes the
        // coal ore entry.
        Path file = TestServer.configDir().resolve("job-rewards.json");
        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        json.getAsJsonObject("miner").addProperty("minecraft:stone", 500);
        json.getAsJsonObject("miner").remove("minecraft:coal_ore");
        Files.writeString(file, json.toString());

        // The reload reports to the console and rewrites the file with the deleted coal ore
        // default restored at 100, while keeping the edited stone value.
        TestServer.run("economy reload");
        assertEquals("Las recompensas de los trabajos fueron recargadas correctamente.", TestServer.lastConsoleMessage());
        JsonObject miner = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("miner");
        assertEquals(100, miner.get("minecraft:coal_ore").getAsLong());
        assertEquals(500, miner.get("minecraft:stone").getAsLong());

        // The reloaded value is what gets paid: breaking stone adds exactly 500.
        TestServer.run("join Hal", "as Hal job join miner", "setblock 0 100 0 minecraft:stone", "break Hal 0 100 0");
        assertEquals(10500, balance("Hal"));
    }

    @Test
    void autoSaveAfterFiveMinutesWritesPlacedBlocksAndBuilderPlacements() {
        // Builder Ivy leaves a rewarded position at x=0 and a placed-block mark at x=1, and
        // neither is on disk yet.
        TestServer.run("join Ivy", "as Ivy job join builder",
                "place Ivy minecraft:stone_bricks 0 110 0", "place Ivy minecraft:iron_ore 1 110 0");
        Path config = TestServer.configDir();
        assertFalse(Files.exists(config.resolve("placed-blocks.json")));
        assertFalse(Files.exists(config.resolve("builder-placements.json")));

        // 6000 ticks are five minutes at 20 ticks a second, which is enough for the autosave; the
        // save clears both dirty flags.
        TestServer.run("tick 6000");
        assertFalse(PlacedBlockTracker.isDirty());
        assertFalse(BuilderPlacementTracker.isDirty());
        // Wiping memory and then loading from disk shows that the saved files, not leftover state,
        // restore the placed mark and the builder's hourly block.
        PlacedBlockTracker.setPlacedBlocks(new HashSet<>());
        BuilderPlacementTracker.setRewardedPositions(new HashMap<>());
        PlacedBlockStorage.load();
        BuilderPlacementStorage.load();
        assertTrue(PlacedBlockTracker.wasPlaced(overworld, new BlockPos(1, 110, 0)));
        assertFalse(BuilderPlacementTracker.canReward(overworld, new BlockPos(0, 110, 0)));
    }
}
