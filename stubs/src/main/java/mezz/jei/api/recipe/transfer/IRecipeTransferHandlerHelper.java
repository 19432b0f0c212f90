// Stand-in for JEI's IRecipeTransferHandlerHelper: makes transfer errors.
package mezz.jei.api.recipe.transfer;

public interface IRecipeTransferHandlerHelper {
    IRecipeTransferError createUserErrorWithTooltip(String tooltipMessage);
}
