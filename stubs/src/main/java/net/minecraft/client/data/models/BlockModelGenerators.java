// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import com.google.gson.JsonElement;

import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.properties.Half;

/** Makes blockstates and block models, handing them to the outputs the model provider collects. */
public class BlockModelGenerators {
    public final Consumer<MultiVariantGenerator> blockStateOutput;
    public final BiConsumer<Identifier, JsonElement> modelOutput;

    public BlockModelGenerators(Consumer<MultiVariantGenerator> blockStateOutput, BiConsumer<Identifier, JsonElement> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.modelOutput = modelOutput;
    }

    public static MultiVariant plainVariant(Identifier model) {
        return MultiVariant.of(new MultiVariant.Variant(model));
    }

    /** A cube_all model of the block's own texture, used for every state. */
    public void createTrivialCube(Block block) {
        Identifier model = ModelTemplates.CUBE_ALL.create(block, TextureMapping.cube(block), modelOutput);
        blockStateOutput.accept(MultiVariantGenerator.dispatch(block, plainVariant(model)));
    }

    /** Makes the base block a trivial cube; its stairs and slab then take its texture. */
    public BlockFamilyProvider family(Block base) {
        Identifier model = ModelTemplates.CUBE_ALL.create(base, TextureMapping.cube(base), modelOutput);
        blockStateOutput.accept(MultiVariantGenerator.dispatch(base, plainVariant(model)));
        return new BlockFamilyProvider(TextureMapping.getBlockTexture(base), model);
    }

    /** Shapes made from one base block, with its texture on every face. */
    public class BlockFamilyProvider {
        private final TextureMapping textures;
        private final Identifier fullBlockModel;

        BlockFamilyProvider(Identifier texture, Identifier fullBlockModel) {
            this.textures = new TextureMapping().put(TextureSlot.BOTTOM, texture).put(TextureSlot.TOP, texture).put(TextureSlot.SIDE, texture);
            this.fullBlockModel = fullBlockModel;
        }

        /**
         * One stairs model, turned per state: the model faces east, so facing turns it about y,
         * and the top half flips it about x.
         */
        public BlockFamilyProvider stairs(Block stairs) {
            Identifier model = ModelTemplates.STAIRS.create(stairs, textures, modelOutput);
            blockStateOutput.accept(MultiVariantGenerator.dispatch(stairs).with(PropertyDispatch.allStates(stairs, state -> {
                int y = state.hasProperty(StairBlock.FACING) ? stairsYRotation(state.getValue(StairBlock.FACING)) : 0;
                boolean top = state.hasProperty(StairBlock.HALF) && state.getValue(StairBlock.HALF) == Half.TOP;
                return MultiVariant.of(new MultiVariant.Variant(model, top ? 180 : 0, y, y != 0 || top));
            })));
            return this;
        }

        /** Bottom and top slab models; a double slab shows the base block's model. */
        public BlockFamilyProvider slab(Block slab) {
            Identifier bottom = ModelTemplates.SLAB_BOTTOM.create(slab, textures, modelOutput);
            Identifier top = ModelTemplates.SLAB_TOP.createWithSuffix(slab, "_top", textures, modelOutput);
            blockStateOutput.accept(MultiVariantGenerator.dispatch(slab).with(PropertyDispatch.allStates(slab, state ->
                    plainVariant(switch (state.getValue(SlabBlock.TYPE)) {
                        case BOTTOM -> bottom;
                        case TOP -> top;
                        case DOUBLE -> fullBlockModel;
                    }))));
            return this;
        }
    }

    /** Degrees to turn an east-facing model about y until it faces the direction. */
    private static int stairsYRotation(Direction facing) {
        return ((int) facing.toYRot() + 90) % 360;
    }
}
