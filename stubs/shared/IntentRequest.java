// Stand-in for Firebase Messaging's bind request: the intent and the result the service completes
// (at most once).
package shared;

import android.content.Intent;

public final class IntentRequest {
    public final Intent intent;
    public final ResultSource resultSource = new ResultSource();

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }

    public static final class ResultSource {
        public boolean complete;
        public Object result;

        public synchronized boolean trySetResult(Object value) {
            if (complete) return false;
            complete = true;
            result = value;
            return true;
        }
    }
}
