// Stand-in for Minecraft's TileEntityItemStackRenderer: the renderer of items drawn like tile entities.
package net.minecraft.client.renderer.tileentity;

public class TileEntityItemStackRenderer {
}
