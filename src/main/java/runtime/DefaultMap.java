package runtime;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** kotlin.collections.EmptyMap (emptyMap()): the one shared empty read-only map. */
public final class DefaultMap extends AbstractMap<Object, Object> {
    public static final DefaultMap INSTANCE = new DefaultMap();

    private DefaultMap() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
