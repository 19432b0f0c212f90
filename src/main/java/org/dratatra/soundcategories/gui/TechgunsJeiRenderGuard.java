/*
 * Registers, as a JEI plugin, a Forge listener that runs before each screen draw and uses
 * reflection to reach into JEI's ingredient list overlay. From there it moves the renderers of
 * certain Techguns items out of the renderItems2d and renderItems3d lists into renderOther.
 * register installs the listener at most once, and onRuntimeAvailable stores the runtime that
 * reroute reads; reroute does nothing until that has happened. An item is moved when its registry
 * namespace is techguns and a render-hack check, a renderer-class check or a missing-texture model
 * scan says so. Reflective steps return null or false on failure instead of throwing.
 */
package org.dratatra.soundcategories.gui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@JEIPlugin
public class TechgunsJeiRenderGuard implements IModPlugin {

    private static final String TG_NAMESPACE = "techguns";
    private static final String TG_RENDERER_INTERFACE = "techguns.api.render.IItemTGRenderer";

    /**
     * Null until JEI calls onRuntimeAvailable, which makes every reroute return at once.
     */
    private static IJeiRuntime jeiRuntime;
    /**
     * Static, so the listener is registered only once even if register is called again.
     */
    private static boolean hookInstalled;

    @Override
    public void register(IModRegistry registry) {
        if (!hookInstalled) {
            MinecraftForge.EVENT_BUS.register(new JeiListRouteHook());
            hookInstalled = true;
        }
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        TechgunsJeiRenderGuard.jeiRuntime = jeiRuntime;
    }

    // Hooks at HIGHEST priority so the reroute runs before the screen and the ingredient list are drawn.
    private static final class JeiListRouteHook {

        /**
         * Both this event and the background-drawn event call reroute; a second call in the same
         * frame finds nothing left to move unless the fast lists were refilled.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public void onDrawScreenPre(GuiScreenEvent.DrawScreenEvent.Pre event) {
            reroute(event.getGui());
        }

        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public void onBackgroundDrawn(GuiScreenEvent.BackgroundDrawnEvent event) {
            reroute(event.getGui());
        }
    }

    /**
     * Follows the path overlay, contents, ingredientGrid, guiIngredientSlots by field name;
     * getFieldValue returns null for a null owner, so a break anywhere in the chain shows up as a
     * null slots value.
     */
    private static void reroute(GuiScreen gui) {
        IJeiRuntime runtime = jeiRuntime;
        if (runtime == null || gui == null) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        // Checked here because modelHasMissingQuads later uses the item renderer without checking
        // it for null.
        if (mc.field_71439_g == null || mc.func_175599_af() == null) {
            return; // no player/itemRenderer — leave JEI rendering untouched
        }

        try {
            Object overlay = runtime.getIngredientListOverlay();
            // A false result also covers an overlay that has no guiProperties or guiClass field.
            if (overlay == null || !isOverlayForScreen(overlay, gui)) {
                return;
            }
            Object contents = getFieldValue(overlay, "contents");
            Object ingredientGrid = getFieldValue(contents, "ingredientGrid");
            Object slots = getFieldValue(ingredientGrid, "guiIngredientSlots");
            if (slots == null) {
                return;
            }
            List<Object> renderOther = castList(getFieldValue(slots, "renderOther"));
            if (renderOther == null) {
                return;
            }
            // The 2D list is handled before the 3D list; moved renderers are appended to the end
            // of renderOther, each group in its original order.
            moveProblemRenderers(castList(getFieldValue(slots, "renderItems2d")), renderOther);
            moveProblemRenderers(castList(getFieldValue(slots, "renderItems3d")), renderOther);
        } catch (Throwable ignored) {
            // Any reflection failure leaves rendering untouched.
        }
    }

    // Moves renderers of Techguns items that need slow rendering from the fast list to the other list.
    private static void moveProblemRenderers(List<Object> fast, List<Object> moved) {
        if (fast == null || fast.isEmpty()) {
            return;
        }
        // Removal goes through the iterator so the list can change while it is walked; renderers
        // are added to the target list only after the loop.
        Iterator<Object> it = fast.iterator();
        List<Object> offenders = null;
        while (it.hasNext()) {
            Object renderer = it.next();
            ItemStack stack = getStack(renderer);
            // The cheap namespace test runs before needsSlowRender, so the reflective and
            // model-scanning checks only run on Techguns items.
            if (stack == null || stack.func_190926_b() || !isTechguns(stack) || !needsSlowRender(stack)) {
                continue;
            }
            it.remove();
            // Created only when something matches, so a frame with nothing to move allocates
            // nothing.
            if (offenders == null) {
                offenders = new ArrayList<Object>();
            }
            offenders.add(renderer);
        }
        if (offenders != null) {
            moved.addAll(offenders);
        }
    }

    // Reads the ItemStack from the renderer's "element" -> "ingredient" fields.
    private static ItemStack getStack(Object fastRenderer) {
        if (fastRenderer == null) {
            return null;
        }
        Object element = getFieldValue(fastRenderer, "element");
        Object ingredient = getFieldValue(element, "ingredient");
        // Ingredients that are not item stacks give null, and moveProblemRenderers leaves them
        // where they are.
        return ingredient instanceof ItemStack ? (ItemStack) ingredient : null;
    }

    // Checks the overlay's "guiProperties" -> "guiClass" against the given screen.
    private static boolean isOverlayForScreen(Object overlay, GuiScreen gui) {
        Object props = getFieldValue(overlay, "guiProperties");
        Object guiClass = getFieldValue(props, "guiClass");
        // isInstance also accepts subclasses of the stored class; a null or non-Class value gives
        // false.
        return guiClass instanceof Class<?> && ((Class<?>) guiClass).isInstance(gui);
    }

    /**
     * The first true test wins: the item's own render-hack answer, then a renderer class under
     * techguns.client.render.item., then a quad scan of the baked model, which is the costliest
     * and runs last.
     */
    private static boolean needsSlowRender(ItemStack stack) {
        Item item = stack.func_77973_b();

        Boolean byHook = invokeShouldUseRenderHack(item, stack);
        // A null result (interface missing, item not an instance, or a failure) counts as false
        // and falls through to the next test.
        if (Boolean.TRUE.equals(byHook)) {
            return true;
        }

        Object teisr = getTeisr(item);
        if (teisr != null && teisr.getClass().getName().startsWith("techguns.client.render.item.")) {
            return true;
        }

        return modelHasMissingQuads(stack);
    }

    private static Boolean invokeShouldUseRenderHack(Item item, ItemStack stack) {
        try {
            // Resolve the interface through the item's own classloader and guard with isInstance,
            // so this class holds no direct reference to Techguns classes.
            ClassLoader loader = item.getClass().getClassLoader();
            Class<?> iface = Class.forName(TG_RENDERER_INTERFACE, false, loader);
            if (!iface.isInstance(item)) {
                return null;
            }
            Method method = iface.getMethod("shouldUseRenderHack", ItemStack.class);
            Object result = method.invoke(item, stack);
            return result instanceof Boolean ? (Boolean) result : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static Object getTeisr(Item item) {
        try {
            // Found by name among no-argument methods anywhere in the item's class chain below
            // Object; setAccessible lets a non-public method be invoked.
            Method m = findNoArgMethod(item.getClass(), "getTileEntityItemStackRenderer");
            if (m == null) {
                return null;
            }
            m.setAccessible(true);
            return m.invoke(item);
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static boolean modelHasMissingQuads(ItemStack stack) {
        try {
            Minecraft mc = Minecraft.func_71410_x();
            IBakedModel model = mc.func_175599_af().func_175037_a().func_178089_a(stack);
            if (model == null || model.func_188618_c()) {
                return false;
            }
            try {
                // Overrides are resolved for this stack with null world and entity; if that
                // throws, the base model is scanned instead.
                IBakedModel override = model.func_188617_f().handleItemState(model, stack, null, null);
                if (override != null) {
                    model = override;
                }
            } catch (Throwable ignored) {
            }

            TextureAtlasSprite missing = mc.func_147117_R().func_174944_f();
            // i runs from -1 to 5: -1 asks for the quads with a null side, and 0 to 5 ask for each
            // EnumFacing in turn, so seven quad sets are scanned, all with seed 0.
            for (int i = -1; i < 6; i++) {
                List<BakedQuad> quads = model.func_188616_a(null, i < 0 ? null : EnumFacing.values()[i], 0L);
                if (quads == null) {
                    continue;
                }
                for (BakedQuad quad : quads) {
                    TextureAtlasSprite wanted = quad.func_187508_a();
                    // A quad whose sprite is null, is the atlas's func_174944_f sprite, or is
                    // named missingno marks the model as missing quads on the first hit.
                    if (wanted == null || wanted == missing || "missingno".equals(wanted.func_94215_i())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable ignored) {
            // Any failure reads as no missing quads, so the item stays in its fast list.
            return false;
        }
    }

    private static boolean isTechguns(ItemStack stack) {
        ResourceLocation registryName = stack.func_77973_b().getRegistryName();
        // Only the namespace part is compared; an item with no registry name never matches.
        return registryName != null && TG_NAMESPACE.equals(registryName.func_110624_b());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> castList(Object value) {
        return value instanceof List ? (List<Object>) value : null;
    }

    // Reads an instance field by name, searching up the class hierarchy.
    private static Object getFieldValue(Object obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        // Walks up from the runtime class, stopping before Object, so private fields declared in
        // superclasses are found; the most derived declaration of the name wins.
        for (Class<?> clazz = obj.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                if (Modifier.isStatic(field.getModifiers())) {
                    // A static field with the name ends the search with null instead of reading
                    // class-level state.
                    return null;
                }
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException ignored) {
            } catch (Throwable ignored) {
                // Any other failure, such as refused access, ends the search with null.
                return null;
            }
        }
        return null;
    }

    private static Method findNoArgMethod(Class<?> cls, String name) {
        for (Class<?> owner = cls; owner != null && owner != Object.class; owner = owner.getSuperclass()) {
            for (Method method : owner.getDeclaredMethods()) {
                // The most derived class that declares a matching no-argument method wins.
                if (name.equals(method.getName()) && method.getParameterTypes().length == 0) {
                    return method;
                }
            }
        }
        return null;
    }
}
