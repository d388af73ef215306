// Stand-in for Minecraft (not on Maven Central): a player's connection. It applies the scoreboard
// packets it is sent the way the client would, so the sidebar the player sees can be printed.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetDisplayObjectivePacket;
import net.minecraft.network.protocol.game.ClientboundSetObjectivePacket;
import net.minecraft.network.protocol.game.ClientboundSetScorePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.DisplaySlot;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    private final Map<String, Component> objectives = new HashMap<>();
    private final Map<String, Map<String, ClientboundSetScorePacket>> scores = new HashMap<>();
    private String sidebarObjective;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public void send(Packet packet) {
        if (packet instanceof ClientboundSetObjectivePacket objective) {
            if (objective.getMethod() == 1) {
                objectives.remove(objective.getObjectiveName());
                scores.remove(objective.getObjectiveName());
            } else {
                objectives.put(objective.getObjectiveName(), objective.getDisplayName());
            }
        } else if (packet instanceof ClientboundSetDisplayObjectivePacket display) {
            if (display.getSlot() == DisplaySlot.SIDEBAR) {
                sidebarObjective = display.getObjectiveName();
            }
        } else if (packet instanceof ClientboundSetScorePacket score && objectives.containsKey(score.objectiveName())) {
            scores.computeIfAbsent(score.objectiveName(), name -> new LinkedHashMap<>()).put(score.owner(), score);
        }
    }

    /** The sidebar title, or null when no objective is shown there. */
    public String getSidebarTitle() {
        Component title = sidebarObjective == null ? null : objectives.get(sidebarObjective);
        return title == null ? null : title.getString();
    }

    /** The sidebar lines from the highest score down; a line shows its display text or its owner. */
    public List<String> getSidebarLines() {
        List<String> lines = new ArrayList<>();
        if (getSidebarTitle() == null) {
            return lines;
        }
        // Every score is listed and equal scores keep their arrival order; the game's sidebar
        // shows at most 15 lines.
        scores.getOrDefault(sidebarObjective, Map.of()).values().stream()
                .sorted(Comparator.comparingInt(ClientboundSetScorePacket::score).reversed())
                .forEach(score -> lines.add(score.display().map(Component::getString).orElse(score.owner())));
        return lines;
    }
}
