// Stand-in for androidx's ComponentActivity back handling: a back press goes to the newest enabled
// back callback, else to the platform's default back.
package base

import android.app.Activity

open class BaseActivity : Activity() {
    /** The back dispatcher; onBackPressed() dispatches one back press. */
    @JvmField
    val onBackPressedDispatcher = OnBackPressedDispatcher()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    inner class OnBackPressedDispatcher {
        val callbacks = ArrayList<BackCallback>()

        fun onBackPressed() {
            val callback = callbacks.lastOrNull { it.enabled }
            @Suppress("DEPRECATION")
            if (callback != null) callback.handleOnBackPressed() else super@BaseActivity.onBackPressed()
        }
    }
}

/** A back callback; only an enabled one is handed back presses. */
abstract class BackCallback {
    var enabled = true

    abstract fun handleOnBackPressed()
}
