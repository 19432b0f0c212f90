// Stand-in for Minecraft's EntityPlayerSP: the client's player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;

public class EntityPlayerSP extends EntityPlayer {
}
