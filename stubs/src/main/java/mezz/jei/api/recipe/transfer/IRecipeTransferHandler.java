// Stand-in for JEI's IRecipeTransferHandler: moves a recipe into a container's crafting grid.
package mezz.jei.api.recipe.transfer;

import mezz.jei.api.gui.IRecipeLayout;

import net.minecraft.entity.player.EntityPlayer;

public interface IRecipeTransferHandler<C> {
    /** Returns null when the transfer can be done (and, with doTransfer, was done). */
    IRecipeTransferError transferRecipe(C container, IRecipeLayout recipeLayout, EntityPlayer player, boolean maxTransfer, boolean doTransfer);
}
