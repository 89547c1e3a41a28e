// Stand-in for WorkManager's WorkConstraintsTracker: checks a spec's constraints against the
// trackers.
package constraints;

import app.messaging.ConstraintTrackers;
import app.messaging.WorkSpecRecord;

public final class ConstraintsChecker {
    private final ConstraintTrackers trackers;

    public ConstraintsChecker(ConstraintTrackers trackers) {
        this.trackers = trackers;
    }

    public boolean areAllMet(WorkSpecRecord spec) {
        // Checks only the network requirement; WorkManager's tracker checks every constraint.
        return spec.constraints == null || spec.constraints.getRequiredNetworkType() == null || trackers.networkConnected();
    }
}
