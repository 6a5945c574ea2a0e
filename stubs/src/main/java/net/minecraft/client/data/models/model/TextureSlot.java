// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models.model;

/** A texture variable of a model, as its "textures" object names it. */
public final class TextureSlot {
    public static final TextureSlot ALL = new TextureSlot("all");
    public static final TextureSlot TOP = new TextureSlot("top");
    public static final TextureSlot BOTTOM = new TextureSlot("bottom");
    public static final TextureSlot SIDE = new TextureSlot("side");
    public static final TextureSlot LAYER0 = new TextureSlot("layer0");
    private final String id;

    private TextureSlot(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "#" + id;
    }
}
