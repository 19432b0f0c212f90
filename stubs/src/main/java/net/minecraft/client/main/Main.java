// Stand-in for the game's entry point: creates the game, loads the mods and JEI plug-ins named on the command line, then takes the player's input from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.runtime.JeiRuntime;
import mezz.jei.startup.JeiStarter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenOptionsSounds;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(new File(System.getProperty("gameDir", "run")));
        mc.field_71439_g = new EntityPlayerSP();
        JeiRuntime jei = load(args);
        mc.func_147108_a(new GuiScreen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            input(mc, jei, line.trim().split("\\s+"));
            mc.drawFrame();
        }
    }

    /** Loads the mods as FML does (pre-initialization, then initialization), then the JEI plug-ins. */
    public static JeiRuntime load(String... classNames) throws Exception {
        List<Object> mods = new ArrayList<Object>();
        List<IModPlugin> plugins = new ArrayList<IModPlugin>();
        for (String name : classNames) {
            Class<?> c = Class.forName(name);
            // Mods and plug-ins come only from the class names given here, while FML and JEI find
            // these annotations by scanning.
            if (c.isAnnotationPresent(Mod.class)) {
                mods.add(c.newInstance());
            } else if (c.isAnnotationPresent(JEIPlugin.class)) {
                plugins.add((IModPlugin) c.newInstance());
            }
        }
        // FML also sends FMLPostInitializationEvent after these two events; this stub never does.
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
            for (Object mod : mods) {
                for (Method m : mod.getClass().getMethods()) {
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                        m.invoke(mod, event);
                    }
                }
            }
        }
        return JeiStarter.start(plugins);
    }

    private static void input(Minecraft mc, JeiRuntime jei, String[] w) throws Exception {
        if (w[0].equals("sounds")) {
            mc.func_147108_a(new GuiScreenOptionsSounds(mc.field_71462_r, mc.field_71474_y));
        } else if (w[0].equals("click") || w[0].equals("release") || w[0].equals("move")) {
            mc.mouseInput(Integer.parseInt(w[1]), Integer.parseInt(w[2]), w[0].equals("move") ? -1 : 0, w[0].equals("click"), 0);
        } else if (w[0].equals("scroll")) {
            mc.mouseInput(mc.mouseX, mc.mouseY, -1, false, Integer.parseInt(w[1]));
        } else if (w[0].equals("key") && mc.field_71462_r != null) {
            mc.field_71462_r.handleKeyboardInput((char) 0, Integer.parseInt(w[1]));
        } else if (w[0].equals("transfer")) {
            jei.transferRecipe(w.length > 2 && w[2].equals("workbench") ? new ContainerWorkbench() : new ContainerPlayer(), new ShapedRecipes(w[1]), mc.field_71439_g);
        } else if (!w[0].isEmpty()) {
            System.out.println("unknown input: " + String.join(" ", w));
        }
    }
}
