/*
 * Drives MainActivity's update flow against TestServer, which answers /api/app-version with a
 * version JSON and /app.apk with fixed bytes. The tests cover how a check is classified and
 * prompted, and how the download is checked by checksum and signer. They also cover opening the
 * installer or the unknown-sources settings page, leaving Play installs to Play, and posting one
 * notification per version. Static update state is cleared before each test and the server closed
 * after it, or both would leak into the next test in the same JVM.
 */
package com.ixmedor.app

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.webkit.CookieManager
import app.selfupdate.UpdateHelper
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class UpdateFlowTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and the https routing
     * follows its port.
     */
    private val server = TestServer()
    private val apk = "apk bytes".toByteArray()
    private val apkUri = "content://com.ixmedor.app.fileprovider/updates/Sample-1.6.0.apk"

    @Before fun reset() { UpdateChecker.latestInfo = null; UpdateHelper.pendingApk = null; UpdateHelper.pendingUpdate = null }
    @After fun stop() = server.close()

    /**
     * The extra text is spliced in just before the closing brace, so callers pass a leading comma
     * and more fields; the tests treat code 49 as newer than the installed build and 48 as not.
     */
    private fun version(extra: String = "") = """{"versionCode":49,"versionName":"1.6.0","path":"/app.apk"$extra}"""

    /** Launches with the server offering [body] and the APK; the page is ours. */
    private fun launch(body: String = version()): ActivityController<MainActivity> {
        server.reply("/api/app-version", 200, body)
        server.reply("/app.apk", 200, apk)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { it.get().currentUrl = "https://app-server.example/m" }
    }

    private fun prompt(): AlertDialog {
        TestServer.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /** The installed app and the APK it downloads carry the same signer. */
    private fun signBoth() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val signing = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("0a0b0c"))) }
        pm.getInternalMutablePackageInfo("com.ixmedor.app").signingInfo = signing
        // The archive info is keyed by the exact path the download is expected to be saved under,
        // the same file name that apkUri ends with.
        val path = File(RuntimeEnvironment.getApplication().filesDir, "updates/Sample-1.6.0.apk").absolutePath
        pm.setPackageArchiveInfo(path, PackageInfo().also { it.packageName = "com.ixmedor.app"; it.signingInfo = signing })
    }

    private fun installs(allowed: Boolean) = shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(allowed)

    @Test
    fun launchCheckRecordsAndPromptsANewerVersion() {
        // The version request must carry this cookie, as the last assert checks; TestServer routes
        // the updates host locally.
        CookieManager.getInstance().setCookie("https://updates.example", "s=1")
        launch(version(""","notes":"Faster""""))
        val dialog = prompt()
        assertEquals(49, UpdateChecker.latestInfo!!.versionCode)
        assertEquals("Update available", shadowOf(dialog).title)
        // The message is the app name with versionName, a blank line, then the notes, and a
        // non-mandatory update may be dismissed.
        assertEquals("IxmeDor 1.6.0\n\nFaster", shadowOf(dialog).message)
        assertTrue(shadowOf(dialog).isCancelable)
        assertEquals("s=1", server.requests.single { it.path == "/api/app-version" }.cookie)
    }

    @Test
    fun checkClassifiesNoneAndMandatory() {
        // "not json" keeps the launch check from prompting, and waiting for its one request keeps
        // it from racing the direct checks below.
        val activity = launch("not json").get()
        TestServer.waitFor { server.requests.size == 1 }
        fun check(body: String): AlertDialog? {
            server.reply("/api/app-version", 200, body)
            UpdateTask(null, activity, activity.webView).run()
            return ShadowAlertDialog.getLatestAlertDialog()
        }
        for (none in listOf("not json", """{"versionCode":48,"versionName":"1.5.13"}""")) {
            assertNull(check(none))
            assertNull(UpdateChecker.latestInfo)
        }
        // Either a mandatory flag or a minVersionCode of 49 makes the update required; the dialog
        // list is reset so an earlier dialog is not read.
        for (mandatory in listOf(version(""","mandatory":true"""), version(""","minVersionCode":49"""))) {
            ShadowAlertDialog.reset()
            val dialog = check(mandatory)!!
            assertEquals("Update required", shadowOf(dialog).title)
            assertFalse(shadowOf(dialog).isCancelable)
        }
    }

    @Test
    fun startUpdateReportsAChecksumMismatch() {
        // "00" cannot match the APK's SHA-256, so the download fails its checksum.
        val activity = launch(version(""","sha256":"00"""")).get()
        prompt()
        activity.Bridge().startUpdate()
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() != null }
        val message = "Update failed verification (checksum). Not installed."
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        // The same message goes to a toast, the diagnostic line and the page's progress hook.
        assertTrue(activity.Bridge().updateDiag().startsWith("error \u2014 $message \u00b7 "))
        assertEquals("window.__mkUpdateProgress && window.__mkUpdateProgress(\"error\",\"$message\")",
            shadowOf(activity.webView).lastEvaluatedJavascript)
    }

    @Test
    fun promptButtonRejectsAnUnreadableSignerAndDeletesTheApk() {
        val activity = launch().get()
        prompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestServer.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Update failed verification (signature unreadable). Not installed.", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.any { it.path == "/app.apk" })
        assertFalse(File(activity.filesDir, "updates/Sample-1.6.0.apk").exists())
    }

    @Test
    fun verifiedApkOpensTheInstallerWithItsFileProviderUri() {
        signBoth()
        installs(true)
        // The digest is given in uppercase hex, so the checksum check is expected to accept that
        // case.
        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02X".format(it) }
        val activity = launch(version(""","sha256":"$sha"""")).get()
        prompt()
        activity.Bridge().startUpdate()
        TestServer.waitFor { activity.Bridge().updateDiag().startsWith("installer opened") }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(apkUri, intent.data.toString())
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun withoutInstallPermissionTheApkWaitsForTheNextResume() {
        signBoth()
        installs(false)
        val controller = launch()
        val activity = controller.get()
        prompt()
        activity.Bridge().startUpdate()
        // Waits for both the saved pending APK and the settings screen, since either may come
        // first.
        TestServer.waitFor { UpdateHelper.pendingApk != null && shadowOf(activity).peekNextStartedActivity() != null }
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.action)
        assertEquals("package:com.ixmedor.app", settings.dataString)
        installs(true)
        // Once installs are allowed, a resume is expected to launch the installer for the pending
        // APK and clear it.
        controller.pause().resume()
        assertEquals(apkUri, shadowOf(activity).nextStartedActivity.dataString)
        assertNull(UpdateHelper.pendingApk)
    }

    @Test
    fun playInstallsLeaveTheUpdateToPlay() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setInstallSourceInfo("com.ixmedor.app", "com.android.vending", "com.android.vending")
        val activity = launch().get()
        UpdateChecker.latestInfo = UpdateInfo(49, 0, "1.6.0", "https://updates.example/app.apk", "", "", true)
        activity.Bridge().startUpdate()
        // The self-update path is skipped, so no version or APK request is made even with latest
        // info set.
        assertTrue(server.requests.isEmpty())
        // When Play offers an update, the immediate flow is launched once.
        val info = w1.a_2().apply { a = 2; flows[1] = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE) }
        val flow = UpdateFlowHandler(true, activity, AppUpdateManagerFactory.create(activity))
        flow.invoke(info)
        // The flow is expected to be started through the activity's intent sender with request
        // code 9102.
        assertEquals(9102, shadowOf(activity).lastIntentSenderRequest.requestCode)
        assertTrue(info.e)
    }

    @Test
    fun notifyUpdatePostsOncePerVersionCode() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server.reply("/api/app-version", 200, version())
        val nm = app.getSystemService(NotificationManager::class.java)!!
        UpdateChecker.notifyUpdate(app)
        assertEquals("IxmeDor 1.6.0 is ready \u2014 tap to update.", shadowOf(nm).getNotification(7710).extras.getCharSequence("android.text").toString())
        nm.cancelAll()
        // cancelAll removed the first notification, so an empty list proves the second call posted
        // nothing for the same version code rather than replacing it.
        UpdateChecker.notifyUpdate(app)
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
    }
}
