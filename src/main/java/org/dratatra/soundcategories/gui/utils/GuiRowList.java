package org.dratatra.soundcategories.gui.utils;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.gui.GuiOptionsRowList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Base list whose rows live in items. Subclasses fill items by overriding init.
 */
@SideOnly(Side.CLIENT)
public abstract class GuiRowList extends GuiListExtended {

    public List<GuiOptionsRowList.Row> items = Lists.<GuiOptionsRowList.Row>newArrayList();

    public GuiRowList(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn) {
        super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
        this.field_148163_i = false;
        // init runs inside this constructor. items is already set by then, but fields that a
        // subclass initializes in its own declarations are still unset when init runs.
        this.init(mcIn, widthIn, heightIn);
    }

    public void init(Minecraft mc, int width, int height){}

    public GuiOptionsRowList.Row getListEntry(int index) {
        // Throws IndexOutOfBoundsException for an index outside items.
        return this.items.get(index);
    }

    protected int func_148127_b() {
        return this.items.size();
    }

    public int func_148139_c() {
        // The list width is fixed at 400 whatever width was passed in.
        return 400;
    }

    protected int func_148137_d() {
        // Places the scrollbar 32 pixels to the right of the position the parent computes.
        return super.func_148137_d() + 32;
    }

    public GuiListExtended.IGuiListEntry func_148180_b(int i) {
        return this.getListEntry(i);
    }

    @SideOnly(Side.CLIENT)
    public static class Row implements GuiListExtended.IGuiListEntry {
        private final Minecraft client;
        private final GuiButton buttonA;
        private final GuiButton buttonB;

        public Row(GuiButton buttonA, GuiButton buttonB) {
            this.client = Minecraft.func_71410_x();
            this.buttonA = buttonA;
            this.buttonB = buttonB;
        }

        /**
         * Method called to render the single {@link GuiListExtended.IGuiListEntry} according to the rendering parameters
         * provided.
         *
         * @param slotIndex        The index of this {@link IGuiListEntry} in the list
         * @param x                The left x coordinate of the item render space
         * @param y                The top Y coordinate of the item render space
         * @param listWidth        The width of the item render space
         * @param slotHeight       The height of the item render space
         * @param mouseX           The mouse x coordinate
         * @param mouseY           The mouse y coordinate
         * @param isSelected       True if this {@link IGuiListEntry} is currently selected
         */
        public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks) {
            if(this.buttonA!=null) {
                // Only y is updated each frame to follow scrolling. x stays where the button was
                // created.
                this.buttonA.field_146129_i = y;
                this.buttonA.func_191745_a(this.client, mouseX, mouseY, partialTicks);
            }

            if (this.buttonB != null) {
                this.buttonB.field_146129_i = y;
                this.buttonB.func_191745_a(this.client, mouseX, mouseY, partialTicks);
            }
        }

        /**
         * Called when the left mouse button is pressed within this list item's slot.
         *
         * @param slotIndex The index of this {@link IGuiListEntry} within the list
         * @param mouseX    The mouse x coordinate
         * @param mouseY    The mouse y coordinate
         * @param mouseEvent The mouse button that was clicked
         * @param relativeX The left x coordinate of the item slot
         * @param relativeY The top Y coordinate of the item slot
         */
        public boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
            // Only the first button that accepts the click handles it. buttonB is tried only when
            // buttonA misses.
            if (this.buttonA.func_146116_c(this.client, mouseX, mouseY)) {
                return true;
            } else if (this.buttonB != null && this.buttonB.func_146116_c(this.client, mouseX, mouseY)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Called when the left mouse button is released within this list item's slot.
         *
         * @param slotIndex The index of this {@link IGuiListEntry} within the list
         * @param x         The mouse x coordinate
         * @param y         The mouse y coordinate
         * @param mouseEvent The mouse button that was released
         * @param relativeX The left x coordinate of the item slot
         * @param relativeY The top Y coordinate of the item slot
         */
        public void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
            // The release goes to both buttons whatever the position, so a drag that ends outside
            // a button still ends.
            if (this.buttonA != null) {
                this.buttonA.func_146118_a(x, y);
            }

            if (this.buttonB != null) {
                this.buttonB.func_146118_a(x, y);
            }
        }

        @Override
        public void func_192633_a(int slotIndex, int x, int y, float partialTicks) {

        }
    }
}
