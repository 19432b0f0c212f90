// Stand-in for JEI's IModRegistry: what a plug-in gets at registration.
package mezz.jei.api;

public interface IModRegistry {
    IJeiHelpers getJeiHelpers();
}
