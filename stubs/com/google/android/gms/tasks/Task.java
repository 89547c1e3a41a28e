// Stand-in for Play services' Task: here every task is already settled, with a result or a failure,
// and listeners run at once.
package com.google.android.gms.tasks;

public final class Task<T> {
    final T result;
    final Exception failure;

    Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    /**
     * Runs the listener on this thread; Play services uses the main thread.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (failure == null) listener.onSuccess(result);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<?> continueWithTask(Continuation<? super T, ?> continuation) {
        try {
            return (Task<?>) ((Continuation) continuation).then(this);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }
}
