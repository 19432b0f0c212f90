// Stand-in for Minecraft's BakedQuad: a quad of a model and its sprite.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class BakedQuad {
    private final TextureAtlasSprite sprite;

    public BakedQuad(TextureAtlasSprite sprite) {
        this.sprite = sprite;
    }

    public TextureAtlasSprite func_187508_a() {
        return sprite;
    }
}
