/*
 * Static shortcuts to the running client, read through its static getter, and to that client's
 * game settings.
 */
package org.dratatra.soundcategories.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

public class MinecraftHelper
{
	public static Minecraft minecraftInstance()
	{
		return Minecraft.func_71410_x();
	}
	
	public static GameSettings gameSettings()
	{
		return minecraftInstance().field_71474_y;
	}
}
