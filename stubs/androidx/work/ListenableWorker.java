// Stand-in for androidx.work's ListenableWorker: the worker base class that WorkManager builds from
// (Context, WorkerParameters), with its Result kinds.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public static final class Result {
        private static final Result SUCCESS = new Result("success");
        private static final Result FAILURE = new Result("failure");
        private final String kind;

        private Result(String kind) {
            this.kind = kind;
        }

        public static Result success() {
            return SUCCESS;
        }

        public static Result failure() {
            return FAILURE;
        }

        @Override
        public String toString() {
            return kind;
        }
    }
}
