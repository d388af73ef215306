// Stand-in for Minecraft (not on Maven Central): where an objective is shown.
package net.minecraft.world.scores;

public enum DisplaySlot {
    /**
     * Only the sidebar; Minecraft has more slots.
     */
    SIDEBAR
}
