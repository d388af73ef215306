// Stand-in for Fabric API (not on Maven Central): handed to join listeners; the mod sends nothing
// through it.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
