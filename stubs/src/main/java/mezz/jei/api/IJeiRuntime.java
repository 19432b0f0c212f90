// Stand-in for JEI's IJeiRuntime: JEI once it runs.
package mezz.jei.api;

import mezz.jei.gui.overlay.IngredientListOverlay;

public interface IJeiRuntime {
    IngredientListOverlay getIngredientListOverlay();
}
