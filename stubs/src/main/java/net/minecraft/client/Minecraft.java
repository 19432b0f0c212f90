// Stand-in for Minecraft's client: the running game, its current screen, its input and its frames.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    /**
     * A fixed 854 by 480 window; the game reads these sizes from its display.
     */
    public final int displayWidth = 854;
    public final int displayHeight = 480;
    public final FontRenderer fontRenderer = new FontRenderer();
    public GameSettings field_71474_y;
    public GuiScreen field_71462_r;
    public EntityPlayerSP field_71439_g;
    private final SoundHandler soundHandler = new SoundHandler();
    private final RenderItem renderItem = new RenderItem();
    private final TextureMap textureMap = new TextureMap();

    /** The mouse at GUI coordinates and the pending mouse event: button (-1 none), pressed or released, wheel. */
    public int mouseX;
    public int mouseY;
    public int eventButton = -1;
    public boolean eventButtonState;
    public int eventWheel;

    public Minecraft(File gameDir) {
        instance = this;
        this.field_71474_y = new GameSettings(gameDir);
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        // A cancelled event still changes the screen here, while the game keeps its old one. A
        // null screen also stays null, where the game with no world opens the main menu.
        MinecraftForge.EVENT_BUS.post(event);
        screen = event.getGui();
        if (this.field_71462_r != null && screen != this.field_71462_r) {
            this.field_71462_r.func_146281_b();
        }
        this.field_71462_r = screen;
        if (screen != null) {
            ScaledResolution sr = new ScaledResolution(this);
            screen.func_146280_a(this, sr.func_78326_a(), sr.func_78328_b());
        }
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public TextureMap func_147117_R() {
        return textureMap;
    }

    /** Hands one mouse event to the current screen. */
    public void mouseInput(int x, int y, int button, boolean pressed, int wheel) throws IOException {
        this.mouseX = x;
        this.mouseY = y;
        this.eventButton = button;
        this.eventButtonState = pressed;
        this.eventWheel = wheel;
        if (this.field_71462_r != null) {
            this.field_71462_r.func_146274_d();
        }
        this.eventButton = -1;
        this.eventWheel = 0;
    }

    /** Draws one frame of the current screen, if any. */
    public void drawFrame() {
        GuiScreen screen = this.field_71462_r;
        if (screen != null) {
            System.out.println("-- frame of " + screen.getClass().getSimpleName() + " --");
            // Only Pre is posted and its cancellation is ignored; Forge skips drawing on a
            // cancelled Pre and posts Post afterwards.
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(screen));
            screen.func_73863_a(mouseX, mouseY, 0.0F);
        }
    }
}
