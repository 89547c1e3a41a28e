package com.ixmedor.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.selfupdate.UpdateHelper
import base.BaseActivity
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinTermsAndPrivacyPolicyFlowSettings
import com.appodeal.ads.Appodeal
import com.appodeal.consent.ConsentManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.internal.ads.Jx
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.TimeUnit

/**
 * WebView wrapper for the IxmeDor site, with a JavaScript bridge for
 * notifications, rewarded unlocks and updates.
 */
class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the bridge is attached, so bridge calls and onResume can read it
     * without a null check.
     */
    lateinit var webView: WebView
    lateinit var splash: TextView
    lateinit var adController: BannerAdManager
    /**
     * When true, the next onResume clears it, reloads the start page and runs syncCookies;
     * otherwise onResume stops after its update checks.
     */
    var reloadOnResume = false

    // Rewarded race-unlock state, set while an unlock-ad flow is in flight.
    var rewardDate: String? = null
    @JvmField
    var rewardRace: Int = 0
    var rewardPending = false

    // Set once the rewarded ad has granted its reward, so its dismissal reports nothing more.
    @JvmField
    var rewardFlag = false

    // Diagnostics text exposed to the page through Bridge.adDiag.
    @JvmField
    var adDiagnostics = ""

    // Set from the bridge thread, read on the main thread.
    @Volatile
    var overlayOpen = false

    // URL of the page currently shown; used to gate the bridge.
    @Volatile
    var currentUrl: String? = null

    /**
     * Trims the date and prefixes it, so " A1 " becomes "unlocked_A1"; a null, empty or
     * whitespace-only date yields null, and callers then neither read nor write anything.
     */
    private fun unlockedKey(date: String?): String? =
        (date ?: "").trim().ifEmpty { null }?.let { "unlocked_$it" }

    // Race numbers unlocked for a date, stored per date.
    private fun loadUnlockedRaces(date: String?): Set<Int> {
        val k = unlockedKey(date) ?: return emptySet()
        // A missing preference reads as an empty string, which parses to an empty set.
        val raw = getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
            .getString(k, "") ?: ""
        // Non-numeric entries are dropped, as are zero and negative numbers, and duplicates
        // collapse: "3, x,0,3,7" gives {3, 7}.
        return raw.split(',').mapNotNull { it.trim().toIntOrNull() }
            .filter { it > 0 }.toSet()
    }

    // Adds a race to the date's unlocked list, the comma list that loadUnlockedRaces reads.
    fun saveUnlockedRace(date: String?, race: Int) {
        // No key means no write, so unlocks for a blank date are never stored.
        val k = unlockedKey(date) ?: return
        // Rewrites the whole list from the current set plus race; adding a race already present
        // leaves the list unchanged, and {3, 7} plus 5 is stored as "3,7,5". A race of zero or
        // less is written but dropped on the next read. apply() saves asynchronously.
        getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE).edit()
            .putString(k, (loadUnlockedRaces(date) + race).joinToString(",")).apply()
    }

    // Reports the outcome of a rewarded unlock back to the page, tagged with the requested date.
    @JvmOverloads
    fun sendRewardEvent(race: Int, reason: String, rewarded: Boolean, date: String? = rewardDate) {
        // Lower-case "true" or "false" becomes the last underscore-separated field of the event.
        val r = if (rewarded) "true" else "false"
        // The template renders a null date as "null", so a call with no date and race 4 sends
        // e=null_4_reward_true. The load is posted to the main thread because bridge calls arrive
        // on a background thread. The default date is read from rewardDate when the call is made.
        runOnUiThread { webView.loadUrl("ixmedor://auth?e=${date}_${race}_${reason}_${r}") }
    }

    // App identity sent to the site on every load (`?appv=…&appd=…&appc=…`).
    var appVersion = "?"
    /**
     * Set to 48 in onCreate; the start-page URL sends it as appc, next to appVersion as appv.
     */
    var buildCode = 0

    lateinit var rootLayout: FrameLayout

    var notifCount = 0

    /**
     * Codes 0 to 3 get names and any other code becomes ERROR_<code>; missing domain or message
     * print as "?". The text is cut to 240 characters: ("banner", 3, null, "No fill") gives
     * "banner code=3 (NO_FILL) domain=? message=No fill".
     */
    fun describeAdError(where: String, code: Int, domain: String?, message: String?): String {
        val name = when (code) {
            0 -> "INTERNAL_ERROR"
            1 -> "INVALID_REQUEST"
            2 -> "NETWORK_ERROR"
            3 -> "NO_FILL"
            else -> "ERROR_$code"
        }
        return "$where code=$code ($name) domain=${domain ?: "?"} message=${message ?: "?"}".take(240)
    }

    // Only https pages on our own host may use the bridge.
    fun isTrustedUri(uri: Uri?): Boolean =
        uri != null && "https".equals(uri.scheme, ignoreCase = true) &&
            "app-server.example".equals(uri.host, ignoreCase = true)

    /**
     * Order matters: rootLayout must exist before BannerAdManager receives it, and the WebView is
     * configured and given the bridge before the first loadUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Stays "?" when the package lookup throws or has no versionName.
        var version = "?"
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        try {
            val name = packageManager.getPackageInfo(packageName, 0).versionName
            if (name != null) version = name
        } catch (ex: Exception) {}
        appVersion = version
        buildCode = 48
        // Created first so the splash, ad setup and settings below can all refer to it.
        webView = WebView(this)
        webView.setBackgroundColor(Color.parseColor("#0d0f14"))
        val splashView = TextView(this)
        splashView.text = "Connecting\u2026"
        splashView.setTextColor(Color.parseColor("#8d97a8"))
        splashView.textSize = 15f
        splashView.gravity = Gravity.CENTER
        splashView.setBackgroundColor(Color.parseColor("#0d0f14"))
        splash = splashView
        try {
            MobileAds.initialize(this)
        } catch (ex: Exception) {}
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.parseColor("#0d0f14"))
        rootLayout = root
        val content = FrameLayout(this)
        content.setBackgroundColor(Color.parseColor("#0d0f14"))
        content.addView(webView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Added after the WebView, so the splash draws on top of it until something hides or
        // removes it.
        content.addView(splash, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // rootLayout holds the content frame; BannerAdManager receives rootLayout, not the content
        // frame.
        rootLayout.addView(content, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        setContentView(rootLayout)
        val ads = BannerAdManager(this, rootLayout)
        adController = ads
        // Each network block below has its own try/catch, so one SDK failing does not stop the
        // others or the WebView setup that follows.
        val networks = ads.networks
        if (networks.contains(AdNetwork.ADMOB)) {
            try {
                MobileAds.initialize(this)
                // Splits a comma list of device IDs, trims each and drops blanks; the request
                // configuration is set only when at least one ID remains.
                val testDevices = "".split(',').map { it.trim() }.filter { it.isNotEmpty() }
                if (testDevices.isNotEmpty()) {
                    MobileAds.setRequestConfiguration(
                        RequestConfiguration.Builder().setTestDeviceIds(testDevices).build())
                }
                try {
                    // The consent update runs asynchronously with ConsentSdkListener as the
                    // success callback and an empty failure lambda; the banner load below starts
                    // without waiting for it.
                    UserMessagingPlatform.getConsentInformation(this)
                        .requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(),
                            ConsentSdkListener(ads)) { }
                } catch (ex: Exception) {
                    Log.w("IxmeDorAds", "AdMob consent flow skipped: " + ex.javaClass.simpleName)
                }
                ads.loadAdMobBanner()
            } catch (ex: Exception) {
                Log.w("IxmeDorAds", "AdMob init failed: " + ex.javaClass.simpleName)
            }
        }
        if (networks.contains(AdNetwork.MAX) && "".isNotBlank()) {
            try {
                // Enables the AppLovin terms and privacy flow with URLs taken from the ad manager,
                // and sets do-not-sell, all before initialize is called.
                val flowSettings: AppLovinTermsAndPrivacyPolicyFlowSettings =
                    AppLovinSdk.getInstance(this).settings.termsAndPrivacyPolicyFlowSettings
                flowSettings.setEnabled(true)
                flowSettings.setPrivacyPolicyUri(Uri.parse(ads.privacyUrl))
                flowSettings.setTermsOfServiceUri(Uri.parse(ads.termsUrl))
                flowSettings.setShowTermsAndPrivacyPolicyAlertInGdpr(true)
                AppLovinPrivacySettings.setDoNotSell(true)
                val builder = AppLovinSdkInitializationConfiguration.builder("")
                    .setMediationProvider("max")
                val testDevices = "".split(',').map { it.trim() }.filter { it.isNotEmpty() }
                if (testDevices.isNotEmpty()) {
                    builder.setTestDeviceAdvertisingIds(testDevices)
                }
                // ConsentSdkListener doubles as the AppLovin initialization callback.
                AppLovinSdk.getInstance(this).initialize(builder.build(), ConsentSdkListener(ads))
            } catch (ex: Exception) {
                Log.w("IxmeDorAds", "MAX init failed: " + ex.javaClass.simpleName)
            }
        }
        if (networks.contains(AdNetwork.APPODEAL) && "".isNotBlank()) {
            try {
                Appodeal.setTesting(false)
                // Auto-cache and the banner listener are set before initialize; the banner load is
                // requested after the consent form call.
                Appodeal.setAutoCache(Appodeal.BANNER, true)
                Appodeal.setBannerCallbacks(AppodealBannerListener(ads))
                Appodeal.initialize(ads.activity, "", Appodeal.BANNER)
                try {
                    ConsentManager.loadAndShowConsentFormIfRequired(this) { }
                } catch (ex: Exception) {
                    Log.w("IxmeDorAds", "Appodeal consent flow skipped: " + ex.javaClass.simpleName)
                }
                ads.loadAppodealBanner()
            } catch (ex: Exception) {
                Log.w("IxmeDorAds", "Appodeal init failed: " + ex.javaClass.simpleName)
            }
        }
        val settings: WebSettings = webView.settings
        // JavaScript must be on for the page to call the bridge; DOM and database storage keep the
        // page's local data between loads.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // Lets page media start without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is left as it is. Android fixes a channel's sound and importance
        // once it is created, so changing them means using a new id, here and in Bridge.notify.
        if (manager.getNotificationChannel("ixmedor_results_v2") == null) {
            val channel = NotificationChannel("ixmedor_results_v2", "Race results",
                NotificationManager.IMPORTANCE_HIGH)
            channel.description = "IxmeDor race result alerts"
            channel.enableVibration(true)
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build())
            manager.createNotificationChannel(channel)
        }
        // The page reaches these methods as window.IxmeDor.
        webView.addJavascriptInterface(Bridge(), "IxmeDor")
        ActivityHooks.install(this, androidx.fragment.app.s_2(this))
        // Runs on every launch but asks the user at most once; see the flag check inside.
        requestNotificationPermission()
        // Periodic background check, only while connected.
        try {
            // Fifteen minutes is WorkManager's minimum periodic interval. UPDATE keeps the
            // existing unique work and updates its spec instead of cancelling it, so each launch
            // does not restart the schedule.
            val request = PeriodicWorkRequestBuilder<ResultWatchWorker>(15, TimeUnit.MINUTES)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork("ixmedor_result_check", ExistingPeriodicWorkPolicy.UPDATE, request)
        } catch (ex: Exception) {}
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookies are allowed for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.webViewClient = Jx(this, 1)
        // onResume builds this same start URL, so the two strings must change together.
        webView.loadUrl("$siteBase/m?appv=$appVersion&appd=2026-10-12&appc=$buildCode")
        // Runs after the start-page load, so a sign-in link that launched the app replaces that
        // load with its own URL.
        handleDeepLink(intent)
        try {
            UpdateHelper.maybeCheck(this, webView)
        } catch (ex: Exception) {}
    }

    /**
     * setIntent makes later getIntent calls see the new link; the existing WebView is reused
     * rather than rebuilt.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink(intent)
    }

    // Flush cookies to disk when backgrounded so the login session survives.
    override fun onPause() {
        super.onPause()
        CookieManager.getInstance().flush()
    }

    // On resume: update checks, pending APK install prompt, and a reload
    // when a payment link bounced us out.
    override fun onResume() {
        super.onResume()
        try {
            // Each resume repeats the update check made in onCreate, with errors ignored.
            UpdateHelper.maybeCheck(this, webView)
        } catch (ex: Exception) {}
        try {
            val updateManager = AppUpdateManagerFactory.create(this)
            // Play in-app update: when a download has already finished, completeUpdate installs it
            // and restarts the app.
            updateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.installStatus() == InstallStatus.DOWNLOADED) updateManager.completeUpdate()
            }
        } catch (ex: Exception) {}
        try {
            val web = webView
            // The downloaded APK is installed only when both the file and its update info are
            // present and the user allows installs from this app; otherwise it stays pending for a
            // later resume.
            val file = UpdateHelper.pendingApk
            if (file != null) {
                val update = UpdateHelper.pendingUpdate
                if (update != null && packageManager.canRequestPackageInstalls()) {
                    runOnUiThread { UpdateHelper.installUpdate(this, web, file, update) }
                }
            }
        } catch (ex: Exception) {}
        // The rest runs only after something has set reloadOnResume, and the flag is cleared first
        // so the reload happens once.
        if (!reloadOnResume) return
        reloadOnResume = false
        try {
            webView.loadUrl("$siteBase/m?appv=$appVersion&appd=2026-10-12&appc=$buildCode")
        } catch (ex: Exception) {}
        // Called after the reload is queued, with whatever cookies the manager holds at that
        // moment.
        syncCookies()
    }

    private fun handleDeepLink(intent: Intent?) {
        val data = intent?.data ?: return
        if (!"ixmedor".equals(data.scheme, ignoreCase = true)) return
        if (!"auth".equals(data.host, ignoreCase = true)) return
        val token = data.getQueryParameter("t")
        val oauth = data.getQueryParameter("e")
        // App sign-in token: the site exchanges it for a session cookie.
        if (!token.isNullOrBlank()) {
            try {
                webView.loadUrl("$siteBase/auth/app-token?t=${Uri.encode(token)}")
            } catch (ex: Exception) {}
            return
        }
        // Google sign-in callback, forwarded to the site.
        if (!oauth.isNullOrBlank()) {
            try {
                webView.loadUrl("$siteBase/m?google=${Uri.encode(oauth)}")
            } catch (ex: Exception) {}
            return
        }
    }

    /**
     * Reads cookies on the calling thread and hands them to MainActivityTask on a new thread; a
     * failed read passes null.
     */
    private fun syncCookies() {
        var cookies: String? = null
        try {
            cookies = CookieManager.getInstance().getCookie(siteBase)
        } catch (ex: Exception) {}
        // Runs off the main thread.
        Thread(MainActivityTask(cookies, this)).start()
    }

    // Android 13+ runtime notification permission, asked at most once.
    fun requestNotificationPermission() {
        try {
            // Below Android 13 notifications need no runtime grant, so nothing happens there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return
                val prefs = getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
                if (prefs.getBoolean("asked_post_notifications", false)) return
                // The flag is saved before the prompt, so after a denial or dismissal this method
                // never asks again, including when Bridge.notify calls it.
                prefs.edit().putBoolean("asked_post_notifications", true).apply()
                requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 9001)
            }
        } catch (ex: Exception) {}
    }

    /**
     * Native bridge for the page. Methods run on a background WebView
     * thread, so they dispatch real work to the main thread.
     */
    inner class Bridge {
        // Every gated bridge method verifies the caller is our page on our host.
        private fun ourPage(): Boolean = isTrustedUri(runCatching { Uri.parse(currentUrl ?: "") }.getOrNull())

        /**
         * Pages not on the site host get an empty string.
         */
        @JavascriptInterface
        fun adDiag(): String = if (ourPage()) adDiagnostics else ""

        @JavascriptInterface
        fun checkForUpdate() {
            if (!ourPage()) return
            val web = webView
            // Runs on a new thread so the JavaScript call returns at once; the WebView reference
            // is captured before the thread starts.
            Thread { UpdateHelper.checkNow(this@MainActivity, web) }.start()
        }

        @JavascriptInterface
        fun checkout(url: String?) {
            // The url argument is never read; the only effect is the dialog.
            if (!ourPage()) return
            // Payments are disabled; the url is not opened.
            runOnUiThread { showPaymentsDisabledDialog() }
        }

        // Native "payments disabled" dialog.
        private fun showPaymentsDisabledDialog() {
            // Showing a Dialog on a finishing or destroyed activity would throw, so the call is
            // dropped.
            if (isFinishing || isDestroyed) return
            val dialog = android.app.Dialog(this@MainActivity)

            // Flat main block with a thin stroke and an accent top strip.
            val content = android.widget.LinearLayout(this@MainActivity).apply {
                orientation = android.widget.LinearLayout.VERTICAL
                // One dp in whole pixels, truncated; at density 2.625 this is 2 px, so the accent
                // strip is 6 px tall.
                val oneDp = android.util.TypedValue.applyDimension(
                    android.util.TypedValue.COMPLEX_UNIT_DIP, 1f,
                    resources.displayMetrics).toInt()
                background = android.graphics.drawable.GradientDrawable().apply {
                    setColor(android.graphics.Color.parseColor("#13151A"))
                    setStroke(oneDp, android.graphics.Color.parseColor("#2A2E37"))
                }
                addView(android.view.View(this@MainActivity).apply {
                    setBackgroundColor(android.graphics.Color.parseColor("#2A83E9"))
                }, android.widget.LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.MATCH_PARENT, oneDp * 3))
            }

            // Converts dp to whole pixels by truncation, so 20 dp at density 1.5 is 30 px.
            fun px(v: Float) = android.util.TypedValue.applyDimension(
                android.util.TypedValue.COMPLEX_UNIT_DIP, v,
                resources.displayMetrics).toInt()

            // Header row: stacked title/subtitle.
            content.addView(android.widget.LinearLayout(this@MainActivity).apply {
                orientation = android.widget.LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER_VERTICAL
                // Width 0 with weight 1 makes this column fill whatever width the row leaves.
                addView(android.widget.LinearLayout(this@MainActivity).apply {
                    orientation = android.widget.LinearLayout.VERTICAL
                    addView(android.widget.TextView(this@MainActivity).apply {
                        text = "IxmeDor Collective Brain"
                        setTextColor(android.graphics.Color.parseColor("#E8EAED"))
                        setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 17f)
                        typeface = android.graphics.Typeface.create(
                            "sans-serif-medium", android.graphics.Typeface.BOLD)
                    })
                    addView(android.widget.TextView(this@MainActivity).apply {
                        text = "The engine is getting smarter"
                        setTextColor(android.graphics.Color.parseColor("#BEC5D0"))
                        setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 13f)
                        setPadding(0, px(3f), 0, 0)
                    })
                }, android.widget.LinearLayout.LayoutParams(0,
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }, android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT))

            // Body text.
            content.addView(android.widget.TextView(this@MainActivity).apply {
                text = "We\u2019re building the IxmeDor Collective Brain in public.\n\nWhen you report a race result and the engine used community signal as part of its prediction, your contribution goes into the model, and the more the engine makes accurate predictions, the more free.\n\nKeep an eye on Play Store updates for updates."
                setTextColor(android.graphics.Color.parseColor("#8d97a8"))
                setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 14f)
                setPadding(px(20f), px(16f), px(20f), px(16f))
            }, android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT))

            // Full-width button that dismisses the dialog.
            val btnBg = android.graphics.drawable.GradientDrawable().apply {
                setColor(android.graphics.Color.parseColor("#2C2F39"))
                // This stroke width is 1 raw pixel, unlike the outer frame's stroke of one dp.
                setStroke(1, android.graphics.Color.parseColor("#4A4A4A"))
            }
            content.addView(android.widget.TextView(this@MainActivity).apply {
                text = "Keep an eye on Play Store updates for updates"
                setTextColor(android.graphics.Color.parseColor("#212121"))
                setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 15f)
                typeface = android.graphics.Typeface.create(
                    android.graphics.Typeface.SERIF, android.graphics.Typeface.BOLD)
                gravity = android.view.Gravity.CENTER
                background = btnBg
                setPadding(px(12f), px(16f), px(12f), px(16f))
                setOnClickListener {
                    // runCatching keeps a dismiss on a window that is already gone from crashing
                    // the app.
                    runCatching { dialog.dismiss() }
                }
            }, android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                val pad = android.util.TypedValue.applyDimension(
                    android.util.TypedValue.COMPLEX_UNIT_DIP, 20f,
                    resources.displayMetrics).toInt()
                // 20 dp on the sides and bottom, half that above, to space the button from the
                // body text.
                setMargins(pad, pad / 2, pad, pad)
            })

            dialog.setContentView(content)
            dialog.show()
            val dialogWindow = dialog.window
            // Clearing the window background after show() leaves only the content's own rounded
            // drawable visible.
            dialogWindow?.setBackgroundDrawable(
                android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Dialog width is 88 percent of the screen width, truncated: 1080 px gives 950 px.
            dialogWindow?.setLayout(
                (resources.displayMetrics.widthPixels * 0.88f).toInt(),
                android.view.WindowManager.LayoutParams.WRAP_CONTENT)
        }

        @JavascriptInterface
        fun checkoutEnabled(): Boolean {
            // The origin check runs but does not change the answer; every caller gets false.
            ourPage()
            return false
        }

        @JavascriptInterface
        fun notify(title: String?, body: String?) {
            if (!ourPage()) return
            // A null title falls back to "IxmeDor". The title is capped at 120 characters and the
            // body at 240.
            val t = (title ?: "IxmeDor").take(120)
            val b = (body ?: "").take(240)
            // Building and posting a notification happens on the main thread.
            runOnUiThread {
                try {
                    // On Android 13 and later without the permission, the message is dropped and
                    // the one-time prompt is tried instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        requestNotificationPermission()
                    } else {
                        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        val notification = Notification.Builder(this@MainActivity, "ixmedor_results_v2")
                            .setSmallIcon(R.drawable.ic_stat_ixmedor)
                            .setContentTitle(t)
                            .setContentText(b)
                            .setAutoCancel(true)
                            .build()
                        // The id is the low 24 bits of the current time in milliseconds, so two
                        // posts in the same millisecond replace each other and ids repeat every
                        // 16,777,216 ms, about 4.7 hours.
                        manager.notify((System.currentTimeMillis() and 0xffffffL).toInt(), notification)
                    }
                } catch (ex: Exception) {}
            }
        }

        @JavascriptInterface
        fun setOverlay(open: Boolean) {
            if (!ourPage()) return
            // Written here on the bridge thread; the field is volatile so the main thread sees the
            // new value.
            overlayOpen = open
        }

        // Rewarded unlock for one race; race <= 0 reports a load failure.
        @JavascriptInterface
        fun showRewarded(date: String?, race: Int) {
            if (!ourPage()) return
            // Race 0 or less is answered at once as a failed load with no ad shown.
            if (race <= 0) {
                sendRewardEvent(race, "load", false, date)
            } else if (loadUnlockedRaces(date).contains(race)) {
                sendRewardEvent(race, "reward", true, date)
            } else {
                // The date and race are stored before the ad is shown, so a later sendRewardEvent
                // with no date argument tags the event with this date.
                rewardDate = date
                rewardRace = race
                runOnUiThread { adController.showRewarded(race) }
            }
        }

        @JavascriptInterface
        fun startUpdate() {
            if (!ourPage()) return
            val web = webView
            // Returns quietly when no update info has been fetched yet, and does nothing when the
            // status is NONE.
            val update = UpdateChecker.latestInfo ?: return
            val action = UpdateChecker.getUpdateStatus(update)
            if (action != UpdateStatus.NONE) {
                runOnUiThread { UpdateHelper.begin(this@MainActivity, action, update, web) }
            }
        }

        @JavascriptInterface
        fun subscribe() {
            if (!ourPage()) return
            // Shows the same payments-disabled dialog as checkout.
            runOnUiThread { showPaymentsDisabledDialog() }
        }

        @JavascriptInterface
        fun unlocked(date: String?): String =
            if (ourPage()) loadUnlockedRaces(date).sorted().joinToString(",", "[", "]") else "[]"

        @JavascriptInterface
        fun updateDiag(): String {
            // Returns the last stored update attempt text, or an empty string when it is missing
            // or the read fails.
            var s = ""
            try {
                val stored = getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)
                    .getString("update_last_attempt", "")
                if (stored != null) s = stored
            } catch (ex: Exception) {}
            return s
        }
    }

    companion object {
        /**
         * One preferences file holds the unlocked-race lists, the notification-prompt flag and
         * update_last_attempt.
         */
        private const val APP_PREFS = "ixmedor_app"
        /**
         * Base for the start page, sign-in loads and the cookie lookup; isTrustedUri repeats this
         * host as its own literal, so both must change together.
         */
        private const val siteBase = "https://app-server.example"

        // Payment/checkout hosts.
        @JvmField
        val paymentHosts = setOf(
            "whop.com", "checkout.whop.com",
            "buy.stripe.com", "checkout.stripe.com", "billing.stripe.com"
        )
    }
}
