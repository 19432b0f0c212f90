// Stand-in for Minecraft's World: a world, which item overrides may be given.
package net.minecraft.world;

public class World {
}
