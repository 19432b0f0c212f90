/*
 * Drives the replacement sound screen through the stub client, with the mod's init run and a plain
 * options menu open first. Opening the vanilla sound options screen is expected to give
 * CustomSoundGui. The tests press, drag and release sliders, scroll the row list with the wheel
 * and check how categories are grouped into rows. They check that closing or unrelated screens are
 * left alone, and read options.txt to see what was saved.
 */
package org.dratatra.soundcategories.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiOptionsRowList;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenOptionsSounds;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.dratatra.soundcategories.Listener;
import org.dratatra.soundcategories.Output;
import org.dratatra.soundcategories.SoundCategories;
import org.dratatra.soundcategories.gui.utils.GuiSoundsRowList;
import org.dratatra.soundcategories.gui.utils.SingleRow;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomSoundGuiTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Minecraft mc;
    private GuiScreen optionsMenu;

    @Before
    public void startGame() {
        mc = new Minecraft(dir.getRoot());
        // Runs the mod's init before any screen opens, so that opening the vanilla sound screen
        // below is expected to give CustomSoundGui.
        new SoundCategories().init(new FMLInitializationEvent());
        optionsMenu = new GuiScreen();
        mc.func_147108_a(optionsMenu);
    }

    private void openSounds() {
        // Passes the current screen as parent, so leaving the sound screen should return to
        // optionsMenu.
        mc.func_147108_a(new GuiScreenOptionsSounds(mc.field_71462_r, mc.field_71474_y));
        mc.drawFrame();
    }

    /**
     * Sends one mouse event, where button -1 means no button, then draws a frame and returns its
     * printed text.
     */
    private String mouse(int x, int y, int button, boolean pressed, int wheel) throws Throwable {
        return Output.of(() -> {
            mc.mouseInput(x, y, button, pressed, wheel);
            mc.drawFrame();
        });
    }

    private String savedOptions() throws Exception {
        return new String(Files.readAllBytes(new File(dir.getRoot(), "options.txt").toPath()), "UTF-8");
    }

    @Test
    public void sliderSetsTheLevelWhilePressedAndClicksOnRelease() throws Throwable {
        openSounds();
        assertTrue(mc.field_71462_r instanceof CustomSoundGui);

        // The asserts fit level = (x - 62) / 142 on the master slider. A press at x 133 gives 71 /
        // 142 = 0.5, and a drag to x 97 gives 35 / 142 ≈ 0.246, shown truncated as 24%.
        assertTrue(mouse(133, 40, 0, true, 0).contains("soundCategory.master: 50%"));
        // The level is already written to options.txt while the slider is still held.
        assertTrue(savedOptions().contains("soundCategory_master:0.5\n"));
        // The move to x 97 carries no button, yet the held slider still follows the mouse.
        assertTrue(mouse(97, 40, -1, false, 0).contains("soundCategory.master: 24%"));
        String released = mouse(97, 40, 0, false, 0);

        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts the
        // click sounds: exactly one, from the release.
        assertEquals(1, released.split("sound: ui.button.click", -1).length - 1);
        assertEquals(35F / 142F, mc.field_71474_y.func_186711_a(SoundCategory.MASTER), 0F);
        // The saved text is the float's own string form, so the stored level must equal 35F / 142F
        // exactly.
        assertTrue(savedOptions().contains("soundCategory_master:" + 35F / 142F));
    }

    @Test
    public void wheelScrollsTheListWithinItsRows() throws Throwable {
        openSounds();
        // Re-initialises at 320 by 160, so the list is too short to show every row and must
        // scroll.
        mc.field_71462_r.func_146280_a(mc, 320, 160);
        assertFalse(mouse(0, 0, -1, false, 0).contains("soundCategory.voice"));
        // Ten wheel steps of -120 scroll down until voice shows at y 109. One step of +120 then
        // moves it 12 pixels down, to 121.
        for (int i = 0; i < 10; i++) {
            mouse(0, 0, -1, false, -120);
        }
        assertTrue(mouse(0, 0, -1, false, 0).contains("soundCategory.voice: 100% @80,109"));
        assertTrue(mouse(0, 0, -1, false, 120).contains("soundCategory.voice: 100% @80,121"));
    }

    @Test
    public void onlyAnOpeningSoundScreenIsSwapped() {
        // A null screen means the screen is closing, and the listener must leave it null. A screen
        // other than the vanilla sound screen must come back as the same object.
        GuiOpenEvent closing = new GuiOpenEvent(null);
        Listener.inst.onGuiOpen(closing);
        assertNull(closing.getGui());

        GuiScreen other = new GuiScreen();
        GuiOpenEvent opening = new GuiOpenEvent(other);
        Listener.inst.onGuiOpen(opening);
        assertSame(other, opening.getGui());
    }

    @Test
    public void sliderIsClampedAtBothEnds() throws Throwable {
        openSounds();
        // x 59 lies left of x 62, where the level formula reaches 0, and x 207 lies right of x
        // 204, where it reaches 1. Both presses are clamped.
        assertTrue(mouse(59, 40, 0, true, 0).contains("soundCategory.master: options.off"));
        assertEquals(0F, mc.field_71474_y.func_186711_a(SoundCategory.MASTER), 0F);
        // Releases before the second press, so each press starts its own drag.
        mouse(59, 40, 0, false, 0);
        assertTrue(mouse(207, 40, 0, true, 0).contains("soundCategory.master: 100%"));
        assertEquals(1F, mc.field_71474_y.func_186711_a(SoundCategory.MASTER), 0F);
    }

    @Test
    public void masterStandsAloneThenTheOthersPairUpAndTheOddOneIsAlone() {
        // Ten categories give six rows: master alone, eight others paired into four rows, and the
        // last one alone.
        List<GuiOptionsRowList.Row> rows = new GuiSoundsRowList(mc, 427, 240, 32, 208, 25).items;
        assertEquals(6, rows.size());
        assertTrue(rows.get(0) instanceof SingleRow);
        for (int i = 1; i < 5; i++) {
            assertFalse(rows.get(i) instanceof SingleRow);
        }
        assertTrue(rows.get(5) instanceof SingleRow);
    }

    @Test
    public void doneAndEscapeSaveTheSettings() throws Throwable {
        openSounds();
        // A press at 213,218 hits Done, returning to optionsMenu, and options.txt is expected to
        // list voice at 1.0.
        mouse(213, 218, 0, true, 0);
        assertSame(optionsMenu, mc.field_71462_r);
        assertTrue(savedOptions().contains("soundCategory_voice:1.0"));

        // Deleting options.txt first means the next check proves that Escape wrote it anew.
        assertTrue(new File(dir.getRoot(), "options.txt").delete());
        openSounds();
        // Key code 1 is Escape, which here closes to no screen rather than to the parent.
        mc.field_71462_r.handleKeyboardInput((char) 0, 1);
        assertNull(mc.field_71462_r);
        assertTrue(savedOptions().contains("soundCategory_voice:1.0"));
    }
}
