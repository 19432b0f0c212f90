// Stand-in for Minecraft's MathHelper: clamping.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }
}
