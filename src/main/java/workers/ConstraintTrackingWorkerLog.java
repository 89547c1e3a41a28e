package workers;

import androidx.work.r_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackingWorkerLog {

    public static final String TAG;

    static {
        // Computed once at class load and shared by every constraint-tracking log call.
        String tag = r_2.f("ConstraintTrkngWrkr");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
    }
}
