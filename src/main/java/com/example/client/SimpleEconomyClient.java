/*
 * Fabric client entry point whose initialization hook performs no work.
 */
package com.example.client;

import net.fabricmc.api.ClientModInitializer;

public class SimpleEconomyClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
