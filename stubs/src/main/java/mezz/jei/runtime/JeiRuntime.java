// Stand-in for JEI's JeiRuntime: the running JEI, its item list overlay and the "+" button's recipe transfer.
package mezz.jei.runtime;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.gui.overlay.IngredientListOverlay;
import mezz.jei.gui.recipes.RecipeLayout;
import mezz.jei.plugins.vanilla.crafting.ShapedRecipesWrapper;
import mezz.jei.recipes.RecipeRegistry;
import mezz.jei.transfer.RecipeTransferErrorTooltip;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.crafting.ShapedRecipes;

public class JeiRuntime implements IJeiRuntime {
    private final RecipeRegistry recipeRegistry = new RecipeRegistry();
    private IngredientListOverlay ingredientListOverlay;

    public IngredientListOverlay getIngredientListOverlay() {
        return ingredientListOverlay;
    }

    public void setIngredientListOverlay(IngredientListOverlay ingredientListOverlay) {
        this.ingredientListOverlay = ingredientListOverlay;
    }

    /** Moves a crafting recipe into the open container's grid, as the "+" button does; returns what JEI shows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String transferRecipe(Object container, ShapedRecipes recipe, EntityPlayer player) {
        IRecipeTransferHandler handler = recipeRegistry.getRecipeTransferHandler(container, "minecraft.crafting");
        String shown;
        if (handler == null) {
            shown = "no recipe transfer handler for " + container.getClass().getSimpleName();
        } else {
            IRecipeTransferError error = handler.transferRecipe(container, new RecipeLayout(new ShapedRecipesWrapper(recipe)), player, false, true);
            // The helper's user error is the only kind of error there is.
            shown = error == null ? "transferred " + recipe.getRegistryName() + " into " + container.getClass().getSimpleName()
                    : "tooltip: " + ((RecipeTransferErrorTooltip) error).message;
        }
        System.out.println("JEI " + shown);
        return shown;
    }
}
