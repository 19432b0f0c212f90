// Stand-in for Minecraft's FontRenderer: prints each string drawn, with its position, one a line.
package net.minecraft.client.gui;

public class FontRenderer {
    public void drawString(String text, int x, int y) {
        System.out.println(text + " @" + x + "," + y);
    }
}
