/*
 * Reads and writes sound volume per category, using the game settings first and falling back to a
 * static map keyed by name when any call into the settings throws. A failed write stores the value
 * in additionalSoundLevels, and a failed read takes it from there, or 1.0 when nothing is stored.
 * getSoundCategoryString turns the level into display text.
 */
package org.dratatra.soundcategories.utils;

import java.util.HashMap;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.SoundCategory;

public class SoundManager
{
    public static HashMap<String, Float> additionalSoundLevels = new HashMap<String, Float>();

    public static String getSoundCategoryString(SoundCategory cat)
    {
    	float v = getSoundLevel(cat);
        // Example: a level of 0.456 shows as "45%" because the int cast truncates. Only exactly 0
        // shows the translated "off" label.
        return v == 0.0F ? I18n.func_135052_a("options.off", new Object[0]) : (int)(v * 100.0F) + "%";
    }
    
    public static SoundCategory[] getSoundCategories()
    {
    	return SoundCategory.values();
    }
    
    public static int getSoundCategoryAmount()
    {
    	return getSoundCategories().length;
    }
    
    public static float getSoundLevel(SoundCategory cat)
    {
    	float v = 1.0F;
    	// Any Throwable triggers the fallback, including errors as well as exceptions.
    	try {
    		v = MinecraftHelper.gameSettings().func_186711_a(cat);
    	} catch (Throwable e) {
    		v = getAdditionalSoundLevelOrDefault(cat);
    	}
    	return v;
    }
    
    /**
     * Returns true only when the game settings took the value and func_74303_b ran. Otherwise the
     * value goes to additionalSoundLevels and the result is false.
     */
    public static boolean setSoundLevel(SoundCategory cat, float volume)
    {
    	try {
    		GameSettings gs = MinecraftHelper.gameSettings();
    		gs.func_186712_a(cat, volume);
    		gs.func_74303_b();
    		return true;
    	} catch (Throwable e) {
    		setAdditionalSoundLevel(cat, volume);
    		return false;
    	}
    }
    
    public static float getAdditionalSoundLevelOrDefault(SoundCategory cat)
    {
    	// The name is lowercased here and in setAdditionalSoundLevel, so reads and writes use the
    	// same key.
    	String name = cat.func_187948_a().toLowerCase();
    	float v = 1.0F;
    	if (additionalSoundLevels.containsKey(name))
    	{
    		v = additionalSoundLevels.get(name);
    	}
    	return v;
    }
    
    public static void setAdditionalSoundLevel(SoundCategory cat, float volume)
    {
    	String name = cat.func_187948_a().toLowerCase();
    	additionalSoundLevels.put(name, volume);
    }
}
