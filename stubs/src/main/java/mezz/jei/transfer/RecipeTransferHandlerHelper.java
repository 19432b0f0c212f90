// Stand-in for JEI's RecipeTransferHandlerHelper.
package mezz.jei.transfer;

import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;

public class RecipeTransferHandlerHelper implements IRecipeTransferHandlerHelper {
    public IRecipeTransferError createUserErrorWithTooltip(String tooltipMessage) {
        return new RecipeTransferErrorTooltip(tooltipMessage);
    }
}
