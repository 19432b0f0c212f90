// Stand-in for Minecraft's Gui: the drawing helpers of screens and buttons; textures draw nothing.
package net.minecraft.client.gui;

public class Gui {
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int colour) {
        fontRenderer.drawString(text, x, y);
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
