// Stand-in for JEI's RecipeRegistry: the recipe transfer handlers by container class and category uid.
package mezz.jei.recipes;

import com.google.common.collect.ImmutableTable;

import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.transfer.BasicRecipeTransferHandler;

import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.ContainerWorkbench;

public class RecipeRegistry {
    /**
     * A fixed table with only two crafting handlers; JEI fills its table from what plug-ins
     * register.
     */
    private ImmutableTable<Class<?>, String, IRecipeTransferHandler<?>> recipeTransferHandlers = ImmutableTable.<Class<?>, String, IRecipeTransferHandler<?>>builder()
            .put(ContainerPlayer.class, "minecraft.crafting", new BasicRecipeTransferHandler<ContainerPlayer>())
            .put(ContainerWorkbench.class, "minecraft.crafting", new BasicRecipeTransferHandler<ContainerWorkbench>())
            .build();

    public IRecipeTransferHandler<?> getRecipeTransferHandler(Object container, String categoryUid) {
        return recipeTransferHandlers.get(container.getClass(), categoryUid);
    }
}
