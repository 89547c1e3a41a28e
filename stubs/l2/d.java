// Stand-in for the Kotlin runtime's restricted continuation that wraps a suspend function's
// completion (empty context) under its obfuscated name: hands the result straight on.
package l2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class d extends RestrictedContinuationImpl {
    public d(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
