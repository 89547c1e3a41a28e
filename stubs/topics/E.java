// Stand-in for androidx.core's outcome-receiver factory under its obfuscated name: a receiver
// that resumes the continuation once.
package topics;

import android.os.OutcomeReceiver;
import elteren.ContinuationOutcomeReceiver;
import kotlin.coroutines.Continuation;

public final class E {
    private E() {}

    public static <R> OutcomeReceiver<R, Exception> d(Continuation<? super R> continuation) {
        return new ContinuationOutcomeReceiver<>(continuation);
    }
}
