// Stand-in for DataFixerUpper's RecordCodecBuilder (not served here): a record from named fields.
package com.mojang.serialization.codecs;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>()).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public interface Function4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }

    public static final class Instance<O> {
        /**
         * Only groups of one or two fields are offered, whereas DataFixerUpper's Instance.group
         * takes up to sixteen.
         */
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> a) {
            return new P1<>(a);
        }

        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b) {
            return new P2<>(a, b);
        }
    }

    public record P1<O, T1>(RecordCodecBuilder<O, T1> a) {
        /**
         * The instance argument is ignored here, whereas DataFixerUpper's Products use it as the
         * applicative that combines the fields.
         */
        public MapCodec<O> apply(Instance<O> instance, Function<T1, O> constructor) {
            return record(List.of(a), values -> constructor.apply((T1) values[0]));
        }
    }

    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) {
            return record(List.of(a, b), values -> constructor.apply((T1) values[0], (T2) values[1]));
        }

        public <T3, T4> P4<O, T1, T2, T3, T4> and(P2<O, T3, T4> other) {
            return new P4<>(a, b, other.a(), other.b());
        }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b,
                                        RecordCodecBuilder<O, T3> c, RecordCodecBuilder<O, T4> d) {
        public MapCodec<O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor) {
            return record(List.of(a, b, c, d),
                    values -> constructor.apply((T1) values[0], (T2) values[1], (T3) values[2], (T4) values[3]));
        }
    }

    private static <O> MapCodec<O> record(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return new MapCodec<>() {
            @Override
            public void encode(O value, JsonObject into) {
                fields.forEach(field -> field.encodeFrom(value, into));
            }

            @Override
            public O decode(JsonObject from) {
                return constructor.apply(fields.stream().map(field -> field.field.decode(from)).toArray());
            }
        };
    }

    private void encodeFrom(O value, JsonObject into) {
        field.encode(getter.apply(value), into);
    }
}
