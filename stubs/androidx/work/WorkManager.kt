// Stand-in for androidx.work's WorkManager: keeps the unique periodic requests by name and runs a
// request's worker class as WorkManager does (a new instance from (Context, WorkerParameters), then
// its work in the worker's job).
package androidx.work

import android.content.Context
import kotlinx.coroutines.runBlocking

class WorkManager private constructor(private val context: Context) {
    val uniquePeriodicWork = HashMap<String, PeriodicWorkRequest>()

    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        // UPDATE puts the new request in place of an existing one under the same name.
        synchronized(uniquePeriodicWork) { uniquePeriodicWork[name] = request }
    }

    /** Runs the unique work [name] once; null when nothing is enqueued under that name. */
    fun runUniqueWork(name: String): ListenableWorker.Result? {
        val request = synchronized(uniquePeriodicWork) { uniquePeriodicWork[name] } ?: return null
        val worker = request.workerClass
            .getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters()) as CoroutineWorker
        val result = runBlocking(worker.a.job) { worker.doWork() }
        worker.b.set(result)
        return result
    }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager {
            val app = context.applicationContext
            val current = instance
            if (current != null && current.context == app) return current
            return WorkManager(app).also { instance = it }
        }
    }
}
