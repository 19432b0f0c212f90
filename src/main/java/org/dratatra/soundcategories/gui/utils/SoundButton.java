/*
 * A slider button that shows and sets the volume of one sound category through SoundManager. A
 * press inside the button maps the mouse x to a volume from 0 to 1 and sets pressed. While pressed
 * is set, each draw reads the volume from the mouse again; a release plays one click sound and
 * clears the flag. After each change the label is rebuilt from SoundManager's string for the
 * category.
 */
package org.dratatra.soundcategories.gui.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.dratatra.soundcategories.utils.MinecraftHelper;
import org.dratatra.soundcategories.utils.SoundManager;

@SideOnly(Side.CLIENT)
public class SoundButton extends GuiButton {

    private final SoundCategory category;
    private final String categoryName;
    public float volume = 1.0F;
    public boolean pressed;

    public SoundButton(int buttonId, int x, int y, SoundCategory category, boolean full) {
        // full chooses a 310-wide button over a 150-wide one; the height is always 20.
        super(buttonId, x, y, full ? 310 : 150, 20, "");
        this.category = category;
        this.categoryName = I18n.func_135052_a("soundCategory." + category.func_187948_a(), new Object[0]);
        this.field_146126_j = this.categoryName + ": " + SoundManager.getSoundCategoryString(category);
        // The knob starts at the stored level, so it matches the current setting when the screen
        // opens.
        this.volume = SoundManager.getSoundLevel(category);
    }

    protected int func_146114_a(boolean mouseOver) {
        return 0;
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            if (this.pressed) {
                // 4-pixel margins leave width - 8 of travel: with x 100 and width 150, mouse x 175
                // gives (175 - 104) / 142 = 0.5, and positions past either end are clamped to 0 or
                // 1.
                this.volume = (float)(mouseX - (this.field_146128_h + 4)) / (this.field_146120_f - 8);
                this.volume = MathHelper.func_76131_a(this.volume, 0.0F, 1.0F);
                SoundManager.setSoundLevel(category,this.volume);
                this.field_146126_j = this.categoryName + ": " + SoundManager.getSoundCategoryString(category);
            }
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is drawn as two 4-wide halves, taken from u 0 and u 196 at v 66 of the
            // texture and placed at volume * (width - 8) from the left edge, so it stays inside
            // the button.
            this.func_73729_b(this.field_146128_h + (int)(this.volume * (this.field_146120_f - 8)), this.field_146129_i, 0, 66, 4, 20);
            this.func_73729_b(this.field_146128_h + (int)(this.volume * (this.field_146120_f - 8)) + 4, this.field_146129_i, 196, 66, 4, 20);
        }
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // Only a press the base class accepts moves the knob and starts a drag; otherwise nothing
        // changes.
        if (super.func_146116_c(mc, mouseX, mouseY)) {
            this.volume = (float)(mouseX - (this.field_146128_h + 4)) / (this.field_146120_f - 8);
            this.volume = MathHelper.func_76131_a(this.volume, 0.0F, 1.0F);
            SoundManager.setSoundLevel(category,this.volume);
            this.field_146126_j = this.categoryName + ": " + SoundManager.getSoundCategoryString(category);
            this.pressed = true;
            return true;
        } else {
            return false;
        }
    }

    public void func_146113_a(SoundHandler handler) {
    }

    public void func_146118_a(int mouseX, int mouseY) {
        if(this.pressed) {
            // Plays only when a drag was in progress, so a release on a button that was never
            // pressed makes no sound.
            MinecraftHelper.minecraftInstance().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
        }
        this.pressed = false;
    }


}
