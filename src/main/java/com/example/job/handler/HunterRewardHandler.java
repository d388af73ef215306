/*
 * Pays or charges hunters for each kill, using the signed amount from JobRewards.getHunterReward.
 * Positive values are added to the balance, negative values are removed from it, and zero does
 * nothing. Baby ageable mobs and slimes or magma cubes below size 4 end the handler with neither
 * reward nor penalty.
 */
package com.example.job.handler;

import com.example.economy.EconomyManager;
import com.example.job.JobManager;
import com.example.job.JobRewards;
import com.example.job.JobType;
import com.example.util.MoneyUtils;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.monster.cubemob.MagmaCube;
import net.minecraft.world.entity.monster.cubemob.Slime;

public class HunterRewardHandler {

    public static void register() {
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, entity, killedEntity, damageSource) -> {
            if (!(entity instanceof ServerPlayer serverPlayer)) return;

            if (!JobManager.hasJob(serverPlayer.getUUID(), JobType.HUNTER)) return;

            if (killedEntity instanceof AgeableMob ageableMob && ageableMob.isBaby()) {
                return;
            }

            Identifier entityId = BuiltInRegistries.ENTITY_TYPE.getKey(killedEntity.getType());
            if (entityId == null) return;

            if (killedEntity instanceof Slime slime && slime.getSize() < 4) {
                return;
            }

            if (killedEntity instanceof MagmaCube magmaCube && magmaCube.getSize() < 4) {
                return;
            }

            long reward = JobRewards.getHunterReward(entityId);
            if (reward == 0) return;

            // Only a positive reward can fail to be added, and that failure is reported as the
            // maximum balance.
            if (reward > 0) {
                boolean success = EconomyManager.addBalance(serverPlayer.getUUID(), reward);

                if (!success) {
                    serverPlayer.sendSystemMessage(Component.literal(
                            "No pudiste recibir la recompensa porque alcanzaste el saldo máximo."
                    ));
                }

                return;
            }

            long penaltyAmount = Math.abs(reward);
            // removeUpToBalance returns how much it actually took, and that amount picks one of
            // the three messages below.
            long removed = EconomyManager.removeUpToBalance(serverPlayer.getUUID(), penaltyAmount);

            // Example: a reward of -500 with a balance of 200 removes 200. That is less than 500,
            // so the message says the balance ended at zero. With a balance of 0, removed is 0 and
            // the first message reports the full 500 penalty.
            if (removed <= 0) {
                serverPlayer.sendSystemMessage(Component.literal(
                        "Has recibido una penalización de $" + MoneyUtils.format(penaltyAmount) +
                                " por matar " + killedEntity.getName().getString() + ", pero tu saldo ya estaba en $0.00."
                ));
            } else if (removed < penaltyAmount) {
                serverPlayer.sendSystemMessage(Component.literal(
                        "-$" + MoneyUtils.format(removed) +
                                " por matar " + killedEntity.getName().getString() +
                                ". Tu saldo quedó en $0.00."
                ));
            } else {
                // Full penalty taken; the balance may still be above zero.
                serverPlayer.sendSystemMessage(Component.literal(
                        "-$" + MoneyUtils.format(removed) +
                                " por matar " + killedEntity.getName().getString()
                ));
            }
        });
    }
}
