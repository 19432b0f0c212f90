package org.dratatra.soundcategories.gui.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionsRowList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Row with a single button in the config list, e.g. for the master sound category
 */
@SideOnly(Side.CLIENT)
public class SingleRow extends GuiOptionsRowList.Row {

    private final Minecraft client;
    private GuiButton buttonA;

    public SingleRow(GuiButton button) {
        // The parent gets no buttons. Every entry method is overridden here to use buttonA alone.
        super(null,null);
        this.client = Minecraft.func_71410_x();
        this.buttonA = button;
    }

    /**
     * Method called to render the single list entry according to the rendering parameters
     * provided.
     *
     * @param slotIndex        The index of this entry in the list
     * @param x                The left x coordinate of the item render space
     * @param y                The top Y coordinate of the item render space
     * @param listWidth        The width of the item render space
     * @param slotHeight       The height of the item render space
     * @param mouseX           The mouse x coordinate
     * @param mouseY           The mouse y coordinate
     * @param isSelected       True if this entry is currently selected
     */
    @Override
    public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks) {
        if(this.buttonA!=null) {
            // Only y is updated each frame so the button follows scrolling. x keeps its creation
            // value.
            this.buttonA.field_146129_i = y;
            this.buttonA.func_191745_a(this.client, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Called when the left mouse button is pressed within this list item's slot.
     *
     * @param slotIndex The index of this entry within the list
     * @param mouseX    The mouse x coordinate
     * @param mouseY    The mouse y coordinate
     * @param mouseEvent The mouse button that was clicked
     * @param relativeX The left x coordinate of the item slot
     * @param relativeY The top Y coordinate of the item slot
     */
    @Override
    public boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {

        // Returns true only when the button accepts the press. A click anywhere else in the row is
        // reported as unhandled.
        if (this.buttonA.func_146116_c(this.client, mouseX, mouseY)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called when the left mouse button is released within this list item's slot.
     *
     * @param slotIndex The index of this entry within the list
     * @param x         The mouse x coordinate
     * @param y         The mouse y coordinate
     * @param mouseEvent The mouse button that was released
     * @param relativeX The left x coordinate of the item slot
     * @param relativeY The top Y coordinate of the item slot
     */
    @Override
    public void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
        if (this.buttonA != null) {
            // Forwarded whatever the position, so a slider drag that ends outside the button still
            // releases.
            this.buttonA.func_146118_a(x, y);
        }
    }

    @Override
    public void func_192633_a(int slotIndex, int x, int y, float partialTicks) {

    }
}
