// Stand-in for androidx.work's ExistingPeriodicWorkPolicy.
package androidx.work

enum class ExistingPeriodicWorkPolicy { UPDATE }
