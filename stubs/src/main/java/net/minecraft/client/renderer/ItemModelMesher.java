// Stand-in for Minecraft's ItemModelMesher: the model of each item registered with it.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemModelMesher {
    private final Map<Item, IBakedModel> models = new HashMap<Item, IBakedModel>();

    public void register(Item item, IBakedModel model) {
        models.put(item, model);
    }

    public IBakedModel func_178089_a(ItemStack stack) {
        return models.get(stack.func_77973_b());
    }
}
