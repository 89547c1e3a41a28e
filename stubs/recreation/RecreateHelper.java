// Stand-in for androidx.core's ActivityRecreator reflective handles. They are only looked up below
// API 28; on the API levels this app runs on, plain recreate() is used, so none is found.
package recreation;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static final Method transactMethod = null;
    public static final Field altField = null;
    public static final Method altHandle = null;
    public static final Field tokenField = null;
    public static final Field recordField = null;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private RecreateHelper() {}
}
