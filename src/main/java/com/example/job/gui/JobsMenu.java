/*
 * Builds a fresh 27-slot container holding five named job icons and opens it for the player as a
 * JobsChestMenu titled Trabajos. The icon of the player's current job gets a suffix, so the screen
 * shows which job is held.
 */
package com.example.job.gui;

import com.example.job.JobManager;
import com.example.job.JobType;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class JobsMenu {

    public static void open(ServerPlayer player) {
        // A new container per call means the icons reflect the job at open time and are not shared
        // between players.
        SimpleContainer container = new SimpleContainer(27);

        JobType currentJob = JobManager.getJob(player.getUUID());

        ItemStack hunter = createJobItem(Items.NETHERITE_SWORD, "Cazador", JobType.HUNTER, currentJob);
        ItemStack miner = createJobItem(Items.NETHERITE_PICKAXE, "Minero", JobType.MINER, currentJob);
        ItemStack lumberjack = createJobItem(Items.OAK_WOOD, "Leñador", JobType.LUMBERJACK, currentJob);
        ItemStack farmer = createJobItem(Items.WHEAT, "Granjero", JobType.FARMER, currentJob);
        ItemStack builder = createJobItem(Items.BRICKS, "Constructor", JobType.BUILDER, currentJob);

        // These indices must match the switch in JobsChestMenu.clicked, which maps slots 11 to 15
        // to the same jobs.
        container.setItem(11, hunter);
        container.setItem(12, miner);
        container.setItem(13, lumberjack);
        container.setItem(14, farmer);
        container.setItem(15, builder);

        player.openMenu(new SimpleMenuProvider(
                (syncId, inventory, p) -> new JobsChestMenu(syncId, inventory, container, player),
                Component.literal("Trabajos")
        ));
    }

    private static ItemStack createJobItem(Item item, String name, JobType job, JobType currentJob) {
        ItemStack stack = new ItemStack(item);

        String displayName = name;
        // If getJob returns null, no job matches and no icon gets the suffix.
        if (job == currentJob) {
            displayName = name + " - Trabajo actual";
        }

        stack.set(DataComponents.CUSTOM_NAME, Component.literal(displayName));

        return stack;
    }
}
