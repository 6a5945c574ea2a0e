/*
 * Declares block and item tag keys in the "bettercopper" namespace, one set per copper oxidation
 * stage. What each tag holds comes from tag data files. Block tags come in needs/incorrect_for
 * pairs per stage, and item tags name the repair materials for each stage.
 */
package net.telvodor.bettercoppermod.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        /**
         * For this stage both block tag paths use "unexposed", so data files must use that
         * spelling, not the field name.
         */
        public static final TagKey<Block> NEEDS_COPPER_UNOXIDIZED_TOOL = createTag("needs_copper_unexposed_tool");
        public static final TagKey<Block> INCORRECT_COPPER_UNOXIDIZED_TOOL = createTag("incorrect_for_copper_unexposed_tool");

        public static final TagKey<Block> NEEDS_COPPER_EXPOSED_TOOL = createTag("needs_copper_exposed_tool");
        public static final TagKey<Block> INCORRECT_COPPER_EXPOSED_TOOL = createTag("incorrect_for_copper_exposed_tool");

        public static final TagKey<Block> NEEDS_COPPER_WEATHERED_TOOL = createTag("needs_copper_weathered_tool");
        public static final TagKey<Block> INCORRECT_COPPER_WEATHERED_TOOL = createTag("incorrect_for_copper_weathered_tool");

        public static final TagKey<Block> NEEDS_COPPER_OXIDIZED_TOOL = createTag("needs_copper_oxidized_tool");
        public static final TagKey<Block> INCORRECT_COPPER_OXIDIZED_TOOL = createTag("incorrect_for_copper_oxidized_tool");

        /**
         * Builds only a key. A tag with no data file resolves to an empty tag, not an error.
         */
        private static TagKey<Block> createTag(String name) {
            return BlockTags.create(Identifier.fromNamespaceAndPath("bettercopper", name));
        }
    }

    public static class Items {
        /**
         * Item tags spell this stage "unoxidized", unlike the block tags for the same stage.
         */
        public static final TagKey<Item> COPPER_UNOXIDIZED_REPAIRABLE = createTag("copper_unoxidized_repairable");
        public static final TagKey<Item> COPPER_EXPOSED_REPAIRABLE = createTag("copper_exposed_repairable");
        public static final TagKey<Item> COPPER_WEATHERED_REPAIRABLE = createTag("copper_weathered_repairable");
        public static final TagKey<Item> COPPER_OXIDIZED_REPAIRABLE = createTag("copper_oxidized_repairable");

        /**
         * Uses the same namespace as the block keys, so item and block tags live side by side
         * under "bettercopper".
         */
        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(Identifier.fromNamespaceAndPath("bettercopper", name));
        }
    }
}
