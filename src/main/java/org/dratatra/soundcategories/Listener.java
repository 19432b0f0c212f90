/*
 * Replaces a sound options screen that is about to open with a CustomSoundGui, after logging
 * details of the original screen. The dumpEverything method builds one text report covering every
 * SoundCategory, the GameSettings map keyed by SoundCategory (found through reflection), and the
 * float that func_186711_a returns per category. It then writes that report with a single
 * LogHelper.info call. The handler runs through the shared inst object, which SoundCategories
 * registers on the Forge event bus during init.
 */
package org.dratatra.soundcategories;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenOptionsSounds;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.dratatra.soundcategories.gui.CustomSoundGui;
import org.dratatra.soundcategories.utils.LogHelper;

public class Listener {
	
	
	
	/**
	 * Screens are only swapped when the opened screen is a GuiScreenOptionsSounds. Because the
	 * check uses instanceof, subclasses such as CustomSoundGui2 are replaced too. When mc is null,
	 * the original screen is left in place.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event)
	{
		// ничего не делаем если GUI закрывается
        if (event.getGui() == null) {
        	LogHelper.debug("onGuiOpen: gui=null (closing screen), skip");
            return;
        }
		
		LogHelper.info("onGuiOpen: Event: " + event.toString());
		
		LogHelper.info("onGuiOpen: Gui: " + event.getGui().getClass().getName());			

		
		// заменяем ванильный экран настроек звука своим
		if (event.getGui() instanceof GuiScreenOptionsSounds ) {
			GuiScreenOptionsSounds original = (GuiScreenOptionsSounds) event.getGui();
			Minecraft mc = Minecraft.func_71410_x();
			
			if (mc != null) {
				
				// The parent is whatever field_71462_r holds when the event fires, not anything
				// stored in the original screen.
				GuiScreen parent = mc.field_71462_r;
				
				LogHelper.info("onGuiOpen: WxH: " + original.field_146294_l +" x "+ original.field_146295_m);
				LogHelper.info("onGuiOpen: Minecraft: " + original.field_146297_k);
				LogHelper.info("onGuiOpen: AllowInput: " + original.field_146291_p +"   ");
				LogHelper.info("onGuiOpen: " + original.toString());
			
				// The second argument is ignored by this constructor, which always takes its
				// settings from MinecraftHelper.gameSettings().
				CustomSoundGui gui = new CustomSoundGui(parent, mc.field_71474_y);
				
				// After this call the original screen is dropped; it was only used for the log
				// lines above.
				event.setGui(gui);
			}
			
		}
	}

	
	/**
	 * One eagerly created instance is shared, so the object registered on the event bus is the
	 * same one every time.
	 */
	public static Listener inst = new Listener();
	
	
	/**
	 * Выполняет "полный" дамп звуковых данных (SoundCategory.values(), GameSettings, доступ по enum ключам).
	 * Находит поле map в GameSettings через API рефлексии.
	 *
	 * @param tag метка дампа
	 */
	public static void dumpEverything(String tag) {
		// 8192 is only the starting capacity; the builder grows if the report is longer.
		StringBuilder sb = new StringBuilder(8192);
		sb.append("\n========== SOUND DUMP [").append(tag).append("] ==========\n");

		// SoundCategory.values()
		try {
			// Each section runs inside its own try block that catches Throwable. A failure adds a
			// FAILED line, and the report still reaches the log.
			SoundCategory[] cats = SoundCategory.values();
			sb.append("SoundCategory.values().length = ").append(cats.length).append("\n");
			sb.append("SoundCategory CL = ").append(SoundCategory.class.getClassLoader()).append("\n");
			for (SoundCategory c : cats) {
				sb.append(String.format("  [%d] name=%s getName=%s CL=%s class=%s%n",
						c.ordinal(), c.name(), c.func_187948_a(),
						c.getClass().getClassLoader(), c.getClass().getName()));
			}
		} catch (Throwable t) {
			sb.append("values() FAILED: ").append(t).append("\n");
		}

		// GameSettings + поле map + доступ по ключу
		try {
			Minecraft mc = Minecraft.func_71410_x();
			GameSettings gs = mc.field_71474_y;
			sb.append("\nGameSettings = ").append(gs).append("\n");

			// Ищем поле типа Map<SoundCategory, ...> в GameSettings через рефлексию
			Field slField = null;
			// Only fields declared directly in GameSettings are scanned, and the first match wins.
			// A raw Map, or one whose first type argument is not exactly SoundCategory.class, is
			// skipped, so the result can be NOT FOUND.
			for (Field f : GameSettings.class.getDeclaredFields()) {
				if (Map.class.isAssignableFrom(f.getType())) {
					Type gt = f.getGenericType();
					if (gt instanceof ParameterizedType) {
						Type[] args = ((ParameterizedType) gt).getActualTypeArguments();
						if (args.length == 2 && args[0] == SoundCategory.class) {
							slField = f;
							break;
						}
					}
				}
			}
			sb.append("soundLevels field = ").append(slField == null ? "NOT FOUND" : slField.getName()).append("\n");

			if (slField != null) {
				// The field may be private, so access is forced before reading it from gs.
				slField.setAccessible(true);
				Object raw = slField.get(gs);
				sb.append("map class = ").append(raw == null ? "null" : raw.getClass().getName()).append("\n");
				sb.append("map CL    = ").append(raw == null ? "null" : raw.getClass().getClassLoader()).append("\n");

				// Если это EnumMap, выгрузим keyUniverse и vals через рефлексию.
				if (raw instanceof EnumMap) {
					EnumMap<?, ?> em = (EnumMap<?, ?>) raw;
					try {
						// These reads reach private EnumMap fields by name. If the fields are
						// missing or cannot be opened, the inner catch records "EnumMap peek
						// FAILED" and the dump goes on.
						Field kf = EnumMap.class.getDeclaredField("keyUniverse");
						kf.setAccessible(true);
						Object[] ku = (Object[]) kf.get(em);
						sb.append("EnumMap.keyUniverse.length = ").append(ku.length).append("   (created and can handle this amount)\n");

						Field vf = EnumMap.class.getDeclaredField("vals");
						vf.setAccessible(true);
						Object[] vals = (Object[]) vf.get(em);
						// -1 in the output marks a null vals array, as opposed to an empty one.
						sb.append("EnumMap.vals.length = ").append(vals == null ? -1 : vals.length).append("\n");
					} catch (Throwable t) {
						sb.append("EnumMap peek FAILED: ").append(t).append("\n");
					}
				}

				// Универсальная диагностика: если это Map — перебираем существующие записи и пробуем containsKey для каждой категории.
				if (raw instanceof Map) {
					Map<?, ?> m = (Map<?, ?>) raw;
					sb.append("map.size() = ").append(m.size()).append("\n");
					try {
						for (Map.Entry<?, ?> e : m.entrySet()) {
							sb.append("  key=").append(e.getKey()).append(" -> ").append(e.getValue()).append("\n");
						}
					} catch (Throwable t) {
						sb.append("entrySet FAILED: ").append(t).append("\n");
					}
					sb.append("-- containsKey per category (catching) --\n");
					// Each category gets its own try block, so one key that throws marks only that
					// line CRASH and the rest are still checked.
					for (SoundCategory c : SoundCategory.values()) {
						try {
							boolean has = m.containsKey(c);
							sb.append("  OK    [").append(c.ordinal()).append("] ").append(c.name()).append(" = ").append(has).append("\n");
						} catch (Throwable t) {
							sb.append("  CRASH [").append(c.ordinal()).append("] ").append(c.name()).append(" -> ").append(t).append("\n");
						}
					}
				}
			}

			// getSoundLevel(cat) для каждой категории
			sb.append("\n-- getSoundLevel per category --\n");
			// This loop is outside the slField check, so it runs even when no map field was found.
			for (SoundCategory c : SoundCategory.values()) {
				try {
					float v = gs.func_186711_a(c);
					sb.append("  OK    [").append(c.ordinal()).append("] ").append(c.name()).append(" = ").append(v).append("\n");
				} catch (Throwable t) {
					sb.append("  CRASH [").append(c.ordinal()).append("] ").append(c.name()).append(" -> ").append(t).append("\n");
				}
			}
		} catch (Throwable t) {
			// This catch covers failures in getting mc or gs, for example a null mc, which throws
			// when field_71474_y is read.
			sb.append("GameSetings dump FAILED: ").append(t).append("\n");
		}

		sb.append("========== END SOUND DUMP ==========\n");
		// The whole report is logged as a single message, so its lines stay together.
		LogHelper.info(sb.toString());
	}
	
}
