/*
 * Door item for a given block that also implements ModelRegisterCallback, adding nothing else.
 */
package org.dratatra.soundcategories.asm;

import net.minecraft.block.Block;
import net.minecraft.item.ItemDoor;

import twilightforest.client.ModelRegisterCallback;

public class ItemTFDoor extends ItemDoor implements ModelRegisterCallback {
    public ItemTFDoor(Block block) {
        super(block);
    }
}
