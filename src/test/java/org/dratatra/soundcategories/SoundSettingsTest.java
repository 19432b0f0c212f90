/*
 * Tests the sound settings through a stub client built on a temporary game folder. It covers the
 * older sound screen's layout and its subtitle toggle, and the level dump that Listener prints. It
 * also covers SoundManager's percent labels and the fallback store it uses when the client has no
 * settings. Each test makes a new client, which becomes the static instance that helpers read.
 */
package org.dratatra.soundcategories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.SoundCategory;

import org.dratatra.soundcategories.gui.CustomSoundGui2;
import org.dratatra.soundcategories.utils.SoundManager;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SoundSettingsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Minecraft mc;

    @Before
    public void startGame() {
        mc = new Minecraft(dir.getRoot());
    }

    /**
     * Presses and releases the left button at one spot. It returns the text of the frame drawn
     * after the release, so a test sees the screen's state once the click is done.
     */
    private String click(int x, int y) throws Throwable {
        return Output.of(() -> {
            mc.mouseInput(x, y, 0, true, 0);
            mc.mouseInput(x, y, 0, false, 0);
            mc.drawFrame();
        });
    }

    @Test
    public void olderScreenLaysOutItsSlidersAndTogglesSubtitles() throws Throwable {
        GuiScreen parent = new GuiScreen();
        // Music at 0.3 should show as 30% in the frame below, and the untouched categories as
        // 100%.
        mc.field_71474_y.func_186712_a(SoundCategory.MUSIC, 0.3F);
        mc.field_71462_r = new CustomSoundGui2(parent, mc.field_71474_y);
        // Sets the screen up at 427 by 240, the GUI size that the coordinates below assume: the
        // centred title's x is 427 / 2 = 213 in integer division.
        mc.field_71462_r.func_146280_a(mc, 427, 240);

        String frame = Output.of(mc::drawFrame);
        assertTrue(frame.contains("options.sounds.title @213,15"));
        assertTrue(frame.contains("soundCategory.master: 100% @213,34"));
        assertTrue(frame.contains("soundCategory.music: 30% @133,58"));
        assertTrue(frame.contains("soundCategory.record: 100% @293,58"));
        assertTrue(frame.contains("soundCategory.voice: 100% @133,154"));
        assertTrue(frame.contains("options.showSubtitles: OFF @213,178"));
        assertTrue(frame.contains("gui.done @213,214"));

        // A click at 213,175 lands on the subtitles button drawn at 213,178, so its label flips to
        // ON and the setting follows.
        assertTrue(click(213, 175).contains("options.showSubtitles: ON @213,178"));
        assertTrue(mc.field_71474_y.showSubtitles);
        // A click inside the Done button at 213,214 returns the client to the parent screen.
        click(213, 210);
        assertSame(parent, mc.field_71462_r);
    }

    @Test
    public void dumpShowsTheLevelMapFoundByItsType() throws Throwable {
        mc.field_71474_y.func_186712_a(SoundCategory.HOSTILE, 0.25F);
        // HOSTILE is index 5 of the ten categories. The dump should find the level map as an
        // EnumMap, show true for HOSTILE, which was set, and false for the untouched NEUTRAL.
        String dump = Output.of(() -> Listener.dumpEverything("test"));
        assertTrue(dump.contains("SOUND DUMP [test]"));
        assertTrue(dump.contains("SoundCategory.values().length = 10"));
        assertTrue(dump.contains("map class = java.util.EnumMap"));
        assertTrue(dump.contains("EnumMap.keyUniverse.length = 10"));
        assertTrue(dump.contains("OK    [5] HOSTILE = true"));
        assertTrue(dump.contains("OK    [6] NEUTRAL = false"));
        assertTrue(dump.contains("OK    [5] HOSTILE = 0.25"));
    }

    @Test
    public void levelsGoToTheFallbackStoreWhenTheSettingsFailAndLabelsTruncate() {
        // 0.999 shows as 99%, so the percent is truncated, not rounded. A level of exactly 0 shows
        // the off key instead of 0%.
        mc.field_71474_y.func_186712_a(SoundCategory.WEATHER, 0.999F);
        assertEquals("99%", SoundManager.getSoundCategoryString(SoundCategory.WEATHER));
        mc.field_71474_y.func_186712_a(SoundCategory.WEATHER, 0F);
        assertEquals("options.off", SoundManager.getSoundCategoryString(SoundCategory.WEATHER));

        // With no settings object, setSoundLevel returns false. It keeps the level in
        // additionalSoundLevels under the lower-case category name, where getSoundLevel finds it.
        // A category never stored there reads 1.
        mc.field_71474_y = null;
        assertFalse(SoundManager.setSoundLevel(SoundCategory.AMBIENT, 0.4F));
        assertEquals(0.4F, SoundManager.additionalSoundLevels.get("ambient"), 0F);
        assertEquals(0.4F, SoundManager.getSoundLevel(SoundCategory.AMBIENT), 0F);
        assertEquals("40%", SoundManager.getSoundCategoryString(SoundCategory.AMBIENT));
        assertEquals(1F, SoundManager.getSoundLevel(SoundCategory.VOICE), 0F);
    }
}
