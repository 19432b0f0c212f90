// Stand-in for Minecraft's ItemOverrideList: picks the model for a stack; with no overrides, the model it is given.
package net.minecraft.client.renderer.block.model;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemOverrideList {
    public IBakedModel handleItemState(IBakedModel originalModel, ItemStack stack, World world, EntityLivingBase entity) {
        return originalModel;
    }
}
