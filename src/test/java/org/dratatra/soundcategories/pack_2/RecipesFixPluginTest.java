/*
 * Tests RecipesFixPlugin, loaded as a JEI plug-in through the stub Main. The crafting transfer of
 * the mana tesseract bind recipe must be refused with a tooltip for both player and workbench
 * grids, while other recipes go through. RecipeHelper must recover a recipe id from a layout's
 * wrapper by several routes. The plug-in must wrap the crafting handlers of a mutable handler
 * table in proxies exactly once, and log a failed install when a runtime has no such table.
 */
package org.dratatra.soundcategories.pack_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.lang.reflect.Proxy;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.gui.overlay.IngredientListOverlay;
import mezz.jei.gui.recipes.RecipeLayout;
import mezz.jei.runtime.JeiRuntime;
import mezz.jei.transfer.BasicRecipeTransferHandler;

import net.minecraft.client.main.Main;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.ResourceLocation;

import org.dratatra.soundcategories.Output;
import org.junit.BeforeClass;
import org.junit.Test;

public class RecipesFixPluginTest {
    private static JeiRuntime jei;

    @BeforeClass
    public static void loadJei() throws Exception {
        jei = Main.load(RecipesFixPlugin.class.getName());
    }

    @Test
    public void manaTesseractTransferIsRefusedWithATooltipAndOthersGoThrough() {
        String refused = "tooltip: Disabled (too many recipe Combinations)";
        // Both crafting containers get the same refusal text; a recipe with another id reaches
        // JEI's own handler and is transferred.
        assertEquals(refused, jei.transferRecipe(new ContainerPlayer(), new ShapedRecipes("botanicadds:mana_tesseract_bind"), null));
        assertEquals(refused, jei.transferRecipe(new ContainerWorkbench(), new ShapedRecipes("botanicadds:mana_tesseract_bind"), null));
        assertEquals("transferred minecraft:stick into ContainerPlayer", jei.transferRecipe(new ContainerPlayer(), new ShapedRecipes("minecraft:stick"), null));
    }

    /**
     * Gives its id only through a getRecipeId method.
     */
    public static class GetterWrapper implements IRecipeWrapper {
        public String getRecipeId() {
            return "mod:by_getter";
        }
    }

    /**
     * Holds its id only in a private registryName field.
     */
    static class FieldWrapper implements IRecipeWrapper {
        private final String registryName = "mod:by_field";
    }

    /**
     * Has neither a getter nor that field, so any id must come from the wrapped object.
     */
    static class RawWrapper implements IRecipeWrapper {
        private final Object original;

        RawWrapper(Object original) {
            this.original = original;
        }

        public String toString() {
            return "wrapper of " + original;
        }
    }

    private static String id(IRecipeWrapper wrapper) {
        // The stub RecipeLayout keeps the wrapper in a private field with no getter, so
        // extractRecipeId has to reach it there.
        return RecipeHelper.extractRecipeId(new RecipeLayout(wrapper));
    }

    @Test
    public void recipeIdComesFromTheWrapperItsRecipeOrItsName() {
        assertEquals("mod:by_getter", id(new GetterWrapper()));
        assertEquals("mod:by_field", id(new FieldWrapper()));
        // A wrapped ResourceLocation gives its id. The bare text mana_tesseract maps to the full
        // bind recipe id, while another plain string such as minecraft:stick gives null. A layout
        // that is not a RecipeLayout also gives null.
        assertEquals("mod:raw", id(new RawWrapper(new ResourceLocation("mod:raw"))));
        assertEquals("botanicadds:mana_tesseract_bind", id(new RawWrapper("mana_tesseract")));
        assertNull(id(new RawWrapper("minecraft:stick")));
        assertNull(RecipeHelper.extractRecipeId(new IRecipeLayout() {
        }));
    }

    /**
     * A runtime whose handler table is a mutable Guava table in a field named handlers, with no
     * overlay.
     */
    static class MutableRuntime implements IJeiRuntime {
        final Table<Object, Object, Object> handlers = HashBasedTable.create();

        public IngredientListOverlay getIngredientListOverlay() {
            return null;
        }
    }

    @Test
    public void mutableTableIsPatchedInPlaceAndNothingIsWrappedTwice() {
        MutableRuntime runtime = new MutableRuntime();
        BasicRecipeTransferHandler<Object> own = new BasicRecipeTransferHandler<Object>();
        // Two crafting entries, one keyed container first and one category first, plus one
        // smelting entry.
        runtime.handlers.put(ContainerPlayer.class, "minecraft.crafting", own);
        runtime.handlers.put("minecraft.crafting", ContainerWorkbench.class, own);
        runtime.handlers.put(ContainerPlayer.class, "minecraft.smelting", own);

        new RecipesFixPlugin().onRuntimeAvailable(runtime);
        Object proxy = runtime.handlers.get(ContainerPlayer.class, "minecraft.crafting");
        // Both crafting entries become proxies whichever way round they are keyed; the smelting
        // entry stays the same object.
        assertTrue(Proxy.isProxyClass(proxy.getClass()));
        assertTrue(Proxy.isProxyClass(runtime.handlers.get("minecraft.crafting", ContainerWorkbench.class).getClass()));
        assertSame(own, runtime.handlers.get(ContainerPlayer.class, "minecraft.smelting"));

        // Running the plug-in again leaves the existing proxy in place instead of wrapping it a
        // second time.
        new RecipesFixPlugin().onRuntimeAvailable(runtime);
        assertSame(proxy, runtime.handlers.get(ContainerPlayer.class, "minecraft.crafting"));
    }

    @Test
    public void runtimeWithoutATableReportsTheInstallAsFailed() throws Throwable {
        // A runtime with no table field at all.
        String log = Output.of(() -> new RecipesFixPlugin().onRuntimeAvailable(new IJeiRuntime() {
            public IngredientListOverlay getIngredientListOverlay() {
                return null;
            }
        }));
        assertTrue(log.contains("[JeiFix] INSTALL FAILED: no transfer handler table found/replaced."));
    }
}
