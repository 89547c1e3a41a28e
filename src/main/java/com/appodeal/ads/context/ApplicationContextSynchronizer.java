/*
 * Singleton implementing ContextProvider.Synchronizer that forwards a non-null application context
 * to the shared ApplicationContextHolder from ApplicationContextFactory.
 */
package com.appodeal.ads.context;

import android.content.Context;

import com.appodeal.ads.modules.common.internal.context.ContextProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationContextSynchronizer implements ContextProvider.Synchronizer {
    public static final ApplicationContextSynchronizer INSTANCE = new ApplicationContextSynchronizer();
    /**
     * Resolved once, when the singleton is built, so every later call writes to the same holder.
     */
    public final ApplicationContextHolder contextHolder = (ApplicationContextHolder) ApplicationContextFactory.contextLazy.getValue();

    @Override
    public final void setApplicationContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        this.contextHolder.setApplicationContext(context);
    }
}
