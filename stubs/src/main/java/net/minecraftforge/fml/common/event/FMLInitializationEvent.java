// Stand-in for FML's FMLInitializationEvent: the lifecycle event after pre-initialization.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
