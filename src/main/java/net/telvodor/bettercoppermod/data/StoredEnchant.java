/*
 * Pairs an enchantment id string with its level, and provides a codec that reads and writes them
 * as "id" and "level" fields.
 */
package net.telvodor.bettercoppermod.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record StoredEnchant(String id, int level) {
    public static final Codec<StoredEnchant> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.STRING.fieldOf("id").forGetter(StoredEnchant::id),
                    Codec.INT.fieldOf("level").forGetter(StoredEnchant::level)
            ).apply(instance, StoredEnchant::new)
    );
}
