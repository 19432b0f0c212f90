// Stand-in for JEI's IModPlugin: a plug-in that JEI registers, then hands the runtime.
package mezz.jei.api;

public interface IModPlugin {
    void register(IModRegistry registry);

    void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
