// Stand-in for the Appodeal SDK's context provider; its Synchronizer takes the application context.
package com.appodeal.ads.modules.common.internal.context;

import android.content.Context;

public interface ContextProvider {
    interface Synchronizer {
        void setApplicationContext(Context context);
    }
}
