// Stand-in for Fabric Loader (not on Maven Central): the main entrypoint interface.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
