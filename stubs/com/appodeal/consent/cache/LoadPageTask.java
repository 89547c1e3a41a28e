// Stand-in for the Appodeal consent SDK's page-loading task: puts the page back in the cache.
package com.appodeal.consent.cache;

public final class LoadPageTask {
    private final String page;
    private final CacheManager cache;

    public LoadPageTask(String page, CacheManager cache) {
        this.page = page;
        this.cache = cache;
    }

    public void run() {
        cache.pages.add(page);
    }
}
