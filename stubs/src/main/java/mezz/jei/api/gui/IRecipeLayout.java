// Stand-in for JEI's IRecipeLayout: a recipe as JEI shows it.
package mezz.jei.api.gui;

public interface IRecipeLayout {
}
