package app.stream.functions;

import net.dravator.miniprogram.ClickHandler;

import cn.hutool.core.convert.impl.NumberConverter;
import cn.hutool.core.convert.impl.PrimitiveConverter;
import cn.hutool.log.LogFactory;

import com.dravator.basic.dao.appConfig.IntegralStatisticServiceImpl;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.dravator.miniprogram.AppLoadRegistry;
import net.dravator.miniprogram.CallbackDispatcher;

import org.apache.commons.lang3.stream.Streams;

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
                Set set = Streams.ArrayCollector.a;
                yield list.toArray((Object[]) Array.newInstance(null, list.size()));
            }
            case 1 -> ((LogFactory) this.target).b((Class) object);
            case 2 -> IntegralStatisticServiceImpl.applyClickHandler((ClickHandler) this.target, object);
            case 3 -> AppLoadRegistry.dispatch((CallbackDispatcher) this.target, object);
            case 4 -> ((NumberConverter) this.target).c(object);
            case 5 -> ((PrimitiveConverter) this.target).c(object);
            case 6 -> {
                List list = (List) object;
                Set set = org.apache.commons.lang3.Streams.ArrayCollector.a;
                yield list.toArray((Object[]) Array.newInstance(null, list.size()));
            }
            // Every kind above 6, and any negative kind, ends here. Target must then be a Map and
            // the argument a String or null.
            default -> ((Map) this.target).get((String) object);
        };
    }
}
