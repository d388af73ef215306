// Stand-in for Fabric API (not on Maven Central): the generator handed to data-generator entrypoints.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
