// Stand-in for Minecraft's Block: a block, as a door item places it.
package net.minecraft.block;

public class Block {
}
