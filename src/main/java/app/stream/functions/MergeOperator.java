/*
 * Merges two values in a stream reduction, with the merge picked by kind. Except for kind 1, both
 * operands must be Lists, and the first is modified and returned, so it must be mutable.
 */
package app.stream.functions;

import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.lang.SimpleCache;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.function.BinaryOperator;

import org.apache.commons.lang3.stream.Streams;

public final class MergeOperator implements BinaryOperator {
    // Selects which merge apply performs
    public final int kind;

    public MergeOperator(int i)
    {
        this.kind = i;
    }

    @Override
    public final Object apply(Object object, Object object2)
    {
        return switch (this.kind) {
            case 0 -> {
                List first = (List) object;
                first.addAll((List) object2);
                yield first;
            }
            // Keeps the first Method and drops the second, so merge(a, b) yields a.
            case 1 -> {
                Method method = (Method) object;
                yield method;
            }
            // Any other kind appends like kind 0.
            default -> {
                List first = (List) object;
                first.addAll((List) object2);
                yield first;
            }
        };
    }
}
