// Stand-in for Play services' Tasks helpers over the settled Task stand-in.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception failure) {
        return new Task<>(null, failure);
    }

    /**
     * Ignores timeout and unit, since every task here is settled.
     */
    public static <T> T await(Task<T> task, long timeout, TimeUnit unit) throws ExecutionException {
        if (task.failure != null) throw new ExecutionException(task.failure);
        return task.result;
    }
}
