// Stand-in for Minecraft's GuiButton: a labelled button that is pressed under the mouse.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.init.SoundEvents;

public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    protected int height;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.height = height;
        this.field_146126_j = text;
    }

    protected int func_146114_a(boolean mouseOver) {
        return !this.field_146124_l ? 0 : (mouseOver ? 2 : 1);
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (this.field_146125_m) {
            boolean hovered = this.isUnder(mouseX, mouseY);
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + this.func_146114_a(hovered) * 20, this.field_146120_f, this.height);
            this.func_146119_b(mc, mouseX, mouseY);
            // Minecraft colours a disabled button's label 10526880 and a hovered one 16777120, but
            // this stub always uses 14737632.
            this.func_73732_a(mc.fontRenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.height - 8) / 2, 14737632);
        }
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return this.field_146124_l && this.field_146125_m && this.isUnder(mouseX, mouseY);
    }

    public void func_146118_a(int mouseX, int mouseY) {
    }

    public void func_146113_a(SoundHandler soundHandler) {
        soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
    }

    private boolean isUnder(int mouseX, int mouseY) {
        return mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
                && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.height;
    }
}
