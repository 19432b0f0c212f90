// Stand-in for JEI's IngredientListOverlay: the item list beside a screen, with a fast renderer for each stack.
package mezz.jei.gui.overlay;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class IngredientListOverlay {
    public final GuiProperties guiProperties;
    public final IngredientGridWithNavigation contents = new IngredientGridWithNavigation();

    public IngredientListOverlay(Class<?> guiClass, List<ItemStack> ingredients) {
        this.guiProperties = new GuiProperties(guiClass);
        for (ItemStack stack : ingredients) {
            // Every stack goes into renderItems2d here whatever its model, while JEI's batch
            // renderer sorts stacks by their model.
            contents.ingredientGrid.guiIngredientSlots.renderItems2d.add(new IngredientRenderer(stack));
        }
    }

    public static class GuiProperties {
        public final Class<?> guiClass;

        GuiProperties(Class<?> guiClass) {
            this.guiClass = guiClass;
        }
    }

    public static class IngredientGridWithNavigation {
        public final IngredientGrid ingredientGrid = new IngredientGrid();
    }

    public static class IngredientGrid {
        public final IngredientListBatchRenderer guiIngredientSlots = new IngredientListBatchRenderer();
    }

    public static class IngredientListBatchRenderer {
        public final List<IngredientRenderer> renderItems2d = new ArrayList<IngredientRenderer>();
        public final List<IngredientRenderer> renderItems3d = new ArrayList<IngredientRenderer>();
        public final List<IngredientRenderer> renderOther = new ArrayList<IngredientRenderer>();
    }

    public static class IngredientRenderer {
        public final IngredientListElement element;

        IngredientRenderer(ItemStack stack) {
            this.element = new IngredientListElement(stack);
        }
    }

    public static class IngredientListElement {
        public final ItemStack ingredient;

        IngredientListElement(ItemStack ingredient) {
            this.ingredient = ingredient;
        }
    }
}
