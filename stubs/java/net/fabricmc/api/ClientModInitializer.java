// Stand-in for Fabric Loader (not on Maven Central): the client entrypoint interface.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
