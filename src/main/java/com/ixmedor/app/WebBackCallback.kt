/*
 * Reads a WebView script result and picks one back action; a shared flag makes sure only the first
 * result acts.
 */
package com.ixmedor.app

import android.webkit.ValueCallback
import androidx.fragment.app.s_2
import kotlin.jvm.internal.Ref

class WebBackCallback(
    val done: Ref.BooleanRef,
    val host: s_2,
    val fallbackBack: Boolean
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // Surrounding quotes are stripped so a quoted "true" matches; a null value becomes empty
        // and counts as not closed.
        val trimmed = value?.trim('"') ?: ""
        val closed = trimmed.equals("true", ignoreCase = true)
        if (done.element) return
        done.element = true
        if (closed) host.a()
        else if (fallbackBack) {
            try { host.e.webView.goBack() } catch (_: Exception) {}
        } else {
            host.b(false)
            host.e.onBackPressedDispatcher.onBackPressed()
            host.b(true)
        }
    }
}
