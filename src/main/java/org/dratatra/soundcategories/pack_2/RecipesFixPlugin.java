/*
 * Hooks into JEI as a plugin to refuse one crafting recipe transfer. register stores JEI's
 * transfer handler helper in a static field, and onRuntimeAvailable needs that to have happened
 * first. It walks the runtime's object graph by reflection, finds Guava Table fields and replaces
 * the "minecraft.crafting" handlers of the player inventory and workbench containers with proxies,
 * putting values into the table or rebuilding it if it is immutable. Each proxy checks the
 * five-argument transferRecipe call through RecipeHelper and either returns a tooltip error or
 * delegates to the original handler.
 */
package org.dratatra.soundcategories.pack_2;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Table;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;

import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.ContainerWorkbench;

import org.dratatra.soundcategories.utils.LogHelper;

/**
 * Finds JEI's recipe transfer handler table by reflection and replaces the
 * "minecraft.crafting" handlers of ContainerPlayer and ContainerWorkbench
 * with a Proxy. The proxy refuses the transfer of the mana tesseract bind
 * recipe with a tooltip error and passes every other call to the original
 * handler.
 */
@JEIPlugin
public class RecipesFixPlugin implements IModPlugin {

    private static final String TOOLTIP =
            "Disabled (too many recipe Combinations)";

    private static final int MAX_LOGGED_CALLS = 300;

    /**
     * Set once in register and read both as the install precondition and by every proxy when it
     * builds the error; because nothing is installed while it is null, proxies never see it unset.
     */
    private static IRecipeTransferHandlerHelper handlerHelper;
    private static final AtomicInteger LOGGED_CALLS = new AtomicInteger();

    @Override
    public void register(IModRegistry registry) {
        try {
            // An exception here is logged instead of propagating out of register, and it leaves
            // handlerHelper null so no proxies are installed later.
            handlerHelper = registry.getJeiHelpers().recipeTransferHandlerHelper();
            LogHelper.info("[JeiFix] register: got recipeTransferHandlerHelper = " + handlerHelper);
        } catch (Throwable t) {
            LogHelper.info("[JeiFix] register FAILED: " + stack(t));
        }
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime runtime) {
        try {
            LogHelper.info("[JeiFix] onRuntimeAvailable: runtime = " + runtime.getClass().getName());
            if (handlerHelper == null) {
                LogHelper.info("[JeiFix] handlerHelper is null -> nothing installed");
                return;
            }

            // Walk the runtime's object graph to find where JEI keeps its
            // recipe transfer handler table, and swap in a filtering proxy
            // for Player/Workbench -> minecraft.crafting.
            Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
            List<String> fieldDump = new ArrayList<String>();
            // The identity-based seen set makes each object be scanned once even when several
            // fields or cycles reach it, and it keeps objects with custom equals from hiding
            // distinct instances.
            int replaced = scan(runtime, 0, seen, fieldDump);

            if (replaced > 0) {
                LogHelper.info("[JeiFix] INSTALLED OK: replaced " + replaced + " transfer handler(s)");
            } else {
                LogHelper.info("[JeiFix] INSTALL FAILED: no transfer handler table found/replaced. "
                        + "Scanned JEI object graph (send this to the helper):");
                // At most 400 dump lines are logged, which keeps the failure report bounded.
                int limit = Math.min(fieldDump.size(), 400);
                for (int i = 0; i < limit; i++) {
                    LogHelper.info("[JeiFix]   " + fieldDump.get(i));
                }
            }
        } catch (Throwable t) {
            LogHelper.info("[JeiFix] onRuntimeAvailable FAILED: " + stack(t));
        }
    }

    // Walks non-static, non-primitive fields, descending into mezz.jei.*
    // objects up to depth 3, and patches every Table field it meets.
    private static int scan(Object owner, int depth, Set<Object> seen, List<String> dump) {
        // Only owners are recorded as seen, not tables, so a table reachable from two owners is
        // offered to patchTable twice; the proxy check there keeps it from being wrapped twice.
        if (!seen.add(owner)) return 0;
        int replaced = 0;
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Primitive fields cannot hold a table or a JEI object, so they are skipped.
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
                Object value;
                try {
                    f.setAccessible(true);
                    value = f.get(owner);
                } catch (Throwable t) {
                    continue;
                }
                if (value == null) continue;
                StringBuilder line = new StringBuilder();
                // Two spaces of indent per depth level, so the dump shows the nesting of the
                // graph.
                for (int i = 0; i < depth; i++) line.append("  ");
                line.append(c.getSimpleName()).append('.').append(f.getName())
                    .append(" : ").append(f.getType().getName())
                    .append(" = ").append(value.getClass().getName());
                dump.add(line.toString());

                // Tables are patched but not descended into. Other mezz.jei objects are recursed
                // into only while depth < 3; for example, runtime (0) → A (1) → B (2) → C (3)
                // scans C's fields, but JEI objects found inside C are only dumped.
                if (value instanceof Table) {
                    replaced += patchTable(owner, f, (Table<?, ?, ?>) value);
                } else if (depth < 3 && value.getClass().getName().startsWith("mezz.jei.")) {
                    replaced += scan(value, depth + 1, seen, dump);
                }
            }
        }
        return replaced;
    }

    @SuppressWarnings("unchecked")
    private static int patchTable(Object owner, Field field, Table<?, ?, ?> table) {
        List<Object> rows = new ArrayList<Object>();
        List<Object> cols = new ArrayList<Object>();
        List<Object> wrapped = new ArrayList<Object>();
        for (Table.Cell<?, ?, ?> cell : table.cellSet()) {
            Object row = cell.getRowKey(); // container class or category UID
            Object col = cell.getColumnKey(); // the other of the two
            Object val = cell.getValue();
            // Non-handler values and cells that already hold a proxy are skipped, which keeps
            // repeated visits from wrapping a wrapper.
            if (!(val instanceof IRecipeTransferHandler) || Proxy.isProxyClass(val.getClass())) continue;

            // The key order of the table is not assumed: whichever key is a Class is taken as the
            // container and the other key as the category UID. If both keys are classes, the row
            // is the container and the column fails the UID check below.
            Class<?> containerClass = row instanceof Class ? (Class<?>) row : (col instanceof Class ? (Class<?>) col : null);
            Object uid = row instanceof Class ? col : row;
            if (containerClass == null || !"minecraft.crafting".equals(uid)) continue;

            String label = null;
            if (containerClass == ContainerPlayer.class || containerClass == ContainerWorkbench.class) {
                label = "available_for_RID";
            }

            // This log runs before the label check, so every crafting handler is listed, including
            // those left in place at the next step.
            LogHelper.info("[JeiFix] will replace handler [" + containerClass.getName() + "]: " + val.getClass().getName()
                    + " (table field '" + field.getName() + "' of " + owner.getClass().getName() + ")");

            if (label == null) continue;
            rows.add(row);
            cols.add(col);
            wrapped.add(wrap((IRecipeTransferHandler<?>) val, label));
            LogHelper.info("[JeiFix] Done wrapper adding");
        }
        if (rows.isEmpty()) return 0;
        try {
            // put overwrites the existing cell. On an immutable table the first put throws
            // UnsupportedOperationException, so nothing has changed when the rebuild branch runs.
            for (int i = 0; i < rows.size(); i++) {
                ((Table<Object, Object, Object>) table).put(rows.get(i), cols.get(i), wrapped.get(i));
            }
            return rows.size();
        } catch (UnsupportedOperationException immutable) {
            // The table is immutable; rebuild it and set it back on its field.
            try {
                Object replacement;
                // The declared field type decides the rebuild: an ImmutableTable field must
                // receive an ImmutableTable for field.set to accept it, while other field types
                // get a mutable HashBasedTable copy.
                if (ImmutableTable.class.isAssignableFrom(field.getType())) {
                    ImmutableTable.Builder<Object, Object, Object> b = ImmutableTable.builder();
                    for (Table.Cell<?, ?, ?> cell : table.cellSet()) {
                        Object v = cell.getValue();
                        // Swaps in the proxy for the matching row and column pair, and keeps the
                        // original value for every other cell, in the original cell order.
                        for (int i = 0; i < rows.size(); i++) {
                            if (rows.get(i).equals(cell.getRowKey()) && cols.get(i).equals(cell.getColumnKey())) v = wrapped.get(i);
                        }
                        b.put(cell.getRowKey(), cell.getColumnKey(), v);
                    }
                    replacement = b.build();
                } else {
                    Table<Object, Object, Object> copy = HashBasedTable.create((Table<Object, Object, Object>) table);
                    for (int i = 0; i < rows.size(); i++) copy.put(rows.get(i), cols.get(i), wrapped.get(i));
                    replacement = copy;
                }
                // A failure here, such as a field type that accepts neither table kind, is caught
                // below and reported as zero replacements.
                field.set(owner, replacement);
                return rows.size();
            } catch (Throwable t) {
                LogHelper.info("[JeiFix] rebuilding immutable table FAILED: " + stack(t));
                return 0;
            }
        } catch (Throwable t) {
            LogHelper.info("[JeiFix] patching table FAILED: " + stack(t));
            return 0;
        }
    }

    // Proxies IRecipeTransferHandler; intercepts transferRecipe (5-arg),
    // everything else passes straight through.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static IRecipeTransferHandler<?> wrap(final IRecipeTransferHandler<?> original, final String label) {
        InvocationHandler ih = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // args is null for no-argument methods, which then go straight to the original. In
                // the five-argument overload, the layout is the second argument.
                if ("transferRecipe".equals(method.getName()) && args != null && args.length == 5)
                {
                    logCall(label, args);
                    try {
                        IRecipeLayout layout = (IRecipeLayout) args[1];
                        // Any exception during the check is logged and the call falls through to
                        // the original, so a lookup failure never blocks a transfer.
                        String recipeID = RecipeHelper.extractRecipeId(layout);
                        LogHelper.info("[JeiFix] blocked check, recipeID = " + recipeID);

                       if ("botanicadds:mana_tesseract_bind".equals(recipeID)) {
                            // Returning the error result makes JEI show the tooltip instead of
                            // running the original handler.
                            return handlerHelper.createUserErrorWithTooltip(TOOLTIP);
                        }
                    } catch (Throwable t) {
                        LogHelper.info("[JeiFix] wrapping failed: " + t);
                    }
                }
                try {
                    return method.invoke(original, args);
                } catch (InvocationTargetException e) {
                    // The InvocationTargetException is unwrapped so callers see the original
                    // handler's exception as if they had called it directly.
                    throw e.getCause() != null ? e.getCause() : e;
                }
            }
        };
        return (IRecipeTransferHandler<?>) Proxy.newProxyInstance(
                IRecipeTransferHandler.class.getClassLoader(),
                new Class<?>[]{IRecipeTransferHandler.class},
                ih);
    }

    // Per-call diagnostic hook for transferRecipe(); currently does nothing.
    private static void logCall(String label, Object[] args) {
    }

    /**
     * Renders the whole stack trace into one string so it fits in a single log call.
     */
    private static String stack(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

}
