// Stand-in for WorkManager's WorkSpec: a work id and its constraints.
package app.messaging;

import androidx.work.Constraints;

public final class WorkSpecRecord {
    public final String id;
    public final Constraints constraints;

    public WorkSpecRecord(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
