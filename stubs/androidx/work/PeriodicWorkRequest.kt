// Stand-in for androidx.work's PeriodicWorkRequest and its builder.
package androidx.work

import java.util.concurrent.TimeUnit

class PeriodicWorkRequest(val workerClass: Class<out ListenableWorker>, val repeatIntervalMillis: Long, val constraints: Constraints?) {
    class Builder(private val workerClass: Class<out ListenableWorker>, repeatInterval: Long, unit: TimeUnit) {
        private val repeatIntervalMillis = unit.toMillis(repeatInterval)
        private var constraints: Constraints? = null

        fun setConstraints(constraints: Constraints): Builder = apply { this.constraints = constraints }

        fun build() = PeriodicWorkRequest(workerClass, repeatIntervalMillis, constraints)
    }
}

inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) =
    PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)
