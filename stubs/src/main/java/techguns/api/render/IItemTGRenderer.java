// Stand-in for Techguns' IItemTGRenderer: an item that says whether it needs the slow render path.
package techguns.api.render;

import net.minecraft.item.ItemStack;

public interface IItemTGRenderer {
    boolean shouldUseRenderHack(ItemStack stack);
}
