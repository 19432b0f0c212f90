// Stand-in for Minecraft's GuiScreen: a screen with buttons that takes the mouse and keys.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public boolean field_146291_p;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;
    private GuiButton selectedButton;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.fontRenderer;
        this.field_146294_l = width;
        this.field_146295_m = height;
        // Forge posts InitGuiEvent.Pre and Post around this step; this stub posts neither.
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : this.field_146292_n) {
            button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    public void func_146276_q_() {
        // Minecraft draws the world background before this event; this stub draws nothing.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.BackgroundDrawnEvent(this));
    }

    /** Hands the game's pending mouse press or release to the screen. */
    public void func_146274_d() throws IOException {
        Minecraft mc = this.field_146297_k;
        if (mc.eventButton != -1) {
            if (mc.eventButtonState) {
                this.func_73864_a(mc.mouseX, mc.mouseY, mc.eventButton);
            } else {
                this.func_146286_b(mc.mouseX, mc.mouseY, mc.eventButton);
            }
        }
    }

    /** Hands a typed key to the screen. */
    public void handleKeyboardInput(char typedChar, int keyCode) throws IOException {
        this.func_73869_a(typedChar, keyCode);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            // Unlike Forge, this stub posts no ActionPerformedEvent, and its loop stops at the
            // first button hit.
            for (GuiButton button : new ArrayList<GuiButton>(this.field_146292_n)) {
                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    this.selectedButton = button;
                    button.func_146113_a(this.field_146297_k.func_147118_V());
                    this.func_146284_a(button);
                    break;
                }
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (this.selectedButton != null && state == 0) {
            this.selectedButton.func_146118_a(mouseX, mouseY);
            this.selectedButton = null;
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146281_b() {
    }
}
