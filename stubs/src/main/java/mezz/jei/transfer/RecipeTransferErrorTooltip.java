// Stand-in for JEI's RecipeTransferErrorTooltip: a user error that JEI shows as a tooltip.
package mezz.jei.transfer;

import mezz.jei.api.recipe.transfer.IRecipeTransferError;

public class RecipeTransferErrorTooltip implements IRecipeTransferError {
    public final String message;

    public RecipeTransferErrorTooltip(String message) {
        this.message = message;
    }
}
