// Stand-in for Minecraft's IBlockState: a block's state, which a model's quads may depend on.
package net.minecraft.block.state;

public interface IBlockState {
}
