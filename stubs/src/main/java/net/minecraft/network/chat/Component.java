// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.network.chat;

public interface Component {
    /** The text with translation keys left as they are and arguments after them. */
    String getString();

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, null, args);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(null, text);
    }
}
