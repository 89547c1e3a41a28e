// Stand-in for WorkManager's WorkDatabase: gives its work-spec table.
package workmanager;

import app.messaging.WorkSpecStore;

public final class WorkDatabase {
    private final WorkSpecStore workSpecs = new WorkSpecStore();

    public WorkSpecStore workSpecStore() {
        return workSpecs;
    }
}
