// Stand-in for Minecraft's GuiScreenOptionsSounds: the game's Music & Sounds screen and its Done and subtitles buttons.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.SoundCategory;

public class GuiScreenOptionsSounds extends GuiScreen {
    private final GuiScreen parent;
    private final GameSettings game;
    /**
     * With no initGui, this stub keeps the title "Options" and adds no buttons; Minecraft sets a
     * translated title and adds volume sliders and Done and subtitles buttons.
     */
    protected String field_146507_a = "Options";

    public GuiScreenOptionsSounds(GuiScreen parent, GameSettings game) {
        this.parent = parent;
        this.game = game;
    }

    protected String func_184097_a(SoundCategory category) {
        float level = this.game.func_186711_a(category);
        return level == 0.0F ? I18n.func_135052_a("options.off") : (int) (level * 100.0F) + "%";
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, this.field_146507_a, this.field_146294_l / 2, 15, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146124_l) {
            if (button.field_146127_k == 200) {
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(this.parent);
            } else if (button.field_146127_k == 201) {
                this.field_146297_k.field_71474_y.showSubtitles = !this.field_146297_k.field_71474_y.showSubtitles;
                button.field_146126_j = this.field_146297_k.field_71474_y.func_74297_c(GameSettings.Options.SHOW_SUBTITLES);
                this.field_146297_k.field_71474_y.func_74303_b();
            }
        }
    }
}
