/*
 * Holds an item's oxidation tick count, stored by a codec as a single "ticks" integer.
 * createDefault picks a starting count from the oxidation stage and waxed state.
 */
package net.telvodor.bettercoppermod.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record OxidationData(int ticks) {
    /**
     * Multiplied by ITEM_TICK, these stage values give 24000, 36000 and 48000 ticks.
     */
    private static final int OXIDATION_LEVEL_1 = 24;
    private static final int OXIDATION_LEVEL_2 = 36;
    private static final int OXIDATION_LEVEL_3 = 48;

    private static final int ITEM_TICK = 1000;

    public static final Codec<OxidationData> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.INT.fieldOf("ticks").forGetter(OxidationData::ticks)
            ).apply(instance, OxidationData::new)
    );

    public static OxidationData createDefault(int level, boolean isWaxed) {
        if (isWaxed) return new OxidationData(Integer.MAX_VALUE);

        // Any level other than 0, 1 or 2 falls to the default and gets Integer.MAX_VALUE.
        int baseTicks = switch (level) {
            case 0 -> OXIDATION_LEVEL_1 * ITEM_TICK;
            case 1 -> OXIDATION_LEVEL_2 * ITEM_TICK;
            case 2 -> OXIDATION_LEVEL_3 * ITEM_TICK;
            default -> Integer.MAX_VALUE;
        };

        // Fully oxidized items never progress; skip the variation to avoid overflow
        if (baseTicks == Integer.MAX_VALUE) return new OxidationData(baseTicks);

        // The variation ranges from 0 to 1999, so level 0 yields 24000 to 25999 ticks.
        int randomVariation = (int)(Math.random() * ITEM_TICK * 2);
        return new OxidationData(baseTicks + randomVariation);
    }
}
