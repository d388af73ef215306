// Stand-in for Minecraft (not on Maven Central): the dedicated server's console. Each line either
// acts for a player (join, leave, as, op, give, setblock, break, place, kill, fell, click), prints
// what a player's client would show (menu, inv, sidebar), runs ticks (tick), stops (stop) or runs
// as a console command. It also registers the plain "hologram NAME setline LINE TEXT" command that
// stands in for the hologram mod the leaderboard writes to.
package net.minecraft.server.dedicated;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.osama.timberreplant.TreeFeller;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.cubemob.Slime;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class DedicatedServer extends MinecraftServer {
    private final Map<String, Map<Integer, String>> holograms = new HashMap<>();

    public DedicatedServer() {
        getCommands().getDispatcher().register(Commands.literal("hologram")
                .then(Commands.argument("name", StringArgumentType.word())
                        .then(Commands.literal("setline")
                                .then(Commands.argument("line", StringArgumentType.word())
                                        .then(Commands.argument("text", StringArgumentType.greedyString())
                                                .executes(context -> {
                                                    String name = StringArgumentType.getString(context, "name");
                                                    int line = Integer.parseInt(StringArgumentType.getString(context, "line"));
                                                    String text = StringArgumentType.getString(context, "text");
                                                    holograms.computeIfAbsent(name, key -> new TreeMap<>()).put(line, text);
                                                    System.out.println("[hologram " + name + "] line " + line + ": " + text);
                                                    return 1;
                                                }))))));
    }

    public String getHologramLine(String name, int line) {
        return holograms.getOrDefault(name, Map.of()).get(line);
    }

    private void join(String name) {
        // A name already online is ignored here, whereas the game disconnects the older session
        // when the same player logs in again.
        if (getPlayerList().getPlayerByName(name) != null) {
            return;
        }
        ServerPlayer player = new ServerPlayer(this, name);
        getPlayerList().getPlayers().add(player);
        System.out.println(name + " joined the game");
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.connection, new PacketSender() {
        }, this);
    }

    /** Runs one console line; unknown first words run as a console command. */
    public void handleConsoleInput(String line) {
        // The game queues console lines and runs them as commands during its next tick; this stub
        // runs each line at once and tries its own first words before the dispatcher.
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) {
            return;
        }
        try {
            switch (words[0]) {
                case "join" -> join(words[1]);
                case "leave" -> leave(player(words[1]));
                case "as" -> getCommands().performPrefixedCommand(player(words[1]).createCommandSourceStack(),
                        String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
                case "op" -> {
                    op(player(words[1]));
                    System.out.println("Made " + words[1] + " a server operator");
                }
                case "give" -> give(player(words[1]), words[2], words.length > 3 ? Integer.parseInt(words[3]) : 1);
                case "setblock" -> {
                    overworld().setBlock(pos(words, 1), parseState(words[4]), 3);
                    System.out.println("Changed the block at " + words[1] + ", " + words[2] + ", " + words[3]);
                }
                case "break" -> breakBlock(player(words[1]), pos(words, 2));
                case "place" -> {
                    ServerPlayer player = player(words[1]);
                    Block block = Blocks.get(Identifier.parse(words[2]));
                    InteractionResult result = block.asItem().place(new BlockPlaceContext(overworld(), player, pos(words, 3)));
                    System.out.println(words[1] + " placed " + words[2] + ": " + result);
                }
                case "kill" -> kill(player(words[1]), words);
                case "fell" -> System.out.println("TimberReplant felled a tree: "
                        + TreeFeller.fellTree(overworld(), pos(words, 2), player(words[1]), ItemStack.EMPTY));
                case "click" -> click(player(words[1]), Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 0);
                case "menu" -> printMenu(player(words[1]));
                case "inv" -> printInventory(player(words[1]));
                case "sidebar" -> printSidebar(player(words[1]));
                case "tick" -> {
                    for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                        tickServer();
                    }
                }
                case "stop" -> stopServer();
                default -> getCommands().performPrefixedCommand(createCommandSourceStack(), line.trim());
            }
        } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException exception) {
            System.out.println("Could not run '" + line.trim() + "': " + exception.getMessage());
        }
    }

    private ServerPlayer player(String name) {
        ServerPlayer player = getPlayerList().getPlayerByName(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private static BlockPos pos(String[] words, int from) {
        return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
    }

    /** Reads minecraft:wheat[age=7]; every property the block has can be set this way. */
    private static BlockState parseState(String spec) {
        int bracket = spec.indexOf('[');
        Block block = Blocks.get(Identifier.parse(bracket < 0 ? spec : spec.substring(0, bracket)));
        BlockState state = block.defaultBlockState();
        if (bracket >= 0) {
            for (String assignment : spec.substring(bracket + 1, spec.length() - 1).split(",")) {
                String[] parts = assignment.split("=");
                IntegerProperty property = block.getProperties().stream()
                        .filter(candidate -> candidate.getName().equals(parts[0]))
                        .findFirst()
                        .orElseThrow(() -> new IllegalArgumentException(block + " has no property " + parts[0]));
                state = state.setValue(property, Integer.parseInt(parts[1]));
            }
        }
        return state;
    }

    private void leave(ServerPlayer player) {
        player.closeContainer();
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.connection, this);
        getPlayerList().getPlayers().remove(player);
        System.out.println(player.getName().getString() + " left the game");
    }

    private void give(ServerPlayer player, String id, int count) {
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item '" + id + "'");
        }
        int left = count;
        while (left > 0) {
            // Stacks are split at the item's default max size, so 100 of a 64-stack item goes in
            // as 64 then 36; what does not fit is only reported, whereas the game's give command
            // drops it at the player.
            ItemStack stack = new ItemStack(item, Math.min(left, item.getDefaultMaxStackSize()));
            int size = stack.getCount();
            player.getInventory().add(stack);
            left -= size - stack.getCount();
            if (!stack.isEmpty()) {
                break;
            }
        }
        System.out.println("Gave " + (count - left) + " [" + id + "] to " + player.getName().getString()
                + (left > 0 ? " (" + left + " did not fit)" : ""));
    }

    private void breakBlock(ServerPlayer player, BlockPos pos) {
        BlockState state = overworld().getBlockState(pos);
        if (state.isAir()) {
            System.out.println("There is no block at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ());
            return;
        }
        // No drops spawn and PlayerBlockBreakEvents.BEFORE never fires here, so no listener can
        // cancel the break as it can in the game; AFTER gets a null block entity.
        overworld().setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        System.out.println(player.getName().getString() + " broke " + state.getBlock());
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(overworld(), player, pos, state, null);
    }

    private void kill(ServerPlayer player, String[] words) {
        // The entity is created for this call and never added to the world, so listeners get one
        // that never took damage, unlike a kill in the game.
        LivingEntity entity = (LivingEntity) EntityType.byId(Identifier.parse(words[2])).create();
        for (String option : List.of(words).subList(3, words.length)) {
            if (option.equals("baby") && entity instanceof AgeableMob mob) {
                mob.setBaby(true);
            } else if (option.startsWith("size=") && entity instanceof Slime slime) {
                slime.setSize(Integer.parseInt(option.substring(5)));
            }
        }
        System.out.println(player.getName().getString() + " killed " + entity.getName().getString());
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker()
                .afterKilledOtherEntity(overworld(), player, entity, new DamageSource(player));
    }

    private static void click(ServerPlayer player, int slot, int button) {
        if (player.containerMenu == null) {
            throw new IllegalArgumentException(player.getName().getString() + " has no menu open");
        }
        player.containerMenu.clicked(slot, button, ContainerInput.PICKUP, player);
    }

    private static void printMenu(ServerPlayer player) {
        AbstractContainerMenu menu = player.containerMenu;
        if (menu == null) {
            System.out.println("[menu " + player.getName().getString() + "] (no menu open)");
            return;
        }
        System.out.println("[menu " + player.getName().getString() + "] " + player.getMenuTitle().getString());
        for (int slot = 0; slot < menu.slots.size(); slot++) {
            printStack(slot, menu.slots.get(slot).getItem());
        }
    }

    private static void printInventory(ServerPlayer player) {
        System.out.println("[inv " + player.getName().getString() + "]");
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            printStack(slot, player.getInventory().getItem(slot));
        }
    }

    private static void printStack(int slot, ItemStack stack) {
        if (stack.isEmpty()) {
            return;
        }
        Component name = stack.get(DataComponents.CUSTOM_NAME);
        System.out.println("  " + slot + " " + stack.getItem() + " x" + stack.getCount()
                + (name != null ? " \"" + name.getString() + "\"" : ""));
        ItemLore lore = stack.get(DataComponents.LORE);
        if (lore != null) {
            for (Component line : lore.lines()) {
                System.out.println("      | " + line.getString());
            }
        }
    }

    private static void printSidebar(ServerPlayer player) {
        String title = player.connection.getSidebarTitle();
        System.out.println("[sidebar " + player.getName().getString() + "] " + (title == null ? "(none)" : title));
        for (String line : player.connection.getSidebarLines()) {
            System.out.println("  " + line);
        }
    }
}
