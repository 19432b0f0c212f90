package techguns.client.render.item;

import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;

/** An item renderer in Techguns' render package, as its slow-rendering guns have. */
public class GunRenderer extends TileEntityItemStackRenderer {
}
