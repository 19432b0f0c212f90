// Stand-in for Minecraft's ItemDoor: the item that places a door block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemDoor extends Item {
    public ItemDoor(Block block) {
    }
}
