// Stand-in for an R8-merged library lambda class under its obfuscated name. Variant 14: kotlin-reflect's
// visitor of the serialized-IR annotation (keeps its "b" strings in the header state). Variant 21:
// the app-set-id continuation (a failed first answer falls back to the adapter's second client).
package A;

import app.messaging.Adapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g implements Z2.l_2, Continuation {
    private final int variant;
    private final Object target;

    public g(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void a(String name, Object value) {
        if (variant == 14 && "b".equals(name)) ((a3.f_2) target).h = (String[]) value;
    }

    @Override
    public Object then(Task task) {
        try {
            Tasks.await(task, 0, TimeUnit.MILLISECONDS);
            return task;
        } catch (ExecutionException e) {
            // Any failure falls back here; Play services does so only for some ApiException status
            // codes.
            return ((i1.e_2) ((Adapter) target).second).getAppSetIdInfo();
        }
    }
}
