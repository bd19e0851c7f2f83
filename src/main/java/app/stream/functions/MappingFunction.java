package app.stream.functions;

import cn.hutool.log.LogFactory;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The type of target must match kind. A mismatched pair only fails with ClassCastException when
 * apply runs, not at construction.
 */
public final class MappingFunction implements Function {
    public final Object target;
    // Selects which mapping apply performs on target
    public final int kind;

    /**
     * Any int is accepted here. Values outside 0 to 6 fall through to the Map lookup.
     */
    public MappingFunction(int i, Object obj)
    {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object object)
    {
        return switch (this.kind) {
            case 0 -> {
                List list = (List) object;
                yield list.toArray((Object[]) Array.newInstance(Object.class, list.size()));
            }
            case 1 -> ((LogFactory) this.target).createLog((Class) object);
            case 6 -> {
                List list = (List) object;
                yield list.toArray((Object[]) Array.newInstance(Object.class, list.size()));
            }
            // Kinds 2 to 5 (a click handler, an app-load dispatch and two hutool converters) were
            // dropped: nothing constructs them and their members are nowhere or library-protected.
            // Every kind above 6, and any negative kind, ends here. Target must then be a Map and
            // the argument a String or null.
            default -> ((Map) this.target).get((String) object);
        };
    }
}
