// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

public final class ModelTemplates {
    public static final ModelTemplate CUBE_ALL = new ModelTemplate(Identifier.withDefaultNamespace("block/cube_all"), TextureSlot.ALL);
    public static final ModelTemplate STAIRS = new ModelTemplate(Identifier.withDefaultNamespace("block/stairs"),
            TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE);
    public static final ModelTemplate SLAB_BOTTOM = new ModelTemplate(Identifier.withDefaultNamespace("block/slab"),
            TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE);
    /**
     * The game's SLAB_TOP adds the suffix _top in create(block, ...); this stub adds none, so that
     * call writes block/<path>.
     */
    public static final ModelTemplate SLAB_TOP = new ModelTemplate(Identifier.withDefaultNamespace("block/slab_top"),
            TextureSlot.BOTTOM, TextureSlot.TOP, TextureSlot.SIDE);
    public static final ModelTemplate FLAT_ITEM = new ModelTemplate(Identifier.withDefaultNamespace("item/generated"), TextureSlot.LAYER0);
    public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate(Identifier.withDefaultNamespace("item/handheld"), TextureSlot.LAYER0);

    private ModelTemplates() {
    }
}
