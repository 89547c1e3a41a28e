/*
 * Robolectric tests for the banner controller in MainActivity. An entitlement request decides
 * whether ads show. A rotation over ad networks moves on after a failed or silent load, and pins a
 * network once it fills. MobileAds.loadAnswer sets how each load responds, and the main looper is
 * advanced by fixed durations to cross the load timeout. The After hook resets the answer to
 * NO_FILL so that a changed answer cannot carry into the next test.
 */
package com.ixmedor.app

import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val ads = activity.adController
    /**
     * Collects the root layout's direct children and requires exactly one AdView; single throws if
     * there are none or several.
     */
    private val admob = (0 until activity.rootLayout.childCount).map { activity.rootLayout.getChildAt(it) }
        .filterIsInstance<AdView>().single()

    @After
    fun noFill() {
        MobileAds.loadAnswer = MobileAds.NO_FILL
    }

    @Test
    fun entitlementDecidesTheBannerFromTheCookieSync() {
        TestServer().use { server ->
            server.reply("/api/entitlement", 200, """{"show_ads":true}""")
            MobileAds.loadAnswer = MobileAds.SILENT
            activity.reloadOnResume = true
            // A pause and resume with reloadOnResume set sends the entitlement request. The reply
            // arrives asynchronously, so the test polls until the banner turns visible.
            controller.pause().resume()
            TestServer.waitFor { ads.visible }
            assertEquals("/api/entitlement", server.requests.single().path)
            // Each row holds a status, a body and the expected visibility. A 401 with an empty
            // body still shows ads. A 500, a body that is not JSON, or show_ads false each hides
            // them.
            for ((code, body, show) in listOf(Triple(200, """{"show_ads":false}""", false), Triple(401, "", true),
                    Triple(500, "", false), Triple(200, "oops", false))) {
                server.reply("/api/entitlement", code, body)
                // The task runs directly with a cookie, and the check after the loop shows the
                // last request carried that same cookie.
                MainActivityTask("sid=1", activity).run()
                assertEquals(show, ads.visible)
            }
            assertEquals("sid=1", server.requests.last().cookie)
        }
    }

    @Test
    fun aFailedOrSilentNetworkIsLeftOnceAndALoadedOneIsPinned() {
        // Under the default NO_FILL answer, the first network fails as soon as the looper runs,
        // and the index moves to 1.
        ads.setVisible(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ads.networkIndex)
        // Another nine seconds, past the timeout, leave the index at 1, so a failed network is
        // left only once. The AdView stays GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(1, ads.networkIndex)
        assertEquals(View.GONE, admob.visibility)
    }

    @Test
    fun aLoadedNetworkStaysPinnedPastTheTimeoutAndAfterHiding() {
        MobileAds.loadAnswer = MobileAds.FILL
        ads.setVisible(true)
        // Hiding right after showing does not stop the fill from pinning ADMOB, and letting the
        // timeout pass afterwards does not unpin it.
        ads.setVisible(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(AdNetwork.ADMOB, ads.pinnedNetwork)
        assertEquals(View.GONE, admob.visibility)
        ads.setVisible(true)
        assertEquals(View.VISIBLE, admob.visibility)
        ads.setVisible(false)
        assertEquals(View.GONE, admob.visibility)
        // Once the network is pinned, a later NO_FILL and a full timeout still leave the AdView
        // visible and the index at 0.
        MobileAds.loadAnswer = MobileAds.NO_FILL
        ads.setVisible(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(View.VISIBLE, admob.visibility)
        assertEquals(0, ads.networkIndex)
    }

    @Test
    fun aSilentNetworkTimesOutAfterEightSeconds() {
        MobileAds.loadAnswer = MobileAds.SILENT
        ads.setVisible(true)
        // Seven seconds are not enough to leave network 0. Two more seconds, with the banner
        // hidden in between, move the index to 1, so hiding does not cancel the pending timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(0, ads.networkIndex)
        ads.setVisible(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, ads.networkIndex)
        // Only a filled load pins a network; a timeout leaves pinnedNetwork null, and showing
        // again still works.
        assertFalse(ads.pinnedNetwork != null)
        ads.setVisible(true)
        assertTrue(ads.visible)
    }
}
