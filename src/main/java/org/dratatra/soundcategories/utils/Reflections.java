/*
 * Finds a field declared on GuiScreenOptionsSounds by name and writes a value into it on a given
 * instance, returning false instead of throwing.
 */
package org.dratatra.soundcategories.utils;

import java.lang.reflect.Field;

import net.minecraft.client.gui.GuiScreenOptionsSounds;

public class Reflections
{
	public static boolean setField(String name, Object obj, Object value)
	{
		Field f = field(name);
		if (f != null) {
			try {
				f.setAccessible(true);
				f.set(obj, value);
				return true;
			} catch (IllegalAccessException e) {
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Returns null when no field with that name is declared directly on GuiScreenOptionsSounds.
	 */
	public static Field field(String name)
	{
		try {
			return GuiScreenOptionsSounds.class.getDeclaredField(name);
		} catch (NoSuchFieldException e) {
			return null;
		}
	}
}
