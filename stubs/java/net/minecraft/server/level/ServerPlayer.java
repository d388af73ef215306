// Stand-in for Minecraft (not on Maven Central): a connected player. Chat sent to it is kept and
// printed as "[NAME] text"; openMenu builds the menu through the provider, as the game does.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection;
    public AbstractContainerMenu containerMenu;
    private final MinecraftServer server;
    private final List<String> receivedMessages = new ArrayList<>();
    private Component menuTitle;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, String name) {
        super(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.server = server;
        this.connection = new ServerGamePacketListenerImpl(this);
    }

    public void sendSystemMessage(Component message) {
        receivedMessages.add(message.getString());
        System.out.println("[" + getName().getString() + "] " + message.getString());
    }

    public List<String> getReceivedMessages() {
        return receivedMessages;
    }

    public OptionalInt openMenu(MenuProvider provider) {
        if (containerMenu != null) {
            closeContainer();
        }
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, getInventory(), this);
        menuTitle = provider.getDisplayName();
        // Minecraft returns OptionalInt.empty() when the provider builds no menu; this stub
        // returns the id regardless.
        return OptionalInt.of(containerCounter);
    }

    public void closeContainer() {
        // Minecraft falls back to the player's inventory menu on close rather than leaving null.
        containerMenu = null;
        menuTitle = null;
    }

    public Component getMenuTitle() {
        return menuTitle;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(server, this, server.getProfilePermissions(this));
    }
}
