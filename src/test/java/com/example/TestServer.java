package com.example;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.Main;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Starts the stand-in server with the mod, as the README's start command does, once per test JVM
 * (surefire forks one JVM per test class), in a fresh game directory under target/.
 */
public final class TestServer {

    private static DedicatedServer server;
    private static Path gameDir;

    private TestServer() {
    }

    public static DedicatedServer start() {
        // System.nanoTime gives each JVM a new directory, so files left by earlier runs under
        // target/ cannot satisfy the file-existence checks.
        return start(Path.of("target", "test-run", "run-" + System.nanoTime()));
    }

    public static DedicatedServer start(Path directory) {
        // Later calls ignore the directory and return the first server, so all tests in one JVM
        // share its players, balances and config.
        if (server == null) {
            gameDir = directory;
            // The property is set before Main.start so the server started here sees this
            // directory.
            System.setProperty("standin.gameDir", directory.toString());
            server = Main.start();
        }
        return server;
    }

    public static Path configDir() {
        return gameDir.resolve("config").resolve("simple-economy");
    }

    /** Runs console lines exactly as typed into the server console. */
    public static void run(String... lines) {
        for (String line : lines) {
            server.handleConsoleInput(line);
        }
    }

    /** Joins the player, then runs "give NAME ..." for each of the given "ITEM [COUNT]". */
    public static ServerPlayer join(String name, String... gives) {
        run("join " + name);
        for (String give : gives) {
            run("give " + name + " " + give);
        }
        return player(name);
    }

    public static ServerPlayer player(String name) {
        return server.getPlayerList().getPlayerByName(name);
    }

    public static String lastMessage(String name) {
        List<String> messages = player(name).getReceivedMessages();
        // Returns null instead of throwing when nothing has been received yet.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public static String lastConsoleMessage() {
        List<String> messages = server.getConsoleMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
