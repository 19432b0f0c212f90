// Stand-in for Minecraft's Item, with the registry name and item renderer that Forge adds.
package net.minecraft.item;

import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.util.ResourceLocation;

public class Item {
    private ResourceLocation registryName;
    private TileEntityItemStackRenderer teisr;

    public Item setRegistryName(String name) {
        // Forge throws on a second name; this stub overwrites it.
        this.registryName = new ResourceLocation(name);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer teisr) {
        this.teisr = teisr;
    }

    public TileEntityItemStackRenderer getTileEntityItemStackRenderer() {
        return teisr;
    }
}
