/*
 * Vanilla sound options subclass that takes category labels from SoundManager and builds a grid of
 * SoundButtons. MASTER comes first on its own row, then the other categories from
 * SoundManager.getSoundCategories() two per row, followed by a subtitles toggle and a done button.
 * Slot i maps to column i % 2 (x = width/2 - 155 + 160 * column) and row i >> 1 (y = height/6 - 12
 * + 24 * row).
 */
package org.dratatra.soundcategories.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenOptionsSounds;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.dratatra.soundcategories.gui.utils.SoundButton;
import org.dratatra.soundcategories.utils.Reflections;
import org.dratatra.soundcategories.utils.SoundManager;

@SideOnly(Side.CLIENT)
public class CustomSoundGui2 extends GuiScreenOptionsSounds {

	
	
	public CustomSoundGui2(GuiScreen parentScreenIn, GameSettings gameSettingsIn) {
		super(parentScreenIn, gameSettingsIn);
	
		
	}

    /**
     * Returns the display string for the given sound category, as provided by SoundManager.
     */
    protected String func_184097_a(SoundCategory category) {
        return SoundManager.getSoundCategoryString(category);
    }
		
	/**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void func_73866_w_() {
    	
    	this.field_146507_a = I18n.func_135052_a("options.sounds.title", new Object[0]);

    	
    	// The inherited offDisplayString field is written by name through Reflections rather than
    	// by direct assignment.
    	Reflections.setField("offDisplayString",  
    				this, 
    				I18n.func_135052_a("options.off", new Object[0]));

        int i = 0;
        this.field_146292_n.add(new SoundButton(SoundCategory.MASTER.ordinal(), 
        			this.field_146294_l / 2 - 155 + i % 2 * 160, 	
        			this.field_146295_m / 6 - 12 + 24 * (i >> 1), 
        			SoundCategory.MASTER, 
        			true));
        // Jumping to slot 2 leaves the right half of row 0 empty, so MASTER stands alone.
        i = i + 2;
        
        // MASTER is skipped here because it was already added above, whether or not the list
        // contains it.
        for (SoundCategory soundcategory : SoundManager.getSoundCategories()) {
        	if (soundcategory != SoundCategory.MASTER)  {
	        	this.field_146292_n.add(new SoundButton(soundcategory.ordinal(), 
	        			this.field_146294_l / 2 - 155 + i % 2 * 160, 
	        			this.field_146295_m / 6 - 12 + 24 * (i >> 1), 
	        			soundcategory, 
	        			false));
	        	
	        	i++;
        	}
        }
        // Moves the subtitles button below the last category row. With 8 other categories i is 10
        // and becomes 11, giving row 5. With 7, i is 9 and becomes 10, which is also row 5.
        i = i + 1;
        // Id 201 and the done button's id 200 keep these controls apart from the category buttons,
        // whose ids are their ordinals.
        this.field_146292_n.add(new GuiOptionButton(201, this.field_146294_l / 2 - 75, this.field_146295_m / 6 - 12 + 24 * (i >> 1), GameSettings.Options.SHOW_SUBTITLES, this.field_146297_k.field_71474_y.func_74297_c(GameSettings.Options.SHOW_SUBTITLES)));
        this.field_146292_n.add(new GuiButton(200, this.field_146294_l / 2 - 100, this.field_146295_m / 6 + 168, I18n.func_135052_a("gui.done", new Object[0])));
        
    }
 
}
