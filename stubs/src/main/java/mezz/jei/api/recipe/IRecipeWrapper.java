// Stand-in for JEI's IRecipeWrapper: JEI's wrapper around a recipe.
package mezz.jei.api.recipe;

public interface IRecipeWrapper {
}
