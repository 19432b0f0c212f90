// Stand-in for Minecraft's TextureMap: the texture atlas and its missing sprite.
package net.minecraft.client.renderer.texture;

public class TextureMap {
    private final TextureAtlasSprite missingImage = new TextureAtlasSprite("missingno");

    public TextureAtlasSprite func_174944_f() {
        return missingImage;
    }
}
