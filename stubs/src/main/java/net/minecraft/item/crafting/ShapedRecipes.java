// Stand-in for Minecraft's ShapedRecipes: a crafting recipe with the registry name that Forge gives it.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;

public class ShapedRecipes {
    private final ResourceLocation registryName;

    public ShapedRecipes(String registryName) {
        this.registryName = new ResourceLocation(registryName);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
