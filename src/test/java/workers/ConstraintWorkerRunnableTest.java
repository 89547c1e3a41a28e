/*
 * Runs ConstraintTrackingWorker through each of its outcomes. It also runs
 * ConstraintWorkerRunnable with several variant numbers, each paired with the object it acts on: a
 * PrefsQueue, a Job, a BannerAdManager, an emoji font loader and the Application for locale sync.
 * Everything here runs on the calling thread, so each result can be asserted as soon as the call
 * returns.
 */
package workers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.widget.FrameLayout;
import androidx.emoji2.text.p_2;
import androidx.work.*;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import app.messaging.WorkSpecRecord;
import com.ixmedor.app.BannerAdManager;
import com.ixmedor.app.MainActivity;
import compat.CompatDelegate;
import compat.CompatDelegateImpl;
import futures.CancelledState;
import futures.ResultFuture;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pending.PendingResult;
import shared.EmojiMetadata;
import storage.FontEntry;
import storage.PrefsQueue;
import workmanager.WorkManagerHolder;

@RunWith(RobolectricTestRunner.class)
public class ConstraintWorkerRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A delegate worker that finishes at once: its future is already set to success when startWork
     * returns.
     */
    public static class Delegate extends q_2 {
        public Delegate(Context context, WorkerParameters params) { super(context, params); }
        @Override public PendingResult startWork() {
            ResultFuture done = new ResultFuture();
            done.set(ListenableWorker.Result.success());
            return done;
        }
    }

    public static class Throwing extends Delegate {
        public Throwing(Context context, WorkerParameters params) { super(context, params); }
        @Override public PendingResult startWork() { throw new IllegalStateException(); }
    }

    private Object track(String delegate, boolean stored, boolean cancelled) {
        UUID id = UUID.randomUUID();
        // The stored spec requires a connected network, so constraint tracking has a constraint to
        // check.
        if (stored) WorkManagerHolder.getInstance(app).database.workSpecStore()
                .insert(new WorkSpecRecord(id.toString(), new Constraints(NetworkType.CONNECTED)));
        Map<String, String> input = delegate == null ? Collections.emptyMap()
                : Collections.singletonMap("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", delegate);
        // Runnable::run executes every task at once on this thread, and get() then returns the
        // settled result.
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(app, new WorkerParameters(), id, input, Runnable::run);
        // With cancelled, a CancelledState is set before startWork, and that state is what the
        // test expects back.
        if (cancelled) worker.d.set(new CancelledState());
        return worker.startWork().get();
    }

    @Test
    public void constraintTrackingEndsWithTheResultItsBranchesGive() {
        String delegate = Delegate.class.getName();
        assertSame(ListenableWorker.Result.success(), track(delegate, true, false));
        // A missing class name, an unknown class, no stored spec and a delegate that throws all
        // end in the same m_2 result.
        assertTrue(track(null, true, false) instanceof m_2);
        assertTrue(track("no.such.Worker", true, false) instanceof m_2);
        assertTrue(track(delegate, false, false) instanceof m_2);
        assertTrue(track(Throwing.class.getName(), true, false) instanceof m_2);
        assertTrue(track(delegate, true, true) instanceof CancelledState);
        // Removing the active network leaves the CONNECTED constraint unmet, giving n_2 instead of
        // success; this runs last because the change persists for the rest of the test.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(track(delegate, true, false) instanceof n_2);
    }

    @Test
    public void tasksActOnTheirTargets() {
        android.content.SharedPreferences prefs = app.getSharedPreferences("fcm", 0);
        PrefsQueue queue = new PrefsQueue(prefs, "topic_operations", ";");
        queue.queue.add("a");
        queue.queue.add("b");
        new ConstraintWorkerRunnable(8, queue).run();
        // Each queued item is written followed by the separator, so two items give "a;b;".
        assertEquals("a;b;", prefs.getString("topic_operations", null));

        Job job = JobKt.Job(null);
        new ConstraintWorkerRunnable(1, job).run();
        assertTrue(job.isCancelled());

        // The MAX ad-unit id is blank as given, so no banner is built.
        BannerAdManager ads = new BannerAdManager(Robolectric.buildActivity(MainActivity.class).get(), new FrameLayout(app));
        new ConstraintWorkerRunnable(24, ads).run();
        assertNull(ads.maxBanner);
    }

    @Test
    public void emojiFontLoadReportsMetadataOrFailureThenCleansUp() throws Exception {
        // An OpenType file whose one table, "meta", holds 4 bytes.
        ByteBuffer bytes = ByteBuffer.allocate(32).putInt(0x10000).putInt(1 << 16).putInt(0)
                .putInt(0x6d657461).putInt(0).putInt(28).putInt(4).putInt(0xCAFE);
        File font = new File(app.getFilesDir(), "emoji.ttf");
        Files.write(font.toPath(), bytes.array());
        List<Object> reported = new ArrayList<>();
        A_2 state = new A_2() {
            public void D(Object metadata) { reported.add(metadata); }
            public void C(Throwable failure) { reported.add(failure); }
        };
        p_2 loader = new p_2(app, context -> new FontEntry(Uri.fromFile(font), 0), state);
        new ConstraintWorkerRunnable(6, loader).run();
        // putInt with an index leaves the position at 0, so the expected buffer compares all 4
        // bytes against the reported metadata.
        assertEquals(ByteBuffer.allocate(4).putInt(0, 0xCAFE), ((EmojiMetadata) reported.get(0)).metadata);
        new ConstraintWorkerRunnable(6, loader).run();
        // Running the same loader again reports nothing more, so it is expected to load only once.
        assertEquals(1, reported.size());
        new ConstraintWorkerRunnable(6, new p_2(app, context -> new FontEntry(null, 1), state)).run();
        // A FontEntry with no URI and 1 as its second value fails, and that 1 appears in the
        // message.
        assertEquals("fetchFonts result is not OK. (1)", ((Throwable) reported.get(1)).getMessage());
    }

    @Test
    public void localeSyncAppliesStoredTagsOnlyWithoutAppLocalesAndMarksItselfDone() {
        LocaleManager locales = app.getSystemService(LocaleManager.class);
        PackageManager pm = app.getPackageManager();
        ComponentName holder = new ComponentName(app, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        app.getSharedPreferences("app_locales", 0).edit().putString("locales", "en-US,fr").commit();
        // localesSynced is static and is reset so the test can see this run set it.
        CompatDelegate.localesSynced = false;
        new ConstraintWorkerRunnable(26, app).run();
        assertEquals(LocaleList.forLanguageTags("en-US,fr"), locales.getApplicationLocales());
        // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED.
        assertEquals(1, pm.getComponentEnabledSetting(holder));
        assertTrue(CompatDelegate.localesSynced);
        // Once the component is enabled, later runs leave the app locales alone.
        locales.setApplicationLocales(LocaleList.getEmptyLocaleList());
        new ConstraintWorkerRunnable(26, app).run();
        assertTrue(locales.getApplicationLocales().isEmpty());
        // Locales already chosen (read through a live delegate) are kept.
        pm.setComponentEnabledSetting(holder, 0, 1);
        locales.setApplicationLocales(LocaleList.forLanguageTags("de"));
        CompatDelegateImpl delegate = new CompatDelegateImpl(app);
        new ConstraintWorkerRunnable(26, app).run();
        assertEquals("de", locales.getApplicationLocales().toLanguageTags());
    }
}
