package com.ixmedor.app

/** The banner networks, in no particular order; BannerAdManager holds the fallback order. */
enum class AdNetwork { ADMOB, MAX, APPODEAL }
