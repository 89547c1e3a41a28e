/*
 * Clears the consent page cache and then reloads every page listed in PageCaches into it, running
 * the clear and each reload on the IO dispatcher.
 */
package com.appodeal.consent.revoke

import android.content.Context
import com.appodeal.consent.cache.CacheManager
import com.appodeal.consent.cache.ClearCacheTask
import com.appodeal.consent.cache.LoadPageTask
import com.appodeal.consent.cache.PageCaches
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClearCacheCoroutine(
    private val cache: CacheManager,
    private val context: Context,
) {

    /**
     * prepare runs on the caller's dispatcher before the clear, and the pages reload one at a
     * time, in list order, only after the clear has returned.
     */
    suspend fun run() {
        cache.prepare(context.applicationContext)
        withContext(Dispatchers.IO) {
            ClearCacheTask(cache).run()
        }
        PageCaches.caches.value.forEach { pageCache ->
            withContext(Dispatchers.IO) {
                LoadPageTask(pageCache, cache).run()
            }
        }
    }
}
