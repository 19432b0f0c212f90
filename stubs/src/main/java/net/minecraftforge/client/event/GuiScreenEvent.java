// Stand-in for Forge's GuiScreenEvent: events posted while a screen is drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public GuiScreen getGui() {
        return gui;
    }

    public static class DrawScreenEvent extends GuiScreenEvent {
        public DrawScreenEvent(GuiScreen gui) {
            super(gui);
        }

        /** Posted before the screen draws a frame. */
        public static class Pre extends DrawScreenEvent {
            public Pre(GuiScreen gui) {
                super(gui);
            }
        }
    }

    /** Posted once the screen's default background is drawn. */
    public static class BackgroundDrawnEvent extends GuiScreenEvent {
        public BackgroundDrawnEvent(GuiScreen gui) {
            super(gui);
        }
    }
}
