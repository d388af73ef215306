// Stand-in for Minecraft (not on Maven Central): the command permissions, by operator level.
package net.minecraft.server.permissions;

public final class Permissions {
    public static final Permission COMMANDS_MODERATOR = new Permission(1);
    public static final Permission COMMANDS_OWNER = new Permission(4);

    private Permissions() {
    }
}
