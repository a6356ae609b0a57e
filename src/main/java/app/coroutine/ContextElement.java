/*
 * Base for a context element that also acts as a one-entry context of its own. fold applies the
 * operation once, to this element only, while minusKey, plus and get defer to the Element
 * interface's default implementations. getKey reports the key fixed at construction.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextElement implements Element {
    public final Key key;

    public ContextElement(Key key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Element get(Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }
}
