package workers;

import typeface.TypefaceFactory;

import app.messaging.ConstraintTrackers;
import app.messaging.WorkSpecRecord;
import app.messaging.WorkSpecStore;
import app.runner.DispatchRunnable;
import app.runner.TaskExecutor;

import elteren.LocaleListCompat;
import elteren.LocaleListPlatformWrapper;

import storage.FontEntry;
import storage.PrefsQueue;

import coroutines.TaskDispatcher;

import processing.Processor;

import fonts.FontHelper;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.os.Trace;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.emoji2.text.p_2;
import androidx.work.A_2;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.m_2;
import androidx.work.n_2;
import androidx.work.r_2;

import shared.EmojiMetadata;
import shared.IntentRequest;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.appodeal.ads.D_2;
import com.appodeal.ads.F_2;
import com.appodeal.ads.G1_2;
import com.appodeal.ads.m3_2;
import com.google.android.gms.internal.ads.N1;
import com.google.android.gms.internal.ads.NM;
import com.ixmedor.app.AdNetwork;
import com.ixmedor.app.BannerAdManager;
import com.ixmedor.app.MainActivity;
import com.ixmedor.app.MaxBannerListener;

import compat.CompatActivity;
import compat.CompatDelegate;
import compat.CompatDelegateImpl;
import compat.PendingUpdate;

import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.selfupdate.UpdateHelper;

import org.bidon.sdk.ads.banner.render.AdRendererImpl;

import workmanager.WorkManagerHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import constraintlisten.ConstraintListening;

import constraints.ConstraintsChecker;

import clients.AppLocalesStorageHelper;

import futures.CancelledState;
import futures.ResultFuture;

import pending.PendingResult;

import dispatch.SwitchTask;

/**
 * One Runnable shared by many call sites. The type selects the action, and target is cast to what
 * that action expects. A mismatched type and target pair throws ClassCastException when run.
 */
public final class ConstraintWorkerRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ConstraintWorkerRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                runConstraintTracking();
                return;
            }
            // Cancels the job passed in. The constraint-tracking path below queues this to stop
            // listening once its result future completes.
            case 1: {
                ((Job) target).cancel(null);
                return;
            }
            case 2: {
                runProcessorTask();
                return;
            }
            case 3: {
                ((CompatActivity) target).invalidateOptionsMenu();
                return;
            }
            case 4: {
                PendingUpdate.apply((PendingUpdate) target);
                return;
            }
            case 5: {
                ((androidx.activity.m_2) target).b();
                return;
            }
            case 6: {
                loadEmojiFonts();
                return;
            }
            // Acts only when the worker's future ended cancelled. Any other completion does
            // nothing.
            case 7: {
                CoroutineWorker coroutineWorker = (CoroutineWorker) target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                if (coroutineWorker.b.value instanceof CancelledState) {
                    coroutineWorker.a.a(null);
                }
                return;
            }
            // The queue is written out under its own lock so concurrent edits cannot interleave.
            // Each entry is followed by the separator, so entries a and b with ";" are stored as
            // "a;b;".
            case 8: {
                PrefsQueue prefsQueue = (PrefsQueue) target;
                synchronized (prefsQueue.queue) {
                    SharedPreferences.Editor editor = prefsQueue.preferences.edit();
                    String key = prefsQueue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : prefsQueue.queue) {
                        builder.append(entry);
                        builder.append(prefsQueue.separator);
                    }
                    editor.putString(key, builder.toString()).apply();
                }
                return;
            }
            // Timeout path: logs the intent action and completes the request with null.
            // trySetResult leaves an already completed result as it was.
            case 9: {
                IntentRequest request = (IntentRequest) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.resultSource.trySetResult(null);
                return;
            }
            case 10: {
                AppLovinFullscreenActivity.d((AppLovinFullscreenActivity) target);
                return;
            }
            case 11: {
                MessagingServiceImpl.d((CommunicatorMessageImpl) target);
                return;
            }
            case 12: {
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) target);
                return;
            }
            case 13: {
                com.applovin.impl.sdk.g.a((com.applovin.impl.sdk.g) target);
                return;
            }
            case 14: {
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target);
                return;
            }
            case 15: {
                MaxNativeAdView.c((MaxNativeAdView) target);
                return;
            }
            case 16: {
                MaxAdPlacer.c((MaxAdPlacer) target);
                return;
            }
            case 17: {
                ((D_2) target).b();
                return;
            }
            case 18: {
                F_2.a((F_2) target);
                return;
            }
            case 19: {
                ((G1_2) target).a();
                return;
            }
            case 20: {
                ((m3_2) target).a();
                return;
            }
            case 21: {
                ((com.appodeal.ads.o_2) target).e();
                return;
            }
            case 22: {
                ((com.appodeal.ads.q_2) target).a();
                return;
            }
            case 23: {
                ((com.appodeal.ads.utils.l_2) target).b();
                return;
            }
            case 24: {
                buildMaxBanner();
                return;
            }
            case 25: {
                showCheckoutDisabledNotice();
                return;
            }
            case 26: {
                syncAppLocales();
                return;
            }
            case 27: {
                AdRendererImpl.b((View) target);
                return;
            }
            default: {
                ((N1) target).getClass();
                return;
            }
        }
    }

    /**
     * Below API 33 there is nothing to sync, so only the flag is set. Otherwise, while the holder
     * component is not enabled, app locales are filled from metadata if none are set. The
     * component is then enabled so later runs skip the work.
     */
    private void syncAppLocales() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            CompatDelegate.localesSynced = true;
            return;
        }
        Context baseContext = (Context) target;
        ComponentName componentName = new ComponentName(baseContext, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        PackageManager pm = baseContext.getPackageManager();
        // The enabled state marks a finished earlier sync. Any other state, including the default,
        // means the sync still has to run.
        if (pm.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            Object localeService = null;
            LocaleListCompat requestedLocales;
            found: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Weak references may already be cleared, so null delegates and delegates
                    // without a context are skipped. The first one with a context supplies the
                    // locale service.
                    Iterator delegates = CompatDelegate.activeDelegates.iterator();
                    while (true) {
                        if (delegates.hasNext()) {
                            CompatDelegate delegate = (CompatDelegate) ((WeakReference) delegates.next()).get();
                            if (delegate == null) {
                                continue;
                            }
                            Context delegateContext = ((CompatDelegateImpl) delegate).context;
                            if (delegateContext == null) {
                                continue;
                            }
                            localeService = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                        }
                        // only the first delegate that has a context is asked
                        if (localeService != null) {
                            LocaleList applicationLocales = ((LocaleManager) localeService).getApplicationLocales();
                            requestedLocales = new LocaleListCompat(new LocaleListPlatformWrapper(applicationLocales));
                            break found;
                        }
                        break;
                    }
                    // Reached when no delegate yielded a locale service.
                    requestedLocales = LocaleListCompat.EMPTY;
                } else {
                    LocaleListCompat localeListCompat = CompatDelegate.requestedLocales;
                    requestedLocales = localeListCompat == null ? LocaleListCompat.EMPTY : localeListCompat;
                }
            }
            // Metadata locales are applied only when no app locales are set, so an existing choice
            // is not overwritten.
            if (requestedLocales.delegate.list.isEmpty()) {
                String localesFromMetaData = AppLocalesStorageHelper.readMetadataLocales(baseContext);
                Object localeManager = baseContext.getSystemService(Context.LOCALE_SERVICE);
                if (localeManager != null) {
                    ((LocaleManager) localeManager).setApplicationLocales(LocaleList.forLanguageTags(localesFromMetaData));
                }
            }
            // DONT_KILL_APP: enabling the component does not stop the running app.
            pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        // Set on every path so the sync counts as done even when nothing was changed.
        CompatDelegate.localesSynced = true;
    }

    /**
     * Each step catches its own exception, so a failed script call does not prevent the toast.
     */
    private void showCheckoutDisabledNotice() {
        MainActivity mainActivity = (MainActivity) target;
        Set set = MainActivity.paymentHosts;
        try {
            mainActivity.webView.evaluateJavascript("window.__mkCheckoutDisabled && window.__mkCheckoutDisabled()", null);
        } catch (Exception e) {
        }
        try {
            Toast.makeText(mainActivity, "Subscription management is handled outside the app.", Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
        }
    }

    /**
     * Builds the banner at most once, because an existing maxBanner returns early.
     */
    private void buildMaxBanner() {
        BannerAdManager holder = (BannerAdManager) target;
        if (holder.maxBanner != null || StringsKt.isBlank("")) {
            return;
        }
        try {
            MaxAdView maxAdView = new MaxAdView("", MaxAdFormat.BANNER);
            maxAdView.setVisibility(View.GONE);
            maxAdView.setListener(new MaxBannerListener(holder));
            holder.container.addView(maxAdView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            holder.maxBanner = maxAdView;
            // A load starts here only when the banner is visible and the current network slot is
            // MAX.
            if (holder.visible) {
                List networks = holder.networks;
                if (CollectionsKt.getOrNull(networks, holder.networkIndex) == AdNetwork.MAX) {
                    holder.loadNextNetwork();
                }
            }
        } catch (Exception maxFailure) {
            Log.w("SampleAppAds", "MAX banner build failed: " + maxFailure.getClass().getSimpleName());
        }
    }

    /**
     * Loads the font, builds the typeface and metadata, and reports the result to loader.h under
     * the lock. loader.b() runs after both success and failure.
     */
    private void loadEmojiFonts() {
        p_2 loader = (p_2) target;
        synchronized (loader.d_2) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            FontEntry font = loader.c();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.d_2) {
                }
            }
            // Any nonzero result code aborts. The exception reaches the catch below and is
            // reported as a failure.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadataRepo;
            try {
                // Trace sections nest: each begin is paired with an end in a finally, inner first,
                // so a throw cannot leave a section open.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontHelper callback = loader.c;
                Context applicationContext = loader.a;
                callback.getClass();
                FontEntry[] fonts = {font};
                Typeface typeface = TypefaceFactory.impl.createFromFonts(applicationContext, fonts, Typeface.NORMAL);
                MappedByteBuffer byteBuffer = UpdateHelper.mapReadOnly(loader.a, font.uri);
                // Metadata needs both the mapped buffer and the typeface, so a missing one is
                // treated as a failure.
                if (byteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new EmojiMetadata(typeface, EmojiMetadata.readMetadata(byteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The state is checked for null again under the lock before it receives the metadata.
            synchronized (loader.d_2) {
                A_2 state = loader.h;
                if (state != null) {
                    state.D(metadataRepo);
                }
            }
            loader.b();
        } catch (Throwable t) {
            synchronized (loader.d_2) {
                A_2 emojiCompatState = loader.h;
                if (emojiCompatState != null) {
                    emojiCompatState.C(t);
                }
            }
            loader.b();
        }
    }

    /**
     * Queues the work on the processor's serial executor instead of running it inline, so it keeps
     * its place behind earlier tasks.
     */
    private void runProcessorTask() {
        Processor emojiProcessor = (Processor) target;
        emojiProcessor.getClass();
        SwitchTask task = new SwitchTask(7, emojiProcessor);
        emojiProcessor.executor.execute(task);
    }

    /**
     * Resolves the delegate worker and checks its constraints once, then starts it. Every exit
     * completes holder.d: n_2 on the paths logged as retries, m_2 on the others.
     */
    private void runConstraintTracking() {
        String className;
        ConstraintTrackingWorker holder = (ConstraintTrackingWorker) target;
        // A cancelled future means the work was stopped, so nothing is started.
        if (holder.d.value instanceof CancelledState) {
            return;
        }
        className = holder.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        r_2 logger = r_2.d();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        // Without a class name there is nothing to delegate to, so the future completes with m_2
        // and no retry.
        if (className == null || className.length() == 0) {
            logger.b(ConstraintTrackingWorkerLog.TAG, "No worker to delegate to.");
            ResultFuture resultFuture = holder.d;
            Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
            resultFuture.set(new m_2());
            return;
        }
        // The factory may return null. The result is stored in holder.e so the start step below
        // uses the same instance.
        androidx.work.q_2 createdDelegate = holder.getWorkerFactory().a(holder.getApplicationContext(), className, holder.a);
        holder.e = createdDelegate;
        if (createdDelegate == null) {
            logger.a(ConstraintTrackingWorkerLog.TAG, "No worker to delegate to.");
            ResultFuture resultFuture = holder.d;
            Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
            resultFuture.set(new m_2());
            return;
        }
        WorkManagerHolder workManagerImpl = WorkManagerHolder.getInstance(holder.getApplicationContext());
        WorkSpecStore workSpecDao = workManagerImpl.database.workSpecStore();
        String id = holder.getId().toString();
        Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
        WorkSpecRecord workSpec = workSpecDao.findById(id);
        // When no stored spec exists for this id, there are no constraints to check, and the work
        // ends with m_2.
        if (workSpec == null) {
            ResultFuture resultFuture2 = holder.d;
            Intrinsics.checkNotNullExpressionValue(resultFuture2, "future");
            resultFuture2.set(new m_2());
            return;
        }
        ConstraintTrackers trackers = workManagerImpl.trackers;
        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
        ConstraintsChecker workConstraintsTracker = new ConstraintsChecker(trackers);
        TaskDispatcher dispatcher = workManagerImpl.taskExecutor.dispatcher;
        Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
        Job constraintControllerJob = ConstraintListening.listen(workConstraintsTracker, workSpec, dispatcher, holder);
        // Once the result future completes, the type-1 runnable cancels the constraint job, so
        // listening stops with the work.
        ConstraintWorkerRunnable listener = new ConstraintWorkerRunnable(1, constraintControllerJob);
        holder.d.addListener(listener, new TaskExecutor(0));
        // Constraints are checked once before delegating. If they are unmet, the work ends with
        // n_2, which is logged as a retry.
        if (!workConstraintsTracker.areAllMet(workSpec)) {
            logger.a(ConstraintTrackingWorkerLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
            ResultFuture resultFuture4 = holder.d;
            Intrinsics.checkNotNullExpressionValue(resultFuture4, "future");
            resultFuture4.set(new n_2());
            return;
        }
        logger.a(ConstraintTrackingWorkerLog.TAG, "Constraints met for delegate ".concat(className));
        try {
            androidx.work.q_2 delegate = holder.e;
            Intrinsics.checkNotNull(delegate);
            PendingResult inner = delegate.startWork();
            Intrinsics.checkNotNullExpressionValue(inner, "delegate!!.startWork()");
            // The type-1 DispatchRunnable runs on the background executor when the delegate's
            // future completes.
            DispatchRunnable dispatchRunnable = new DispatchRunnable(holder, 1, inner);
            inner.addListener(dispatchRunnable, holder.getBackgroundExecutor());
        } catch (Throwable th) {
            String tag = ConstraintTrackingWorkerLog.TAG;
            String message = NM.v("Delegated worker ", className, " threw exception in startWork.");
            // The stack trace is logged only at debug level or lower.
            if (logger.a <= Log.DEBUG) {
                Log.d(tag, message, th);
            }
            // holder.c is read under holder.b. When it is true, the throw is reported as a retry
            // with n_2; otherwise it ends with m_2.
            synchronized (holder.b) {
                if (holder.c) {
                    logger.a(tag, "Constraints were unmet, Retrying.");
                    ResultFuture resultFuture5 = holder.d;
                    Intrinsics.checkNotNullExpressionValue(resultFuture5, "future");
                    resultFuture5.set(new n_2());
                } else {
                    ResultFuture resultFuture6 = holder.d;
                    Intrinsics.checkNotNullExpressionValue(resultFuture6, "future");
                    resultFuture6.set(new m_2());
                }
            }
        }
    }
}
