// Stand-in for JEI's RecipeLayout: the layout of one shown recipe.
package mezz.jei.gui.recipes;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeWrapper;

public class RecipeLayout implements IRecipeLayout {
    private final IRecipeWrapper recipeWrapper;

    public RecipeLayout(IRecipeWrapper recipeWrapper) {
        this.recipeWrapper = recipeWrapper;
    }
}
