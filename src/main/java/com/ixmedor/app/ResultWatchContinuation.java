/*
 * Holds the worker, the last value passed in on resumption, and an int label shared with
 * checkResults across suspensions.
 */
package com.ixmedor.app;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of the worker's suspending result check; resuming re-enters it. */
public final class ResultWatchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ResultWatchWorker worker;

   public ResultWatchContinuation(ResultWatchWorker worker, ContinuationImpl continuation) {
      super(continuation);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit is set, so the lower bits keep whatever state number checkResults stored
      // there before suspending.
      this.label |= Integer.MIN_VALUE;
      return this.worker.checkResults(this);
   }
}
