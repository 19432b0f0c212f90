// Stand-in for Minecraft's GuiListExtended: a scrolling list of entry rows between top and bottom.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiListExtended {
    protected final Minecraft mc;
    protected int width;
    protected int top;
    protected int bottom;
    protected int slotHeight;
    protected int amountScrolled;
    public boolean field_148163_i = true;

    public GuiListExtended(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.mc = mc;
        this.width = width;
        this.top = top;
        this.bottom = bottom;
        this.slotHeight = slotHeight;
    }

    protected abstract int func_148127_b();

    public abstract IGuiListEntry func_148180_b(int index);

    public int func_148139_c() {
        return 220;
    }

    protected int func_148137_d() {
        return this.width / 2 + 124;
    }

    private int rowLeft() {
        return this.width / 2 - this.func_148139_c() / 2 + 2;
    }

    private int rowTop(int index) {
        return this.top + 4 + index * this.slotHeight - this.amountScrolled;
    }

    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.func_148127_b(); i++) {
            int y = this.rowTop(i);
            if (y + this.slotHeight > this.top && y < this.bottom) {
                this.func_148180_b(i).func_192634_a(i, this.rowLeft(), y, this.func_148139_c(), this.slotHeight - 4, mouseX, mouseY, false, partialTicks);
            } else {
                this.func_148180_b(i).func_192633_a(i, this.rowLeft(), y, partialTicks);
            }
        }
    }

    public boolean func_148179_a(int mouseX, int mouseY, int mouseEvent) {
        int offset = mouseY - this.top - 4 + this.amountScrolled;
        int index = offset / this.slotHeight;
        // This stub picks the row from mouseY alone, while Minecraft also requires mouseX to be
        // within the list's width and left of the scroll bar.
        if (mouseY >= this.top && mouseY <= this.bottom && offset >= 0 && index < this.func_148127_b()) {
            return this.func_148180_b(index).func_148278_a(index, mouseX, mouseY, mouseEvent, mouseX - this.rowLeft(), offset - index * this.slotHeight);
        }
        return false;
    }

    public boolean func_148181_b(int mouseX, int mouseY, int mouseEvent) {
        for (int i = 0; i < this.func_148127_b(); i++) {
            this.func_148180_b(i).func_148277_b(i, mouseX, mouseY, mouseEvent, mouseX - this.rowLeft(), mouseY - this.rowTop(i));
        }
        return false;
    }

    /** Scrolls by the game's pending mouse wheel, within the rows' height. */
    public void func_178039_p() {
        // Minecraft scrolls only while the mouse is over the list, and also handles clicks and
        // scroll-bar dragging here; this stub scrolls wherever the mouse is.
        int wheel = this.mc.eventWheel;
        if (wheel != 0) {
            int max = Math.max(0, this.func_148127_b() * this.slotHeight - (this.bottom - this.top - 4));
            this.amountScrolled += (wheel > 0 ? -1 : 1) * this.slotHeight / 2;
            this.amountScrolled = Math.max(0, Math.min(max, this.amountScrolled));
        }
    }

    public interface IGuiListEntry {
        void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks);

        boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY);

        void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);

        void func_192633_a(int slotIndex, int x, int y, float partialTicks);
    }
}
