/*
 * Client-only Forge mod entry point, limited to 1.12.2, that logs at preInit. At init it registers
 * Listener.inst on the Forge event bus, so the sound screen replacement only takes effect once
 * init has run.
 */
package org.dratatra.soundcategories;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.dratatra.soundcategories.utils.LogHelper;

@Mod(modid = SoundCategories.MODID, name = SoundCategories.NAME, version = SoundCategories.VERSION, acceptedMinecraftVersions = "[1.12.2]", clientSideOnly = true)
public class SoundCategories {
	
	public static final String MODID = "soundcategoriesfix";	
	/** Name of the mod */
	public static final String NAME = "Sound Categories Fix";
	/** Current version of the mod */
	public static final String VERSION = "1.0.0";
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		LogHelper.info("preInit: starting");
		LogHelper.info("preInit: modid=" + MODID + " version=" + VERSION);
	}

	/** Registers the GUI listener on the Forge event bus. */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		LogHelper.info("init: registering on Forge EVENT_BUS");
		// Passing an instance rather than the class means the bus calls instance @SubscribeEvent
		// methods such as onGuiOpen.
		MinecraftForge.EVENT_BUS.register(Listener.inst);
		
		LogHelper.info("init: done");
	}
}
