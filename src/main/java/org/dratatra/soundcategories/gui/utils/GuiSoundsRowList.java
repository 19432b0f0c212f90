/*
 * Fills the sound settings list with rows of two category sliders, taking the categories in the
 * order SoundManager returns them, and gives MASTER a row of its own. The GuiRowList constructor
 * calls init, so this code runs before this class's constructor body and fills the inherited items
 * list. Each button takes its category's ordinal as its id and starts at y 0, because the rows set
 * y when they draw.
 */
package org.dratatra.soundcategories.gui.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionsRowList;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.dratatra.soundcategories.utils.LogHelper;
import org.dratatra.soundcategories.utils.SoundManager;

@SideOnly(Side.CLIENT)
public class GuiSoundsRowList extends GuiRowList {
    public GuiSoundsRowList(Minecraft mcIn, int width, int height, int top, int bottom, int slotHeight) {
        super(mcIn, width, height, top, bottom, slotHeight);
    }

    @Override
    public void init(Minecraft mc, int width, int height) {
        SoundCategory[] categories = SoundManager.getSoundCategories();

        // Steps by two. After MASTER, i-- makes the next step advance by one: with MASTER, MUSIC,
        // RECORDS, i=0 gives the MASTER row, i becomes 1, and MUSIC and RECORDS share a row.
        for(int i = 0; i < categories.length; i+=2) {
            SoundCategory sc1 = categories[i];
            // The master category gets a row of its own
            if(sc1 == SoundCategory.MASTER){
                this.items.add(new SingleRow(this.createButton(sc1.ordinal(), width / 2 - 155, 0, sc1, false)));
                i--;
                continue;
            }
            // false only when one category is left over; that category gets a SingleRow in the
            // left column.
            boolean two = categories.length > i + 1;
            LogHelper.info("Twice row: " + two);
            if(two){
                SoundCategory sc2 = categories[i + 1];
                // The second button sits 160 to the right of the first, which starts at width / 2
                // - 155.
                this.items.add(new GuiOptionsRowList.Row(this.createButton(sc1.ordinal(), width / 2 - 155, 0, sc1, false),this.createButton(sc2.ordinal(), width / 2 - 155 + 160, 0, sc2, false)));
            } else
                this.items.add(new SingleRow(this.createButton(sc1.ordinal(), width / 2 - 155, 0, sc1, false)));
        }
    }

    /**
     * Every call here passes full as false, so every button, MASTER's included, is 150 wide.
     */
    private GuiButton createButton(int id, int x, int y, SoundCategory soundCategory, boolean full) {
        LogHelper.info("creating button: " + soundCategory.func_187948_a());
        return new SoundButton(id, x, y, soundCategory, full);
    }
}
