// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.ChatFormatting;

/** A translatable or literal text with a style; equal when contents and style are. */
public final class MutableComponent implements Component {
    private final String key;
    private final String text;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String key, String text, Object... args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getString() {
        // Gives the key, with the args in brackets after it, in this stub; the game puts the args
        // into the translated text.
        return key == null ? text : args.length == 0 ? key : key + Arrays.toString(args);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent other && Objects.equals(key, other.key) && Objects.equals(text, other.text)
                && Arrays.equals(args, other.args) && style == other.style;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, text, Arrays.hashCode(args), style);
    }

    @Override
    public String toString() {
        return getString();
    }
}
