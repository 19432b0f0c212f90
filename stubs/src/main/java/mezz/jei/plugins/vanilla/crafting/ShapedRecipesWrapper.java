// Stand-in for JEI's ShapedRecipesWrapper: JEI's wrapper of a crafting recipe.
package mezz.jei.plugins.vanilla.crafting;

import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.crafting.ShapedRecipes;

public class ShapedRecipesWrapper implements IRecipeWrapper {
    protected final ShapedRecipes recipe;

    public ShapedRecipesWrapper(ShapedRecipes recipe) {
        this.recipe = recipe;
    }
}
