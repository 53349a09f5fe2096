// Stand-in for the bundled coroutine runtime's suspend-lambda base; it hands on to kotlin-stdlib.
package e8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A coroutine body: f creates a fresh instance bound to a completion, h runs the body. */
public abstract class g_2 extends ContinuationImpl {
    public g_2(Continuation continuation) {
        super(continuation);
    }

    public abstract Continuation<Unit> f(Object obj, Continuation<?> continuation);

    public abstract Object h(Object obj);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return f(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return h(result);
    }
}
