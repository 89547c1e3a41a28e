/*
 * Robolectric tests for the periodic result watcher. A poll reads the results and next-meeting
 * endpoints with the session cookie and seeds silently the first time. After that it notifies once
 * per race newly marked settled and once per new racecard revision, and counts alerts that are
 * switched off or blocked by a missing grant. runEnqueuedWorker runs the scheduled unique work on
 * a background thread and returns the status it logs. tick calls ResultPollAction.poll directly
 * and returns its result object. Server replies and whatever a poll records carry over within a
 * test, so each tick builds on the one before.
 */
package com.ixmedor.app

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Notification
import android.app.NotificationManager
import android.webkit.CookieManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ResultWatchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nm get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        CookieManager.getInstance().setCookie("https://results.example", "sid=1")
    }

    /**
     * Builds a results body with one settled entry per race number. alerts is appended raw after
     * the races array, so it must begin with a comma.
     */
    private fun results(date: String, vararg settled: Int, alerts: String = "") =
        """{"date":"$date","races":[${settled.joinToString { """{"raceNo":$it,"settled":true}""" }}]$alerts}"""

    /**
     * A next-meeting body with a fixed date and the given rev; a changed rev is what the poll
     * treats as a racecard update.
     */
    private fun meeting(rev: String) = """{"date":"2026-10-19","rev":"$rev"}"""

    /**
     * Runs a single poll synchronously on the calling thread, bypassing WorkManager.
     */
    private fun tick() = ResultPollAction(ResultWatchWorker(app, WorkerParameters())).poll()

    /**
     * Sorted so that the order in which notifications were posted does not matter.
     */
    private fun titles() = nm.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }.sorted()

    /** Runs the enqueued worker off the main thread, as WorkManager does, and returns its logged tick. */
    private fun runEnqueuedWorker(): String {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var result: ListenableWorker.Result? = null
        // The work runs on a separate thread, and the test polls until that thread has ended
        // before reading result.
        val t = thread { result = WorkManager.getInstance(activity).runUniqueWork("ixmedor_result_check") }
        TestServer.waitFor { !t.isAlive }
        assertEquals(ListenableWorker.Result.success(), result)
        // The last line logged under the watcher's tag is this run's status string.
        return ShadowLog.getLogsForTag("IxmeDorWatch").last().msg
    }

    @Test
    fun enqueuedWorkerSeedsSilentlyThenAlertsEachNewlySettledRace() {
        TestServer().use { s ->
            s.reply("/api/next-meeting", 200, """{"date":"","rev":""}""")
            s.reply("/api/results", 200, results("2026-10-12", 1))
            // The first run records race 1 as settled without alerting. The second sees races 2
            // and 3 newly settled and posts one notification for each.
            assertEquals("wake: seeded: 1 settled · meeting: seeded", runEnqueuedWorker())
            assertEquals(0, nm.size())
            s.reply("/api/results", 200, results("2026-10-12", 1, 2, 3))
            assertEquals("wake: ok: 3 settled · meeting: none · 2 alerted", runEnqueuedWorker())
            assertEquals(listOf("Race 2 result is in", "Race 3 result is in"), titles())
            assertEquals("sid=1", s.requests.first { it.path == "/api/results" }.cookie)
        }
    }

    @Test
    fun serverErrorEndsAsPollErrorStatusNotACrash() {
        TestServer().use { s ->
            s.reply("/api/results", 500)
            s.reply("/api/next-meeting", 503)
            // Error statuses from both endpoints appear as IOException in the status text, and the
            // worker still returns success.
            assertEquals("wake: poll error: IOException · meeting poll error: IOException", runEnqueuedWorker())
        }
    }

    @Test
    fun withoutCookieReportsNotSignedInAndPollsNoResults() {
        CookieManager.getInstance().removeAllCookies(null)
        TestServer().use { s ->
            s.reply("/api/results", 200, results("2026-10-12", 1))
            s.reply("/api/device-token", 200)
            // Without a cookie the poll stops before it sends any results or device-token request.
            assertEquals("not signed in (no session cookie)", tick().status)
            assertTrue(s.requests.none { it.path == "/api/results" || it.path == "/api/device-token" })
        }
    }

    @Test
    fun newMeetingDateAnnouncesOnlyRacesAboveThatDatesHighWaterMark() {
        TestServer().use { s ->
            s.reply("/api/next-meeting", 200, meeting("r1"))
            s.reply("/api/results", 200, results("A", 1, 2))
            tick()
            s.reply("/api/results", 200, results("B", 1))
            // Moving to date B with race 1 settled counts as a new meeting, and race 1 is
            // announced because B has no mark yet.
            val advanced = tick()
            assertEquals("new meeting B: 1 settled" to 1, advanced.status to advanced.announced)
            // Back on A, races up to its mark (2) count as seen.
            s.reply("/api/results", 200, results("A", 1, 2, 3))
            assertEquals(1, tick().announced)
            // The titles are race 1 from B and race 3 from A; races 1 and 2, seeded under A, never
            // produced a notification.
            assertEquals(listOf("Race 1 result is in", "Race 3 result is in"), titles())
        }
    }

    @Test
    fun alertsOffOrNoPermissionAreCountedSuppressed() {
        TestServer().use { s ->
            s.reply("/api/next-meeting", 200, meeting("r1"))
            s.reply("/api/results", 200, results("A", 1))
            tick()
            s.reply("/api/next-meeting", 200, meeting("r2"))
            // The alerts object turns both kinds off. Race 2 counts in resultsSuppressed instead
            // of announced, and revision r2 sets meetingSuppressed.
            s.reply("/api/results", 200, results("A", 1, 2, alerts = ""","alerts":{"results":false,"meeting":false}"""))
            val off = tick()
            assertEquals(listOf(0, 1), listOf(off.announced, off.resultsSuppressed))
            assertTrue(off.meetingSuppressed)
            // With the grant denied and the alerts object gone from the body, race 3 and revision
            // r3 are again counted as suppressed, and no notification was posted at any point.
            shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
            s.reply("/api/next-meeting", 200, meeting("r3"))
            s.reply("/api/results", 200, results("A", 1, 2, 3))
            val denied = tick()
            assertEquals(listOf(0, 1), listOf(denied.announced, denied.resultsSuppressed))
            assertTrue(denied.meetingSuppressed)
            assertEquals(0, nm.size())
        }
    }

    @Test
    fun newCardRevisionAlertsOnceAndASecondWithinTheThrottleIsSuppressed() {
        TestServer().use { s ->
            s.reply("/api/results", 200, results("A"))
            s.reply("/api/next-meeting", 200, meeting("r1"))
            // The first revision seen is only stored.
            assertEquals("meeting: seeded", tick().meetingStatus)
            s.reply("/api/next-meeting", 200, meeting("r2"))
            // A changed revision posts the card-updated notification, whose text names the meeting
            // date.
            val first = tick()
            assertEquals("meeting: card updated" to true, first.meetingStatus to first.meetingNotified)
            assertEquals("The racecard for 2026-10-19 has been updated.",
                nm.getNotification(4243).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            s.reply("/api/next-meeting", 200, meeting("r3"))
            // A further revision on the very next tick is not notified; it is marked suppressed,
            // and only one notification exists.
            val second = tick()
            assertEquals(false to true, second.meetingNotified to second.meetingSuppressed)
            assertEquals(1, nm.size())
        }
    }
}
