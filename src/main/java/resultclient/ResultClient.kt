/*
 * Makes blocking HTTP reads against the results service and keeps two JSON states in the app's
 * private prefs: result_state for settled races and meeting_state for the next-meeting card. poll
 * folds the results snapshot through announce, posts one alert per new race, and saves the new
 * state whether or not anything was posted. pollMeeting does the same for the card, using a
 * revision id and a 30-minute alert window. Both must run off the main thread; an unexpected HTTP
 * code throws IOException before any state is saved.
 */
package resultclient

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.ixmedor.app.AnnounceDecision
import com.ixmedor.app.MainActivity
import com.ixmedor.app.MeetingState
import com.ixmedor.app.NotifyDecision
import com.ixmedor.app.PollOutcome
import com.ixmedor.app.R
import com.ixmedor.app.RaceStatus
import com.ixmedor.app.ResultFlags
import com.ixmedor.app.RevisionState
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The result watcher's client: fetches the results snapshot and the next-meeting card from the
 * results host, folds them into the state kept in prefs, and posts the alerts.
 */
object ResultClient {
    private const val BASE = "https://results.example"
    private const val PREFS = "ixmedor_app"

    // A second meeting-card alert within this window is dropped.
    private const val MEETING_ALERT_WINDOW_MS = 30 * 60_000L

    /** Announces newly settled races of the watched meeting; blocking. */
    fun poll(ctx: Context, cookie: String): PollOutcome {
        val (code, body) = get("/api/results", cookie)
        // A sign-in failure is returned rather than thrown and leaves the saved state as it was;
        // both alert kinds are reported on because the server sent no flags.
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) return PollOutcome("not signed in (HTTP $code)", 0, 0, ResultFlags.BOTH)
        if (code != HttpURLConnection.HTTP_OK) throw IOException("HTTP $code")
        val json = JSONObject(body)
        val alerts = json.optJSONObject("alerts")
        // A missing alerts object turns both kinds on, and a missing key inside it defaults to on
        // as well.
        val flags = if (alerts == null) ResultFlags.BOTH
            else ResultFlags(alerts.optBoolean("results", true), alerts.optBoolean("meeting", true))
        val date = json.optString("date", "")
        // With no meeting the saved state is neither read nor written, so the last meeting's seen
        // races survive.
        if (date.isBlank()) return PollOutcome("no meeting", 0, 0, flags)
        val races = ArrayList<RaceStatus>()
        val list = json.optJSONArray("races") ?: JSONArray()
        for (i in 0 until list.length()) {
            val race = list.getJSONObject(i)
            // raceNo goes through get().toString(), so numbers and strings both work; a race
            // without raceNo throws JSONException.
            races.add(RaceStatus(race.get("raceNo").toString(), race.optBoolean("settled", false)))
        }
        val prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Nothing saved yet gives null here, which announce treats as unseeded.
        val decision = announce(readMeetingState(prefs.getString("result_state", null)), date, races)
        @Suppress("UNCHECKED_CAST")
        val raceNos = decision.announceRaceNos as List<String>
        var announced = 0
        // With results alerts off or the permission missing, nothing is posted, yet the races are
        // still saved as seen below and are not announced later.
        if (flags.results && canNotify(ctx)) {
            for (raceNo in raceNos) {
                // The id is the hash of date#raceNo, so each race has its own notification and a
                // repeat for the same race replaces it.
                notify(ctx, "ixmedor_results_v2", "$date#$raceNo".hashCode(), "Race $raceNo result is in",
                    "The result of race $raceNo is settled. Tap to see it.")
                announced++
            }
        }
        // Saved after posting and also when nothing was posted.
        prefs.edit().putString("result_state", writeMeetingState(decision.state)).apply()
        val settled = races.count { it.settled }
        val status = when {
            decision.seededSilently -> "seeded: $settled settled"
            decision.meetingAdvanced -> "new meeting $date: $settled settled"
            else -> "ok: $settled settled"
        }
        // The last count is races that were due but not posted: with 3 fresh races and alerts off
        // it is 0 announced and 3 left.
        return PollOutcome(status, announced, raceNos.size - announced, flags)
    }

    /**
     * Folds a snapshot into the state. The first snapshot is adopted silently. Seen keys are
     * "<date>#<raceNo>" for the watched date only; when the meeting date changes they start again,
     * and a date watched before counts races up to its high-water mark as seen.
     */
    private fun announce(state: MeetingState?, date: String, races: List<RaceStatus>): AnnounceDecision {
        val settled = races.filter { it.settled }.map { it.raceNo }
        val hwm = HashMap<String, Int>()
        @Suppress("UNCHECKED_CAST")
        if (state != null) hwm.putAll(state.hwmByDate as Map<String, Int>)
        val top = settled.mapNotNull { it.toIntOrNull() }.maxOrNull()
        // The high-water mark only rises: settled 1, 2, 5 on a date marked 3 raise it to 5, and
        // non-numeric numbers are skipped.
        if (top != null && top > (hwm[date] ?: 0)) hwm[date] = top
        val keys = settled.map { "$date#$it" }.toMutableSet()
        // A missing or unseeded state adopts the snapshot as seen and announces nothing.
        if (state == null || !state.seeded) {
            return AnnounceDecision(emptyList<String>(), MeetingState(true, date, keys, hwm), true, false)
        }
        val advanced = state.meetingDate != date
        // Read from the saved state, not from hwm, which may already hold this snapshot's top
        // race.
        val oldMark = state.hwmByDate[date] as Int? ?: 0
        val fresh = settled.filter {
            // Same date: fresh means not yet in seenKeys, so seen {D#1, D#2} with 1, 2, 3 settled
            // gives [3]. New date: fresh means above that date's saved mark (0 if never watched),
            // so returning to a date marked 5 with 4 and 6 settled gives [6]. A non-numeric number
            // counts as above any mark.
            if (advanced) (it.toIntOrNull() ?: Int.MAX_VALUE) > oldMark else "$date#$it" !in state.seenKeys
        }.sortedBy { it.toIntOrNull() ?: Int.MAX_VALUE }
        @Suppress("UNCHECKED_CAST")
        if (!advanced) keys.addAll(state.seenKeys as Set<String>)
        return AnnounceDecision(fresh, MeetingState(true, date, keys, hwm), false, advanced)
    }

    /** Alerts when the next meeting's card is published or revised; returns (status, notified, suppressed). */
    fun pollMeeting(ctx: Context, meetingAlerts: Boolean): Triple<String, Boolean, Boolean> {
        // Sent without a cookie, and only 200 is accepted.
        val (code, body) = get("/api/next-meeting", null)
        if (code != HttpURLConnection.HTTP_OK) throw IOException("HTTP $code")
        val json = JSONObject(body)
        val date = json.optString("date", "")
        val rev = json.optString("rev", "")
        val prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val state = prefs.getString("meeting_state", null)?.let { readRevisionState(it) }
        val now = System.currentTimeMillis()
        // Taken from the state saved before this poll: a card after a known meeting counts as
        // updated, otherwise as published.
        val kind = if (state?.hadMeeting == true) "updated" else "published"
        var suppressed = false
        val decision = when {
            // The first run saves the revision silently with 0 as the last alert time, so the next
            // changed card may alert at once.
            state == null || !state.seeded -> NotifyDecision(false, RevisionState(true, rev, date.isNotBlank(), 0L), "meeting: seeded")
            date.isBlank() -> NotifyDecision(false, RevisionState.copy(state, true, "", false, 0L, 9), "meeting: none")
            // Same revision as a known meeting: the state is kept and nothing is posted.
            state.hadMeeting && rev == state.prevRev -> NotifyDecision(false, state, "meeting: no change")
            // The window runs from the last posted alert: an alert at minute 0 blocks a new
            // revision at minute 20 but allows one at minute 30, since the test is >=. Alerts
            // turned off or a missing permission also fall through to the suppressed branch.
            meetingAlerts && canNotify(ctx) && now - state.lastAlertMs >= MEETING_ALERT_WINDOW_MS ->
                NotifyDecision(true, RevisionState(true, rev, true, now), "meeting: card $kind")
            else -> {
                // Dropped, not deferred: the revision is taken in and the last alert time kept.
                suppressed = true
                NotifyDecision(false, RevisionState.copy(state, true, rev, true, 0L, 9), "meeting: card $kind (suppressed)")
            }
        }
        if (decision.notify) {
            // 4243 is the push message's id too, so the same card never shows twice.
            notify(ctx, "ixmedor_meeting", 4243, "\uD83C\uDFC7 Next meeting",
                "The racecard for $date " + (if (kind == "updated") "has been updated." else "is out."))
        }
        // Saved in every branch, so the next poll compares against this revision.
        prefs.edit().putString("meeting_state", writeRevisionState(decision.state)).apply()
        return Triple(decision.status, decision.notify, suppressed)
    }

    /**
     * Returns the status code and, only for 200, the whole body; any other code gives an empty
     * body.
     */
    private fun get(path: String, cookie: String?): Pair<Int, String> {
        val conn = URL(BASE + path).openConnection() as HttpURLConnection
        try {
            // 10 seconds to connect and 15 to read; a timeout surfaces as an IOException to the
            // caller.
            conn.connectTimeout = 10_000
            conn.readTimeout = 15_000
            conn.setRequestProperty("User-Agent", "IxmeDorApp")
            if (cookie != null) conn.setRequestProperty("Cookie", cookie)
            val code = conn.responseCode
            val body = if (code == HttpURLConnection.HTTP_OK) conn.inputStream.bufferedReader().use { it.readText() } else ""
            return Pair(code, body)
        } finally {
            // Runs on every path, including when reading the body throws.
            conn.disconnect()
        }
    }

    /**
     * Below Android 13 there is no runtime notification permission, so this is always true there.
     */
    private fun canNotify(ctx: Context): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ctx.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    private fun notify(ctx: Context, channel: String, id: Int, title: String, text: String) {
        // Every alert uses request code 4 with FLAG_UPDATE_CURRENT, so they all share one
        // PendingIntent that opens MainActivity.
        val open = PendingIntent.getActivity(ctx, 4, Intent(ctx, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val note = Notification.Builder(ctx, channel)
            .setSmallIcon(R.drawable.ic_stat_ixmedor)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, note)
    }

    private fun readMeetingState(raw: String?): MeetingState? {
        // No saved string gives null; a saved string missing any field throws JSONException.
        val json = JSONObject(raw ?: return null)
        val keys = json.getJSONArray("seenKeys")
        val marks = json.getJSONObject("hwmByDate")
        val hwm = HashMap<String, Int>()
        for (date in marks.keys()) hwm[date] = marks.getInt(date)
        return MeetingState(json.getBoolean("seeded"), json.getString("meetingDate"),
            (0 until keys.length()).map { keys.getString(it) }.toMutableSet(), hwm)
    }

    /**
     * The field names must match what readMeetingState reads.
     */
    private fun writeMeetingState(state: MeetingState): String = JSONObject()
        .put("seeded", state.seeded)
        .put("meetingDate", state.meetingDate)
        .put("seenKeys", JSONArray(state.seenKeys))
        .put("hwmByDate", JSONObject(state.hwmByDate))
        .toString()

    /**
     * A missing field throws JSONException; the names must match writeRevisionState.
     */
    private fun readRevisionState(raw: String): RevisionState {
        val json = JSONObject(raw)
        return RevisionState(json.getBoolean("seeded"), json.getString("prevRev"),
            json.getBoolean("hadMeeting"), json.getLong("lastAlertMs"))
    }

    private fun writeRevisionState(state: RevisionState): String = JSONObject()
        .put("seeded", state.seeded)
        .put("prevRev", state.prevRev)
        .put("hadMeeting", state.hadMeeting)
        .put("lastAlertMs", state.lastAlertMs)
        .toString()
}
