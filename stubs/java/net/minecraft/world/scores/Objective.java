// Stand-in for Minecraft (not on Maven Central): a scoreboard objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;

public final class Objective {
    private final String name;
    private final Component displayName;

    /**
     * Keeps only name and display name; Minecraft also keeps criteria and render type.
     */
    public Objective(String name, Component displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public Component getDisplayName() {
        return displayName;
    }
}
