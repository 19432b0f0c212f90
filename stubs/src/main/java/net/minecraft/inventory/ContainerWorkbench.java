// Stand-in for Minecraft's ContainerWorkbench: the crafting table's 3x3 grid.
package net.minecraft.inventory;

public class ContainerWorkbench {
}
