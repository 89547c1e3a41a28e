// Stand-in for Kotlin's Continuation as the outcome receiver uses it: resumeWith takes a value or
// a failure from kotlin.ResultKt.createFailure (a continuation's resumeWith fits it).
package coroutines;

public interface ResumableContinuation {
    void resumeWith(Object result);
}
