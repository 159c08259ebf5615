// Stand-in for Minecraft's Guardian.
package net.minecraft.world.entity.monster;

public class Guardian extends net.minecraft.world.entity.Mob {}
