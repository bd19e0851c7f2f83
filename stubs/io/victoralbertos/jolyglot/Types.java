// Stand-in for Jolyglot (not served here): builds a ParameterizedType such as Map<String, String>.
package io.victoralbertos.jolyglot;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * The result has a null owner and equals any ParameterizedType with the same raw type, arguments
 * and null owner; Map with String, String prints as java.util.Map<java.lang.String,
 * java.lang.String>.
 */
public final class Types {
    private Types() {
    }

    public static ParameterizedType newParameterizedType(final Type rawType, final Type... typeArguments) {
        final Type[] args = typeArguments.clone();
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return args.clone();
            }

            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public boolean equals(Object o) {
                if (!(o instanceof ParameterizedType)) return false;
                ParameterizedType that = (ParameterizedType) o;
                return rawType.equals(that.getRawType()) && that.getOwnerType() == null
                        && Arrays.equals(args, that.getActualTypeArguments());
            }

            @Override
            public int hashCode() {
                return rawType.hashCode() ^ Arrays.hashCode(args);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder(rawType.getTypeName()).append('<');
                for (int i = 0; i < args.length; i++) sb.append(i == 0 ? "" : ", ").append(args[i].getTypeName());
                return sb.append('>').toString();
            }
        };
    }
}
