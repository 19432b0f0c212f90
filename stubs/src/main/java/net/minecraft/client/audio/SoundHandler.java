// Stand-in for Minecraft's SoundHandler: prints the sound played instead of playing it.
package net.minecraft.client.audio;

public class SoundHandler {
    public void func_147682_a(PositionedSoundRecord sound) {
        System.out.println("sound: " + sound.sound.name);
    }
}
