package com.ixmedor.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.webkit.CookieManager
import resultclient.ResultClient

/** Runs one result poll: makes sure the notification channels exist, reads the session cookie,
    polls the announced results and the next meeting card, then runs the token and update checks. */
internal class ResultPollAction(private val worker: ResultWatchWorker) {

    /** One poll tick; returns the poll and meeting-card status together. */
    internal fun poll(): PollTick {
        val ctx = worker.applicationContext
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are created only when missing, so an existing channel keeps the settings it
        // already has.
        if (nm.getNotificationChannel("ixmedor_results_v2") == null) {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val soundAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            nm.createNotificationChannel(NotificationChannel("ixmedor_results_v2", "Race results", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "IxmeDor race result alerts"
                enableVibration(true)
                setSound(soundUri, soundAttributes)
            })
        }
        // next-meeting "card is out" channel (separate from per-race results)
        if (nm.getNotificationChannel("ixmedor_meeting") == null) {
            val soundUri = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION)
            val soundAttributes = android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION).setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            nm.createNotificationChannel(android.app.NotificationChannel("ixmedor_meeting", "Next meeting card", android.app.NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Alerts when the next meeting's racecard is published or updated"
                setSound(soundUri, soundAttributes)
            })
        }
        // Read the session cookie on the main thread, waiting at most 10 seconds
        val cookie: String? = try {
            // On the main thread the cookie is read directly; posting to the main looper and
            // waiting would block that same thread.
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                CookieManager.getInstance().getCookie("https://results.example")
            } else {
                val ref = kotlin.jvm.internal.Ref.ObjectRef<String?>()
                val latch = java.util.concurrent.CountDownLatch(1)
                android.os.Handler(android.os.Looper.getMainLooper()).post { ref.element = CookieManager.getInstance().getCookie("https://results.example"); latch.countDown() }
                // A timeout yields null, which the poll below treats as not signed in.
                if (latch.await(10, java.util.concurrent.TimeUnit.SECONDS)) ref.element else null
            }
        } catch (_: Exception) { null }
        // 1) announced-results poll; a fault becomes a poll-level error string with zero counts
        val outcome: PollOutcome = try {
            // A null or blank cookie skips the network poll and reports zero counts.
            if (cookie == null || cookie.isBlank()) {
                PollOutcome("not signed in (no session cookie)", 0, 0, ResultFlags.BOTH)
            } else {
                ResultClient.poll(ctx, cookie)
            }
        } catch (e: Exception) {
            PollOutcome("poll error: ${e.javaClass.simpleName}", 0, 0, ResultFlags.BOTH)
        }
        // 2) meeting-card publish/update check
        val meeting: Triple<String, Boolean, Boolean> = try {
            // This runs even after a failed or skipped results poll, which then passes
            // ResultFlags.BOTH's meeting flag.
            ResultClient.pollMeeting(ctx, outcome.flags.meeting)
        } catch (e: Exception) {
            Triple("meeting poll error: ${e.javaClass.simpleName}", false, false)
        }

        // register the FCM token (best-effort)
        try { com.ixmedor.app.FcmRegistrar.registerTokenIfNeeded(ctx, cookie) } catch (_: Exception) {}

        // 3) check for a newer app version (best-effort)
        try {
            com.ixmedor.app.UpdateChecker.notifyUpdate(ctx)
        } catch (_: Exception) {}

        // Arguments alternate between the results outcome and the meeting triple; their order must
        // match PollTick's parameters.
        return PollTick(outcome.status, meeting.first, outcome.announced, meeting.second, outcome.suppressed, meeting.third)
    }

}
