/*
 * Checks what a fresh MainActivity sets up at launch: a visible splash text, a secure window flag,
 * the results notification channel, the JavaScript bridge under its name, the home URL with
 * version query parameters, and a unique periodic WorkManager job run by ResultWatchWorker.
 */
package com.ixmedor.app

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchShowsSplashOverThePageAndSchedulesTheWatch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.splash.visibility)
        assertEquals("Connecting\u2026", activity.splash.text.toString())
        // FLAG_SECURE is one bit of the flags field, so the test masks it rather than comparing
        // all the flags.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(nm.getNotificationChannel("ixmedor_results_v2"))
        val web = shadowOf(activity.webView)
        assertTrue(web.getJavascriptInterface("IxmeDor") is MainActivity.Bridge)
        assertEquals("https://app-server.example/m?appv=1.5.13&appd=2026-10-12&appc=48", web.lastLoadedUrl)
        // The unique work name must match the one the activity enqueues; the !! fails the test if
        // nothing was scheduled under it.
        val work = WorkManager.getInstance(activity).uniquePeriodicWork["ixmedor_result_check"]!!
        assertEquals(ResultWatchWorker::class.java, work.workerClass)
    }
}
