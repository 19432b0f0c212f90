/*
 * Pulls a recipe identifier out of a JEI recipe layout by reflection. The layout must be JEI's
 * internal RecipeLayout, whose private recipeWrapper field is read first. The wrapper is then
 * asked for an id through a fixed list of public no-argument getters and then fields, next through
 * the same lookups on any wrapped recipe object found in a few candidate fields, and last by
 * matching its string form. Every failure ends in null, and any exception is logged and swallowed.
 */
package org.dratatra.soundcategories.pack_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

import org.dratatra.soundcategories.utils.LogHelper;

public class RecipeHelper {

    /**
     * Loaded by name because the class sits in JEI's internal package; if it is absent, the
     * ClassNotFoundException branch logs and the method returns null.
     */
    private static final String RECIPE_LAYOUT_CLASS = "mezz.jei.gui.recipes.RecipeLayout";

    /**
     * Returns null for a null layout, for any layout that is not a RecipeLayout, and when no
     * lookup yields an id; since Throwable is caught it never throws.
     */
    public static String extractRecipeId(IRecipeLayout layout) {
        if (layout == null) return null;
        try {
            Class<?> rlClass = Class.forName(RECIPE_LAYOUT_CLASS);
            if (!rlClass.isInstance(layout)) {
                LogHelper.info("[JeiFix] layout is not RecipeLayout: " + layout.getClass().getName());
                return null;
            }
            // getDeclaredField looks only on RecipeLayout itself, not on its superclasses as
            // tryGetField does.
            Field f = rlClass.getDeclaredField("recipeWrapper");
            f.setAccessible(true);
            Object wrapperObj = f.get(layout);
            if (!(wrapperObj instanceof IRecipeWrapper)) {
                LogHelper.info("[JeiFix] recipeWrapper is null or wrong type: " + (wrapperObj == null ? "null" : wrapperObj.getClass().getName()));
                return null;
            }
            IRecipeWrapper wrapper = (IRecipeWrapper) wrapperObj;
            LogHelper.info("[JeiFix] wrapper class = " + wrapper.getClass().getName());


            // Ask the wrapper itself for an id via getters or fields
            String id = tryGetStringFromObject(wrapper, new String[]{"getId", "getRegistryName", "getRecipeId"}, new String[]{"id", "registryName", "recipeId"});
            // Any non-null getter or field value wins here, even if its string form is not a
            // registry name.
            if (id != null) return id;

            // Otherwise try to reach the wrapped original recipe object and take its id
            for (String candidate : new String[]{"recipe", "recipeObject", "original", "wrapped"}) {
                // A candidate field that exists but yields no id does not end the search; the next
                // candidate name is tried.
                Object rawRecipe = tryGetField(wrapper, candidate);
                if (rawRecipe != null) {
                    LogHelper.info("[JeiFix] raw recipe class = " + rawRecipe.getClass().getName() + ", toString = " + rawRecipe);
                    // if rawRecipe already is a ResourceLocation, return its toString
                    if (rawRecipe instanceof ResourceLocation) return rawRecipe.toString();
                    // otherwise try getId/registryName/recipeId
                    id = tryGetStringFromObject(rawRecipe, new String[]{"getId", "getRegistryName", "getRecipeId"}, new String[]{"id", "registryName", "recipeId"});
                    if (id != null) return id;
                }
            }

            // Last resort: recognise the mana tesseract recipe by the wrapper's string form
            String s = wrapper.toString();
            // Plain substring test: any wrapper whose toString contains that text maps to the same
            // id the plugin refuses to transfer.
            if (s != null && s.contains("mana_tesseract")) {
                return "botanicadds:mana_tesseract_bind";
            }

        } catch (ClassNotFoundException e) {
            LogHelper.info("[JeiFix] extractRecipeId: class not found " + RECIPE_LAYOUT_CLASS);
        } catch (Throwable t) {
            LogHelper.info("[JeiFix] extractRecipeId failed: " + t);
        }
        return null;
    }

    /**
     * Getters are looked up with getMethod, so only public methods count, inherited ones included.
     * A null result or any exception moves on to the next name. Fields are tried only after every
     * getter has failed, and the first non-null value is returned as its toString.
     */
    private static String tryGetStringFromObject(Object obj, String[] methodNames, String[] fieldNames) {
        for (String mName : methodNames) {
            try {
                Method m = obj.getClass().getMethod(mName);
                Object res = m.invoke(obj);
                if (res == null) continue;
                return res.toString();
            } catch (Throwable ignored) {}
        }
        for (String fName : fieldNames) {
            Object val = tryGetField(obj, fName);
            if (val != null) return val.toString();
        }
        return null;
    }

    /**
     * Searches from the runtime class upward, stopping before Object, so a field declared in a
     * subclass shadows one of the same name higher up. A missing field moves to the superclass,
     * while any other failure returns null at once without looking further up.
     */
    private static Object tryGetField(Object obj, String fieldName) {
        Class<?> c = obj.getClass();
        while (c != null && c != Object.class) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(obj);
            } catch (NoSuchFieldException ignored) {
                c = c.getSuperclass();
            } catch (Throwable t) {
                return null;
            }
        }
        return null;
    }
}
