// Stand-in for Minecraft (not on Maven Central): a packet sent to a player's client.
package net.minecraft.network.protocol;

public interface Packet {
}
