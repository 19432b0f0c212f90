// Stand-in for Minecraft's GuiOptionsRowList: only its Row, a list entry of two buttons.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiOptionsRowList {
    public static class Row implements GuiListExtended.IGuiListEntry {
        private final Minecraft client = Minecraft.func_71410_x();
        private final GuiButton buttonA;
        private final GuiButton buttonB;

        public Row(GuiButton buttonA, GuiButton buttonB) {
            this.buttonA = buttonA;
            this.buttonB = buttonB;
        }

        public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks) {
            for (GuiButton button : new GuiButton[]{this.buttonA, this.buttonB}) {
                if (button != null) {
                    button.field_146129_i = y;
                    button.func_191745_a(this.client, mouseX, mouseY, partialTicks);
                }
            }
        }

        public boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
            // Minecraft's Row also steps a GuiOptionButton's option and relabels it when pressed;
            // this stub only reports whether a button was hit.
            return (this.buttonA != null && this.buttonA.func_146116_c(this.client, mouseX, mouseY))
                    || (this.buttonB != null && this.buttonB.func_146116_c(this.client, mouseX, mouseY));
        }

        public void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
            for (GuiButton button : new GuiButton[]{this.buttonA, this.buttonB}) {
                if (button != null) {
                    button.func_146118_a(x, y);
                }
            }
        }

        public void func_192633_a(int slotIndex, int x, int y, float partialTicks) {
        }
    }
}
