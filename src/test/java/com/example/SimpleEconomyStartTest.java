/*
 * Starts the server once and checks the mod's startup effects end to end: one currency item
 * registered per denomination, the five JSON stores created in the config directory, and the
 * balance commands answering both a player and the console.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.currency.CurrencyDenomination;
import com.example.currency.CurrencyItem;

import java.nio.file.Files;
import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.Test;

class SimpleEconomyStartTest {

    @Test
    void startFromFabricModJsonRegistersCurrencyLoadsStoresAndCommands() {
        TestServer.start();

        for (CurrencyDenomination denomination : CurrencyDenomination.values()) {
            // Each id is chikiwapis_ plus the lower-cased enum name, so BANKNOTE_10 is looked up
            // as chikiwapis_banknote_10.
            Item item = BuiltInRegistries.ITEM.getValue(
                    SimpleEconomy.id("chikiwapis_" + denomination.name().toLowerCase(Locale.ROOT)));
            assertEquals(denomination, assertInstanceOf(CurrencyItem.class, item).getDenomination());
        }

        for (String file : new String[] {"balances.json", "jobs.json", "job-rewards.json", "player_names.json", "sidebar.json"}) {
            assertTrue(Files.exists(TestServer.configDir().resolve(file)), file);
        }

        TestServer.run("join Alice", "as Alice bal", "economy balance Alice");
        // A newly joined player starts with $100.00, and both the player and the console replies
        // show two decimals.
        assertEquals("Tu saldo es: $100.00", TestServer.lastMessage("Alice"));
        assertEquals("El saldo de Alice es $100.00.", TestServer.lastConsoleMessage());

        // A player without op gets Brigadier's unknown-command reply, so the economy admin command
        // is hidden from them.
        TestServer.run("as Alice economy balance Alice");
        assertEquals("Unknown or incomplete command", TestServer.lastMessage("Alice"));
    }
}
