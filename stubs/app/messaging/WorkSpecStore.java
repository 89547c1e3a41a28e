// Stand-in for WorkManager's WorkSpecDao: the stored work specs by id.
package app.messaging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WorkSpecStore {
    private final Map<String, WorkSpecRecord> specs = new ConcurrentHashMap<>();

    public void insert(WorkSpecRecord spec) {
        specs.put(spec.id, spec);
    }

    public WorkSpecRecord findById(String id) {
        return specs.get(id);
    }
}
