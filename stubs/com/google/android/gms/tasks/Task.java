// Stand-in for Google Play services' com.google.android.gms.tasks.Task: an already completed task
// holding a result or the exception it failed with.
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    /** Throws the failure if it is an X; any other failure comes wrapped in a RuntimeException. */
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (exception == null) return result;
        if (type.isInstance(exception)) throw type.cast(exception);
        // Play services throws RuntimeExecutionException here, not a plain RuntimeException.
        throw new RuntimeException(exception);
    }
}
