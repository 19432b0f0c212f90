// Stand-in for JEI's IJeiHelpers: JEI's helpers for plug-ins.
package mezz.jei.api;

import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;

public interface IJeiHelpers {
    IRecipeTransferHandlerHelper recipeTransferHandlerHelper();
}
