// Stand-in for Minecraft's ResourceLocation: a "namespace:path" name, "minecraft" when no namespace is given.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : name.substring(0, colon);
        this.path = name.substring(colon + 1);
    }

    public String func_110624_b() {
        return namespace;
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
