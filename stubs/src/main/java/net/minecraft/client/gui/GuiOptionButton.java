// Stand-in for Minecraft's GuiOptionButton: a 150-wide button for one game option.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptionButton extends GuiButton {
    public GuiOptionButton(int id, int x, int y, GameSettings.Options option, String text) {
        super(id, x, y, 150, 20, text);
    }
}
