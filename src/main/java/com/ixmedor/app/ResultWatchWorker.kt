package com.ixmedor.app

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultWatchWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result {
        return try {
            // poll() blocks, so it runs on the IO dispatcher. Any exception it throws ends this
            // run as a failure.
            val tick = withContext(Dispatchers.IO) { ResultPollAction(this@ResultWatchWorker).poll() }
            // Each optional part appears only when it is nonzero or nonblank, for example "wake:
            // <status> · 2 alerted".
            Log.i("IxmeDorWatch", "wake: ${tick.status}" +
                (if (tick.meetingStatus.isNotBlank()) " · ${tick.meetingStatus}" else "") +
                (if (tick.announced > 0) " · ${tick.announced} alerted" else "") +
                (if (tick.resultsSuppressed > 0) " · ${tick.resultsSuppressed} result(s) suppressed" else "") +
                (if (tick.meetingSuppressed) " · meeting alert suppressed" else ""))
            Result.success()
        } catch (e: Exception) {
            Log.w("IxmeDorWatch", "wake failed: ${e.javaClass.simpleName}")
            // This returns failure() rather than retry(), so WorkManager applies no backoff retry
            // to this run.
            Result.failure()
        }
    }

    /** The suspend body under the name ResultWatchContinuation resumes. */
    suspend fun checkResults(): Result = doWork()
}
