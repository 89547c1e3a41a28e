/*
 * Launches MainActivity under Robolectric and prints, asserting nothing, the URL its WebView last
 * loaded and an indented tree of its visible views, with each TextView's text in quotes.
 */
package com.ixmedor.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the app (README: the start command) and prints the page it loads and the views it shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("loads: " + shadowOf(activity.webView).lastLoadedUrl)
        fun show(view: View, depth: Int) {
            val text = if (view is TextView) " \"${view.text}\"" else ""
            // A hidden view is not printed, but its children are still walked and can print.
            if (view.visibility == View.VISIBLE) println("  ".repeat(depth) + view.javaClass.simpleName + text)
            if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), depth + 1)
        }
        show(activity.rootLayout, 0)
    }
}
