package org.dratatra.soundcategories.utils;

import java.lang.reflect.Field;

import net.minecraft.client.gui.GuiScreenOptionsSounds;

public class Reflections
{
	/**
	 * Returns false when the field is absent or the set throws IllegalAccessException. Any other
	 * exception from set propagates.
	 */
	public static boolean setField(String name, Object obj, Object value)
	{
		Field f = field(name);
		boolean success = false;
		if (f != null) {
			try {
				f.setAccessible(true);
				f.set(obj, value);
				success = true;
			} catch (IllegalAccessException e) {
				success = false;
			}
		}
		return success;
	}
	
	public static Field field(String name)
	{
		Field f = null;
		try {
			// getDeclaredField finds only fields declared on GuiScreenOptionsSounds itself, not
			// inherited ones.
			f = GuiScreenOptionsSounds.class.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			f = null;
		}
		return f;
	}
}
