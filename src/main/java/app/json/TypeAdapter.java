package app.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Adapter whose factory never supplies an adapter for any type.
 */
public final class TypeAdapter<T> extends o_2<T> {
    /**
     * One shared instance: the method keeps no state and reads none of its arguments, so every
     * caller can reuse it.
     */
    public static final o_2.a_2 FACTORY = new o_2.a_2() {
        @Override
        public o_2<?> a(Type type, Set<? extends Annotation> annotations, y_2 moshi) {
            return null;
        }
    };
}
