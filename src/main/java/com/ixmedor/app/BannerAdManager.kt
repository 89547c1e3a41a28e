package com.ixmedor.app

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.ads.oq

class BannerAdManager(@JvmField val activity: MainActivity, @JvmField val container: FrameLayout) {

    /**
     * The fallback order is AdMob, then MAX, then Appodeal. networkIndex points into this list.
     */
    @JvmField val networks = listOf(AdNetwork.ADMOB, AdNetwork.MAX, AdNetwork.APPODEAL)
    private var admobBanner: AdView? = null
    @JvmField var maxBanner: MaxAdView? = null
    private var appodealBanner: BannerView? = null
    @JvmField var visible = false
    private var started = false
    @JvmField var networkIndex = 0
    @JvmField var pinnedNetwork: AdNetwork? = null
    private val requestedNetworks = mutableSetOf<AdNetwork>()
    private val reportedNetworks = mutableSetOf<AdNetwork>()
    val privacyUrl = "https://app-server.example/privacy"
    val termsUrl = "https://app-server.example/terms"

    fun loadAdMobBanner() {
        if (admobBanner != null) return
        if ("ca-app-pub-0000000000000000/0000000000".isBlank()) return
        try {
            val v = AdView(activity)
            v.adUnitId = "ca-app-pub-0000000000000000/0000000000"
            v.setAdSize(AdSize.BANNER)
            v.visibility = View.GONE
            v.adListener = oq(this)
            container.addView(v, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM))
            admobBanner = v
            // If the banner is created after the ad was made visible and AdMob is the current
            // network, the pending load starts now.
            if (visible && networks.getOrNull(networkIndex) == AdNetwork.ADMOB) loadNextNetwork()
        } catch (e: Exception) {
            Log.w("IxmeDorAds", "AdMob banner build failed: ${e.javaClass.simpleName}")
        }
    }

    fun loadAppodealBanner() {
        if (appodealBanner != null) return
        try {
            val v = Appodeal.getBannerView(activity)
            v.visibility = View.GONE
            container.addView(v, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM))
            appodealBanner = v
            // This is the same catch-up as for AdMob. loadNextNetwork returned early while this
            // view was still null.
            if (visible && networks.getOrNull(networkIndex) == AdNetwork.APPODEAL) loadNextNetwork()
        } catch (e: Exception) {
            Log.w("IxmeDorAds", "Appodeal banner build failed: ${e.javaClass.simpleName}")
        }
    }

    fun hideNetwork(network: AdNetwork) {
        val view = when (network) {
            AdNetwork.ADMOB -> admobBanner
            AdNetwork.MAX -> maxBanner
            AdNetwork.APPODEAL -> appodealBanner
        }
        if (view != null && view.visibility != View.GONE) view.visibility = View.GONE
    }

    /** Marks a network as failed once and moves on to the next one in the order. */
    fun onNetworkFailed(network: AdNetwork) {
        // Each network is reported failed at most once. A second report for the same network, such
        // as the 8-second timeout after an earlier failure, is ignored.
        if (!reportedNetworks.add(network)) return
        hideNetwork(network)
        // The index stops at the last network, so nothing further is tried after Appodeal fails.
        // While hidden the index still moves on; the next network loads once the banner is shown.
        if (networkIndex < networks.size - 1) {
            networkIndex++
            if (visible) loadNextNetwork()
        }
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        // Hiding clears started so the next setVisible(true) calls loadNextNetwork again.
        // requestedNetworks still blocks reloading a network that was already requested.
        if (!visible) {
            started = false
            val pinned = pinnedNetwork
            if (pinned != null) hideNetwork(pinned)
            hideNetwork(AdNetwork.ADMOB)
            hideNetwork(AdNetwork.MAX)
            hideNetwork(AdNetwork.APPODEAL)
            return
        }
        val pinned = pinnedNetwork
        // A pinned network is only shown again; no new load is started.
        if (pinned != null) {
            showNetwork(pinned)
            return
        }
        if (started) return
        started = true
        loadNextNetwork()
    }

    fun showNetwork(network: AdNetwork) {
        // A network that loads while the banner is hidden stays pinned and is shown with it later.
        if (!visible) return
        val view = when (network) {
            AdNetwork.ADMOB -> admobBanner
            AdNetwork.MAX -> maxBanner
            AdNetwork.APPODEAL -> appodealBanner
        }
        if (view != null && view.visibility != View.VISIBLE) view.visibility = View.VISIBLE
    }

    /** Loads a rewarded ad; RewardedLoadCallback shows it once loaded. */
    fun showRewarded(race: Int) {
        RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
            RewardedLoadCallback(activity))
    }

    fun loadNextNetwork() {
        if (!visible) return
        val network = networks.getOrNull(networkIndex) ?: return
        when (network) {
            AdNetwork.ADMOB -> {
                // With no view yet this returns without arming the timeout. The load function for
                // that banner starts it once the view exists.
                val v = admobBanner ?: return
                // Each network's load is requested at most once for the lifetime of this manager.
                if (!requestedNetworks.add(network)) return
                v.loadAd(AdRequest.Builder().build())
            }
            AdNetwork.MAX -> {
                val v = maxBanner ?: return
                if (!requestedNetworks.add(network)) return
                v.loadAd()
            }
            AdNetwork.APPODEAL -> {
                appodealBanner ?: return
                if (!requestedNetworks.add(network)) return
                // 64: Appodeal banner view type
                Appodeal.show(activity, 64)
            }
        }
        // A network that has not loaded within 8 seconds counts as failed; a loaded one is pinned.
        container.postDelayed({ if (pinnedNetwork != network) onNetworkFailed(network) }, 8_000L)
    }
}
