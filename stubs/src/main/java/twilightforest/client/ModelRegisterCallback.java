// Stand-in for Twilight Forest's ModelRegisterCallback: marks an item whose models the mod registers.
package twilightforest.client;

public interface ModelRegisterCallback {
}
