// Stand-in for Minecraft (not on Maven Central): what an objective counts; the sidebar uses DUMMY.
package net.minecraft.world.scores.criteria;

public final class ObjectiveCriteria {
    public static final ObjectiveCriteria DUMMY = new ObjectiveCriteria();

    private ObjectiveCriteria() {
    }

    public enum RenderType {
        INTEGER
    }
}
