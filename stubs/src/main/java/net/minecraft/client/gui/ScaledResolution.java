// Stand-in for Minecraft's ScaledResolution: the GUI size for the display and the guiScale setting.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft mc) {
        int limit = mc.field_71474_y.field_74335_Z == 0 ? 1000 : mc.field_71474_y.field_74335_Z;
        int scale = 1;
        while (scale < limit && mc.displayWidth / (scale + 1) >= 320 && mc.displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        // Unlike Minecraft, this stub does not lower an odd scale for the Unicode font.
        this.width = (mc.displayWidth + scale - 1) / scale;
        this.height = (mc.displayHeight + scale - 1) / scale;
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
