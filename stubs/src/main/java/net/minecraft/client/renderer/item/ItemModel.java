// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;

/** How an item is drawn. */
public interface ItemModel {
    /** An item model as an item definition file writes it under "model". */
    @FunctionalInterface
    interface Unbaked {
        JsonObject toJson();
    }
}
