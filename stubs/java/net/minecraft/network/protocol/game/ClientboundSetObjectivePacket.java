// Stand-in for Minecraft (not on Maven Central): adds (0), removes (1) or changes (2) an objective.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.scores.Objective;

public final class ClientboundSetObjectivePacket implements Packet {
    private final String objectiveName;
    private final Component displayName;
    private final int method;

    /**
     * Unlike the game's packet, this stub keeps no render type or number format.
     */
    public ClientboundSetObjectivePacket(Objective objective, int method) {
        this.objectiveName = objective.getName();
        this.displayName = objective.getDisplayName();
        this.method = method;
    }

    public String getObjectiveName() {
        return objectiveName;
    }

    public Component getDisplayName() {
        return displayName;
    }

    public int getMethod() {
        return method;
    }
}
