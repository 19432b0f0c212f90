// Stand-in for Minecraft's EntityPlayer: a player, as JEI's recipe transfer takes it.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;

public class EntityPlayer extends EntityLivingBase {
}
