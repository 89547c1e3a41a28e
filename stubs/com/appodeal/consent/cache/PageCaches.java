// Stand-in for the Appodeal consent SDK's list of consent pages to keep cached (their URLs).
package com.appodeal.consent.cache;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PageCaches {
    public static final MutableStateFlow<List<String>> caches = StateFlowKt.MutableStateFlow(Collections.emptyList());

    private PageCaches() {}
}
