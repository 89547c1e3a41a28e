// Stand-in for the Kotlin runtime's coroutine made from a suspend block (any context) under its
// obfuscated name: the first resume runs the block, the second hands its result on.
package l2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class c_2 extends ContinuationImpl {
    private final Function2<Object, Continuation<Object>, Object> block;
    private final Object receiver;
    private int label;

    // block is a Function2; typed Object because Kotlin callers name it kotlin.jvm.functions.Function2,
    // which Kotlin does not take for a Java Function2 parameter.

    public c_2(Continuation<Object> completion, CoroutineContext context,
            Object block, Object receiver) {
        super(completion, context);
        this.block = (Function2<Object, Continuation<Object>, Object>) block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label++ == 0) return block.invoke(receiver, this);
        if (label == 2) return result;
        throw new IllegalStateException("This coroutine had already completed");
    }
}
