/*
 * Drives the player money commands through console lines exactly as typed: balance and bal, pay,
 * bank, the operator-only currency admin command, and the economy admin command. Each test checks
 * the exact Spanish replies and, for cash, the stacks left in the inventory. Amounts are typed in
 * dollars and shown with two decimals and thousands separators. Each test joins its own players
 * because all tests share one server.
 */
package com.example.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.TestServer;
import com.example.currency.CurrencyItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MoneyCommandsTest {

    @BeforeAll
    static void startServer() {
        TestServer.start();
    }

    /** The player's cash stacks in slot order, e.g. "BANKNOTE_10 x1". */
    static List<String> cash(String name) {
        // Slots are scanned in index order, so the list follows slot positions rather than
        // denomination value, and non-currency stacks such as stone are skipped.
        List<String> stacks = new ArrayList<>();
        Inventory inventory = TestServer.player(name).getInventory();
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (stack.getItem() instanceof CurrencyItem item) {
                stacks.add(item.getDenomination() + " x" + stack.getCount());
            }
        }
        return stacks;
    }

    private static void assertBalance(String name, String expected) {
        // The console's balance query reports the stored digital balance without any command run
        // by the player.
        TestServer.run("economy balance " + name);
        assertEquals("El saldo de " + name + " es $" + expected + ".", TestServer.lastConsoleMessage());
    }

    @Test
    void balanceAndBalShowTheDigitalBalance() {
        // 1234.5 is stored and shown as $1,234.50, and bal, an alias, gives the same reply.
        TestServer.run("join Bea", "economy set Bea 1234.5", "as Bea balance");
        assertEquals("Tu saldo es: $1,234.50", TestServer.lastMessage("Bea"));
        TestServer.run("as Bea bal");
        assertEquals("Tu saldo es: $1,234.50", TestServer.lastMessage("Bea"));
    }

    @Test
    void payMovesMoneyAndAnswersEachFailureWithItsOwnMessage() {
        // The amount 12.5 is formatted as $12.50 in both the sender's and the receiver's messages.
        TestServer.run("join Pia", "join Pol", "as Pia pay Pol 12.5");
        assertEquals("Enviaste $12.50 a Pol.", TestServer.lastMessage("Pia"));
        assertEquals("Recibiste $12.50 de Pia.", TestServer.lastMessage("Pol"));

        // Each failure has its own reply. The checks are an unparsable amount, paying oneself,
        // more than the $87.50 left, and a receiver set to the $1,000,000,000 cap.
        TestServer.run("as Pia pay Pol abc");
        assertEquals("La cantidad introducida no es válida.", TestServer.lastMessage("Pia"));
        TestServer.run("as Pia pay Pia 1");
        assertEquals("No puedes enviarte dinero a ti mismo O.o", TestServer.lastMessage("Pia"));
        TestServer.run("as Pia pay Pol 1000");
        assertEquals("No tienes suficiente dinero :c", TestServer.lastMessage("Pia"));
        TestServer.run("economy set Pol 1000000000", "as Pia pay Pol 1");
        assertEquals("El jugador no puede recibir esa cantidad porque alcanzaría el saldo máximo!",
                TestServer.lastMessage("Pia"));
    }

    @Test
    void bankWithdrawsDepositsWithChangeAndDepositsAll() {
        // 12.34 is paid out in the fewest items: one $10 note, two $1 coins, three 10-cent coins
        // and four 1-cent coins.
        TestServer.run("join Ben", "as Ben bank withdraw 12.34");
        assertEquals("§aRetiraste $12.34 en efectivo.", TestServer.lastMessage("Ben"));
        assertEquals(List.of("BANKNOTE_10 x1", "COIN_100 x2", "COIN_010 x3", "COIN_001 x4"), cash("Ben"));

        TestServer.run("as Ben bank balance");
        // Digital is 100.00 - 12.34 = 87.66 and cash is 12.34, so the total stays 100.00.
        assertEquals("§6Banco\n§eDigital: §a$87.66\n§eEfectivo: §a$12.34\n§eTotal: §a$100.00",
                TestServer.lastMessage("Ben"));

        // Depositing 5 breaks the $10 note and returns a $5 note as change, and the coins are
        // untouched.
        TestServer.run("as Ben bank deposit 5");
        assertEquals("§aDepositaste $5.00 en tu cuenta.", TestServer.lastMessage("Ben"));
        assertEquals(List.of("BANKNOTE_5 x1", "COIN_100 x2", "COIN_010 x3", "COIN_001 x4"), cash("Ben"));

        // Depositing all moves the remaining 5 + 2 + 0.30 + 0.04 = 7.34, taking digital from 92.66
        // back to 100.00.
        TestServer.run("as Ben bank deposit all");
        assertEquals("§aDepositaste $7.34 en tu cuenta.", TestServer.lastMessage("Ben"));
        assertEquals(List.of(), cash("Ben"));
        assertBalance("Ben", "100.00");

        TestServer.run("as Ben bank deposit all");
        assertEquals("§cNo tienes efectivo para depositar.", TestServer.lastMessage("Ben"));
        // A zero amount is rejected with its own message.
        TestServer.run("as Ben bank withdraw 0");
        assertEquals("§cLa cantidad debe ser mayor a $0.00.", TestServer.lastMessage("Ben"));
    }

    @Test
    void bankWithdrawIntoFullInventoryKeepsTheDigitalBalance() {
        // 2304 stone fills all 36 main slots, so the $5 withdrawal fails and the $100.00 digital
        // balance stays as it was.
        TestServer.run("join Fay", "give Fay minecraft:stone 2304", "as Fay bank withdraw 5");
        assertEquals("§cNo tienes suficiente espacio en el inventario para recibir $5.00 en efectivo.",
                TestServer.lastMessage("Fay"));
        assertEquals(List.of(), cash("Fay"));
        assertBalance("Fay", "100.00");
    }

    @Test
    void currencyAdminIsForOwnersAndGivesAndTakesCash() {
        // Without op, the currency admin subcommand is unknown to the player and no cash appears.
        TestServer.run("join Cid", "as Cid currency admin give 50");
        assertEquals("Unknown or incomplete command", TestServer.lastMessage("Cid"));
        assertEquals(List.of(), cash("Cid"));

        // After op, the same command creates $50.00 of cash without touching the digital balance.
        TestServer.run("op Cid", "as Cid currency admin give 50");
        assertEquals("§a[Admin] Se generaron $50.00 en efectivo.", TestServer.lastMessage("Cid"));
        TestServer.run("as Cid currency admin take 20");
        // Taking $20 leaves $30, held as a $20 note and a $10 note.
        assertEquals(List.of("BANKNOTE_20 x1", "BANKNOTE_10 x1"), cash("Cid"));
        TestServer.run("as Cid currency balance");
        // currency balance reports only physical cash.
        assertEquals("§6Dinero físico: §a$30.00", TestServer.lastMessage("Cid"));
    }

    @Test
    void economyGivesTakesSetsAndShowsOnlyOnlinePlayers() {
        // economy give answers the console and also notifies the player.
        TestServer.run("join Eli", "economy give Eli 25");
        assertEquals("Agregaste $25.00 al saldo de Eli.", TestServer.lastConsoleMessage());
        assertEquals("Un administrador agregó $25.00 a tu saldo.", TestServer.lastMessage("Eli"));

        // A take larger than the $125.00 balance is refused, and 0.5 is accepted as $0.50.
        TestServer.run("economy take Eli 1000");
        assertEquals("El jugador no tiene suficiente saldo.", TestServer.lastConsoleMessage());
        TestServer.run("economy take Eli 0.5");
        assertEquals("Quitaste $0.50 del saldo de Eli.", TestServer.lastConsoleMessage());
        // 100 + 25 - 0.50 = 124.50.
        assertBalance("Eli", "124.50");

        TestServer.run("economy set Eli 0");
        assertEquals("Estableciste el saldo de Eli en $0.00.", TestServer.lastConsoleMessage());
        TestServer.run("as Eli balance");
        assertEquals("Tu saldo es: $0.00", TestServer.lastMessage("Eli"));

        // A name that matches no online player fails with the player argument's not-found reply.
        TestServer.run("economy balance Nobody");
        assertEquals("No player was found", TestServer.lastConsoleMessage());
    }
}
