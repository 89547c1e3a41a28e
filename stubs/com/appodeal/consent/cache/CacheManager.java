// Stand-in for the Appodeal consent SDK's form page cache: the set of cached page URLs.
package com.appodeal.consent.cache;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CacheManager {
    public final Set<String> pages = new LinkedHashSet<>();
    public Context context;

    public void prepare(Context context) {
        this.context = context;
    }
}
