// Stand-in for Minecraft (not on Maven Central): what dealt the killing blow.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity attacker) {
}
