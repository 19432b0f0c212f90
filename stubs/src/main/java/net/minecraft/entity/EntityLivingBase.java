// Stand-in for Minecraft's EntityLivingBase: a living entity.
package net.minecraft.entity;

public class EntityLivingBase {
}
