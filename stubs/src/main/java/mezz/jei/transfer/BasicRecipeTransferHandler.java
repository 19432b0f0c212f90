// Stand-in for JEI's BasicRecipeTransferHandler: JEI's own crafting handler, which moves every recipe it is given.
package mezz.jei.transfer;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;

import net.minecraft.entity.player.EntityPlayer;

public class BasicRecipeTransferHandler<C> implements IRecipeTransferHandler<C> {
    public IRecipeTransferError transferRecipe(C container, IRecipeLayout recipeLayout, EntityPlayer player, boolean maxTransfer, boolean doTransfer) {
        return null;
    }
}
