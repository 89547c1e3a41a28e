// Stand-in for the Appodeal consent SDK's cache-clearing task: drops every cached page.
package com.appodeal.consent.cache;

public final class ClearCacheTask {
    private final CacheManager cache;

    public ClearCacheTask(CacheManager cache) {
        this.cache = cache;
    }

    public void run() {
        cache.pages.clear();
    }
}
