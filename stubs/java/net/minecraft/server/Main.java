// Stand-in for Minecraft's dedicated server launcher with Fabric Loader (neither is on Maven
// Central): loads the mods like Fabric Loader, creates the server, then runs 20 ticks a second and,
// between ticks, the console lines read from standard input. "stop" or the end of input stops it.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.server.dedicated.DedicatedServer;

public final class Main {
    private static final long TICK_NANOS = 50_000_000L;

    private Main() {
    }

    public static void main(String[] args) throws InterruptedException {
        DedicatedServer server = start();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread console = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.put(line);
                }
            } catch (IOException | InterruptedException exception) {
                // The end of input stops the server like "stop" does.
            }
            lines.add("stop");
        }, "Server console handler");
        console.setDaemon(true);
        console.start();

        long nextTick = System.nanoTime();
        while (server.isRunning()) {
            String line;
            while (server.isRunning() && (line = lines.poll()) != null) {
                server.handleConsoleInput(line);
            }
            if (!server.isRunning()) {
                break;
            }
            server.tickServer();
            nextTick += TICK_NANOS;
            long wait = nextTick - System.nanoTime();
            if (wait > 0) {
                Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
            }
        }
        System.out.println("Server stopped");
    }

    /** Loads the mods and creates the server, as the game does before its first tick. */
    public static DedicatedServer start() {
        StandInLoader.launch();
        DedicatedServer server = new DedicatedServer();
        System.out.println("Done! Console lines: see the README.");
        return server;
    }
}
