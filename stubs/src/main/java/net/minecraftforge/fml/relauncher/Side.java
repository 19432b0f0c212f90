// Stand-in for FML's Side: the physical side a class belongs to.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
