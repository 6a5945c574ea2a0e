// Stand-in for Minecraft 1.21.11 (the game): only what the mod calls.
package net.minecraft.core;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    ResourceKey<T> getKey();

    boolean is(TagKey<T> tag);

    /** A registered entry: its key, its value and the tags bound to it. */
    class Reference<T> implements Holder<T> {
        private ResourceKey<T> key;
        private T value;
        private final Set<TagKey<T>> tags = new HashSet<>();

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        void bind(ResourceKey<T> key, T value) {
            if (this.key != null && !this.key.equals(key)) throw new IllegalStateException("Holder of " + value + " already bound to " + this.key);
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() {
            return Objects.requireNonNull(key, "Trying to access unbound key");
        }

        @Override
        public ResourceKey<T> getKey() {
            return key();
        }

        @Override
        public T value() {
            return Objects.requireNonNull(value, "Trying to access unbound value");
        }

        @Override
        public boolean is(TagKey<T> tag) {
            return tags.contains(tag);
        }

        /** Binds a tag to this entry, as loading the tag files does. */
        public void addTag(TagKey<T> tag) {
            tags.add(tag);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
