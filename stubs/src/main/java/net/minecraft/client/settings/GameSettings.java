// Stand-in for Minecraft's GameSettings: the sound levels, guiScale and subtitles, kept in options.txt in the game folder.
package net.minecraft.client.settings;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.SoundCategory;

public class GameSettings {
    private final Map<SoundCategory, Float> soundLevels = new EnumMap<SoundCategory, Float>(SoundCategory.class);
    private final File optionsFile;
    public int field_74335_Z;
    public boolean showSubtitles;

    public GameSettings(File gameDir) {
        this.optionsFile = new File(gameDir, "options.txt");
        if (this.optionsFile.exists()) {
            // One try wraps the whole loop, so a bad line drops every line after it; Minecraft
            // skips only the bad option and goes on.
            try {
                for (String line : Files.readAllLines(this.optionsFile.toPath(), StandardCharsets.UTF_8)) {
                    String[] kv = line.split(":", 2);
                    if (kv[0].equals("guiScale")) {
                        this.field_74335_Z = Integer.parseInt(kv[1]);
                    } else if (kv[0].equals("showSubtitles")) {
                        this.showSubtitles = Boolean.parseBoolean(kv[1]);
                    }
                    for (SoundCategory category : SoundCategory.values()) {
                        if (kv[0].equals("soundCategory_" + category.func_187948_a())) {
                            this.soundLevels.put(category, Float.parseFloat(kv[1]));
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                System.out.println("Failed to load options: " + e);
            }
        }
    }

    public float func_186711_a(SoundCategory category) {
        Float level = this.soundLevels.get(category);
        return level == null ? 1.0F : level;
    }

    public void func_186712_a(SoundCategory category, float volume) {
        this.soundLevels.put(category, volume);
    }

    public void func_74303_b() {
        this.optionsFile.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(this.optionsFile, "UTF-8")) {
            out.println("guiScale:" + this.field_74335_Z);
            out.println("showSubtitles:" + this.showSubtitles);
            for (SoundCategory category : SoundCategory.values()) {
                out.println("soundCategory_" + category.func_187948_a() + ":" + this.func_186711_a(category));
            }
        } catch (IOException e) {
            System.out.println("Failed to save options: " + e);
        }
    }

    public String func_74297_c(Options option) {
        // Minecraft translates the on/off word and reads the option asked for; this stub prints ON
        // or OFF and always reads showSubtitles.
        return I18n.func_135052_a(option.translation) + ": " + (this.showSubtitles ? "ON" : "OFF");
    }

    /** Forge's hook for a closed options screen; these settings need no refresh. */
    public void onGuiClosed() {
    }

    public enum Options {
        SHOW_SUBTITLES("options.showSubtitles");

        private final String translation;

        Options(String translation) {
            this.translation = translation;
        }
    }
}
