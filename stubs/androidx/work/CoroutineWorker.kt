// Stand-in for androidx.work's CoroutineWorker: a worker whose work is a suspend function, run in
// its own job, with its result kept in a settable future.
package androidx.work

import android.content.Context
import futures.ResultFuture
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    /** The job the work runs in; a(cause) cancels it. */
    @JvmField val a = WorkJob()

    /** The worker's result: the Result once the work ends, or a CancelledState. */
    @JvmField val b = ResultFuture()

    abstract suspend fun doWork(): Result

    class WorkJob {
        val job = Job()

        fun a(cause: CancellationException?) = job.cancel(cause)
    }
}
