/*
 * Adds the callback straight to the dispatcher's list; nothing here ties it to a lifecycle.
 */
package com.ixmedor.app

import base.BaseActivity
import base.BackCallback

/** Registers the activity's back callback with its back dispatcher. */
object ActivityHooks {
    @JvmStatic
    fun install(activity: BaseActivity, callback: BackCallback) {
        activity.onBackPressedDispatcher.callbacks.add(callback)
    }
}
