package com.ixmedor.app

/** How the server-advertised version relates to this build. */
enum class UpdateStatus { NONE, AVAILABLE, MANDATORY }
