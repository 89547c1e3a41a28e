// Stand-in for the Kotlin runtime's restricted coroutine made from a suspend block (empty context)
// under its obfuscated name: the first resume runs the block, the second hands its result on.
package l2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class b_2 extends RestrictedContinuationImpl {
    private final Object receiver;
    private final Function2<Object, Continuation<Object>, Object> block;
    private int label;

    // block is a Function2; typed Object because Kotlin callers name it kotlin.jvm.functions.Function2,
    // which Kotlin does not take for a Java Function2 parameter.

    public b_2(Continuation<Object> completion, Object receiver, Object block) {
        super(completion);
        this.receiver = receiver;
        this.block = (Function2<Object, Continuation<Object>, Object>) block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label++ == 0) return block.invoke(receiver, this);
        if (label == 2) return result;
        throw new IllegalStateException("This coroutine had already completed");
    }
}
