// Stand-in for JEI's IRecipeTransferError: why a recipe can't be moved into a grid.
package mezz.jei.api.recipe.transfer;

public interface IRecipeTransferError {
}
