package org.dratatra.soundcategories.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.dratatra.soundcategories.gui.utils.GuiSoundsRowList;
import org.dratatra.soundcategories.utils.MinecraftHelper;

/**
 * Replacement sound options screen that shows a scrolling row list and a Done button.
 */
@SideOnly(Side.CLIENT)
public class CustomSoundGui extends GuiScreen
{
    /** Title drawn at the top of the screen. */
    protected String screenTitle = "Video Settings";

    /** This GUI's parent GUI. */
    private final GuiScreen parentGuiScreen;
    /** Reference to the GameSettings object. */
    private final GameSettings guiGameSettings;

    private GuiListExtended		soundsRowList;
    
    /**
     * The second argument is unused. Settings always come from MinecraftHelper.gameSettings().
     */
    public CustomSoundGui(GuiScreen parentScreenIn, Object ignored) {
        this.parentGuiScreen = parentScreenIn;
        this.guiGameSettings = MinecraftHelper.gameSettings();
    }

    public CustomSoundGui(GuiScreen parentScreenIn) {
        this.parentGuiScreen = parentScreenIn;
        this.guiGameSettings = MinecraftHelper.gameSettings();
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void func_73866_w_() 
    {
        this.screenTitle = I18n.func_135052_a("options.sounds.title", new Object[0]);
        
        // This method can run again on re-layout. Clearing the list first prevents a second Done
        // button.
        this.field_146292_n.clear();

        // Id 200 is the id that func_146284_a handles as Done.
        this.field_146292_n.add(new GuiButton(200, this.field_146294_l / 2 - 100, this.field_146295_m - 27, I18n.func_135052_a("gui.done", new Object[0])));
        // The row list only exists after this method has run. The mouse and draw handlers below
        // rely on it.
        soundsRowList		= new GuiSoundsRowList(this.field_146297_k, this.field_146294_l, this.field_146295_m, 32, this.field_146295_m - 32, 25);
    }

    /**
     * Called when the mouse is clicked.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        // Snapshot taken before the click is handled. If the click changes this setting, the
        // screen is laid out again at the fresh scaled size.
        int oldGuiScale = this.guiGameSettings.field_74335_Z;
        super.func_73864_a(mouseX, mouseY, mouseButton);
        soundsRowList.func_148179_a(mouseX, mouseY, mouseButton);

        if (this.guiGameSettings.field_74335_Z != oldGuiScale)
        {
            ScaledResolution scaledresolution = new ScaledResolution(this.field_146297_k);
            this.func_146280_a(this.field_146297_k, scaledresolution.func_78326_a(), scaledresolution.func_78328_b());
        }
    }

    /**
     * Called when the mouse is moved or a mouse button is released.  Signature: (mouseX, mouseY, which) which==-1 is
     * mouseMove, which==0 or which==1 is mouseUp
     */
    protected void func_146286_b(int mouseX, int mouseY, int mouseButton)
    {
        // Same check as for clicks, applied to mouse release and movement.
        int oldGuiScale = this.guiGameSettings.field_74335_Z;
        super.func_146286_b(mouseX, mouseY, mouseButton);
        soundsRowList.func_148181_b(mouseX, mouseY, mouseButton);

        if (this.guiGameSettings.field_74335_Z != oldGuiScale)
        {
            ScaledResolution scaledresolution = new ScaledResolution(this.field_146297_k);
            this.func_146280_a(this.field_146297_k, scaledresolution.func_78326_a(), scaledresolution.func_78328_b());
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Background goes first and the row list next. The title and buttons (drawn by super) come
        // last, so they sit on top.
        this.func_146276_q_();
        
        soundsRowList.func_148128_a(mouseX, mouseY, partialTicks);
        
        this.func_73732_a(this.field_146289_q, this.screenTitle, this.field_146294_l / 2, 5, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Handles mouse input.
     */
    public void func_146274_d() throws IOException
    {
        super.func_146274_d();
        // The row list receives mouse input after the screen's own handling.
        this.soundsRowList.func_178039_p();
    }

    /**
     * Fired when a key is typed (except F11 which toggles full screen).
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // Key code 1 is Escape. Settings are saved before super closes the screen.
        if (keyCode == 1)
        {
            this.field_146297_k.field_71474_y.func_74303_b();
        }

        super.func_73869_a(typedChar, keyCode);
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    protected void func_146284_a(GuiButton button) throws IOException
    {
        if (button.field_146124_l)
        {
            
            if (button.field_146127_k == 200)
            {
                // Saves the settings first, then returns to the parent screen.
                this.field_146297_k.field_71474_y.func_74303_b();
                this.field_146297_k.func_147108_a(this.parentGuiScreen);
            } 
        }
    }

    public void func_146281_b()
    {
        super.func_146281_b();
        this.field_146297_k.field_71474_y.onGuiClosed();
    }
}
