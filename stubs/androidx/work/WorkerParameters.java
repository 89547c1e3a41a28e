// Stand-in for androidx.work's WorkerParameters: what WorkManager hands a new worker.
package androidx.work;

public final class WorkerParameters {
}
