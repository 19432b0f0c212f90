// Stand-in for Minecraft's IBakedModel: a model's quads, its overrides and whether a built-in renderer draws it.
package net.minecraft.client.renderer.block.model;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public interface IBakedModel {
    List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand);

    boolean func_188618_c();

    ItemOverrideList func_188617_f();
}
