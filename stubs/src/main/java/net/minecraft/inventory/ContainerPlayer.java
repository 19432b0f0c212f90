// Stand-in for Minecraft's ContainerPlayer: the inventory with its 2x2 crafting grid.
package net.minecraft.inventory;

public class ContainerPlayer {
}
