// Stand-in for JEI's JeiStarter: registers each plug-in, then makes the runtime and hands it to them.
package mezz.jei.startup;

import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;
import mezz.jei.runtime.JeiRuntime;
import mezz.jei.transfer.RecipeTransferHandlerHelper;

public class JeiStarter {
    public static JeiRuntime start(List<IModPlugin> plugins) {
        final IRecipeTransferHandlerHelper transferHelper = new RecipeTransferHandlerHelper();
        final IJeiHelpers helpers = new IJeiHelpers() {
            public IRecipeTransferHandlerHelper recipeTransferHandlerHelper() {
                return transferHelper;
            }
        };
        IModRegistry registry = new IModRegistry() {
            public IJeiHelpers getJeiHelpers() {
                return helpers;
            }
        };
        // A plug-in that throws here stops the whole start, while JEI logs the failure and goes on
        // without that plug-in.
        for (IModPlugin plugin : plugins) {
            plugin.register(registry);
        }
        JeiRuntime runtime = new JeiRuntime();
        for (IModPlugin plugin : plugins) {
            plugin.onRuntimeAvailable(runtime);
        }
        return runtime;
    }
}
