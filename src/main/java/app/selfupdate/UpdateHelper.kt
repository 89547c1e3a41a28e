/*
 * Holds static helpers behind an app's self-update flow, alongside unrelated helpers for key
 * dispatch, file copying, coroutine wrapping, Kotlin metadata and naming. The update path starts
 * in maybeCheck or checkNow, which start a check, and begin, which either hands Play installs to
 * the Play in-app flow or starts an UpdateTask on a new thread. downloadUpdateApk,
 * verifyDownloadedUpdate and installUpdate are separate steps that fetch the APK, check its
 * checksum and signer, and open the system installer. installUpdate shares state through
 * pendingApk and pendingUpdate: both are set while install permission is missing and cleared once
 * it is granted. The reflection caches for key dispatch hold a looked-up flag next to the member,
 * so each lookup is tried at most once per process.
 */
package app.selfupdate

import B0.DispatchRunnable

import C2.E0_2

import I.N_2
import I.O_2
import I.k_2

import R2.x_2

import Z2.l_2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.webkit.WebView

import androidx.core.content.FileProvider
import androidx.work.A_2

import b3.G_2

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.ixmedor.app.ActivityRestartTask
import com.ixmedor.app.MainActivity
import com.ixmedor.app.R
import com.ixmedor.app.UpdateChecker
import com.ixmedor.app.UpdateFlowHandler
import com.ixmedor.app.UpdateInfo
import com.ixmedor.app.UpdateStatus
import com.ixmedor.app.UpdateTask

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

import q3.o_2

/**
 * toString returns describe() only when variant is 14; every other variant falls back to the
 * default Object toString.
 */
abstract class UpdateHelper(@JvmField val variant: Int) {

    abstract fun describe(): String

    override fun toString(): String = when (variant) {
        14 -> describe()
        else -> super.toString()
    }

    companion object {
        /**
         * Set to true after the first lookup of onMenuKeyEvent whether or not it was found, so a
         * missing method is not searched for again.
         */
        @JvmField
        var menuKeyLookedUp: Boolean = false

        /**
         * Stays null when the action bar class has no public onMenuKeyEvent(KeyEvent); dispatch
         * then skips the menu-key step.
         */
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        /**
         * Same once-only guard as menuKeyLookedUp, applied to the Dialog listener field lookup.
         */
        @JvmField
        var onKeyListenerLookedUp: Boolean = false

        /**
         * Accessible handle on Dialog's private key-listener field, or null if the field lookup
         * failed.
         */
        @JvmField
        var onKeyListenerField: Field? = null

        /** APK waiting for the install-unknown-apps permission. */
        @Volatile
        @JvmField
        var pendingApk: File? = null

        /** Update info belonging to [pendingApk]. */
        @Volatile
        @JvmField
        var pendingUpdate: UpdateInfo? = null

        /**
         * Starts a background update check, once per activity. Installs from Play update through
         * Play instead.
         */
        @JvmStatic
        fun maybeCheck(activity: MainActivity, webView: WebView) {
            // The Play-install test runs first, so Play installs are never added to the registry;
            // a repeat call for an activity already in the registry returns before a second check
            // starts.
            if (UpdateChecker.isInstalledFromPlayStore(activity) || !UpdateChecker.registry.add(activity)) return
            UpdateChecker.startUpdateCheck(activity, webView)
        }

        /** The page asked for a check: runs one now. */
        @JvmStatic
        fun checkNow(activity: MainActivity, webView: WebView) = UpdateChecker.startUpdateCheck(activity, webView)

        /**
         * Starts the update the page asked for: the Play in-app flow for Play installs (immediate when
         * mandatory), else download, verify and install on a background thread.
         */
        @JvmStatic
        fun begin(activity: MainActivity, action: UpdateStatus, update: UpdateInfo, webView: WebView) {
            if (UpdateChecker.isInstalledFromPlayStore(activity)) {
                val manager = AppUpdateManagerFactory.create(activity)
                // The first argument is true only for a MANDATORY action; this flag decides
                // between the immediate and the flexible flow.
                val flow = UpdateFlowHandler(action == UpdateStatus.MANDATORY, activity, manager)
                // The flow runs only when the update-info task succeeds; no failure listener is
                // attached, so a failed lookup ends the call silently.
                manager.appUpdateInfo.addOnSuccessListener { flow.invoke(it) }
                return
            }
            // Runs off the UI thread because download and hashing do network and disk work.
            Thread(UpdateTask(activity, update, webView, 2)).start()
        }

        /**
         * Checks the downloaded APK against the expected checksum and the installed app's signing
         * certificate. Returns an error message, or `null` if the update may be installed.
         */
        @JvmStatic
        fun verifyDownloadedUpdate(context: Context, file: File, info: UpdateInfo): String? {
            // The checksum step is skipped entirely when the expected hash is empty or whitespace;
            // the signer comparison below still applies in every case.
            if (!info.sha256.isBlank()) {
                // Any exception while opening or hashing the file gives null, and null is treated
                // the same as a mismatch.
                val actual = try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    FileInputStream(file).use { stream ->
                        val buffer = ByteArray(65536)
                        while (true) {
                            val read = stream.read(buffer)
                            // read returns -1 at end of stream; stopping on 0 as well keeps the
                            // loop from spinning.
                            if (read <= 0) break
                            digest.update(buffer, 0, read)
                        }
                    }
                    // Lower-case hex, two characters per byte, so a 32-byte digest becomes 64
                    // characters; the compare below ignores case, so an upper-case expected hash
                    // also matches.
                    digest.digest().joinToString("") { "%02x".format(it) }
                } catch (e: Exception) {
                    null
                }
                if (actual == null || !actual.equals(info.sha256, ignoreCase = true)) {
                    return "Update failed verification (checksum). Not installed."
                }
            }
            // Only the first signer certificate of the installed app is hashed; on API 28+ it
            // comes from signingInfo, on older releases from the signatures array. Any failure
            // yields null.
            val installedSigner = try {
                val packageManager = context.packageManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo?.apkContentsSigners?.firstOrNull()?.toByteArray()?.let { sha256Hex(it) }
                } else {
                    packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                        .signatures?.firstOrNull()?.toByteArray()?.let { sha256Hex(it) }
                }
            } catch (e: Exception) {
                null
            }
            val absolutePath = file.absolutePath
            // The same first-signer hash, read from the downloaded archive; the chain yields null
            // when the archive cannot be parsed.
            val archiveSigner = try {
                val packageManager = context.packageManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageManager.getPackageArchiveInfo(absolutePath, PackageManager.GET_SIGNING_CERTIFICATES)
                        ?.signingInfo?.apkContentsSigners?.firstOrNull()?.toByteArray()?.let { sha256Hex(it) }
                } else {
                    packageManager.getPackageArchiveInfo(absolutePath, PackageManager.GET_SIGNATURES)
                        ?.signatures?.firstOrNull()?.toByteArray()?.let { sha256Hex(it) }
                }
            } catch (e: Exception) {
                null
            }
            // Both hashes must be readable: if either is null the update is refused as unreadable,
            // otherwise it passes only when the two hex strings match ignoring case.
            if (installedSigner != null && archiveSigner != null) {
                if (!installedSigner.equals(archiveSigner, ignoreCase = true)) {
                    return "Update failed verification (signature). Not installed."
                }
                return null
            }
            return "Update failed verification (signature unreadable). Not installed."
        }

        @JvmStatic
        fun runSuspendBlock(block: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>): Any? {
            // The block runs directly on the calling thread with the wrapped completion, and its
            // return value is passed back unchanged.
            val context = completion.context
            // The wrapper depends only on whether the completion's context is the very same
            // instance as EmptyCoroutineContext, compared by identity.
            val probeCompletion = if (context === EmptyCoroutineContext) { l2.d(completion) } else { l2.e_2(completion, context)
            }
            return block.invoke(receiver, probeCompletion)
        }

        @JvmStatic
        fun <T> readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
            // The leading int is a presence flag: 0 means a null was written, any other value
            // means the object's data follows. The writer must use the same layout.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // Only IOException from close is swallowed; any other exception still propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        @JvmStatic
        fun copyRawResourceToFile(dest: File, res: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                // openRawResource can throw before the copy starts; the finally still runs, and
                // closeQuietly accepts the null stream.
                inputStream = res.openRawResource(id)
                return copyStreamToFile(dest, inputStream)
            } finally {
                closeQuietly(inputStream)
            }
        }

        @JvmStatic
        fun copyStreamToFile(dest: File, source: InputStream): Boolean {
            // Disk writes on this thread are allowed by StrictMode only for this copy; the finally
            // restores the previous policy on both success and failure.
            val oldPolicy = android.os.StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            try {
                // false truncates any existing file, so a shorter source leaves no stale tail.
                outputStream = FileOutputStream(dest, false)
                val buffer = ByteArray(1024)
                // Copies in 1 KiB chunks until read reports -1.
                var bytesRead = source.read(buffer)
                while (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    bytesRead = source.read(buffer)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                // On a failed copy the partly written destination file is left on disk.
                return false
            } finally {
                closeQuietly(outputStream)
                // The output is closed before the policy is restored, so the close also runs under
                // the relaxed policy.
                android.os.StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /** Reads the Kotlin metadata annotation of [klass]; returns `null` if there is none or it can't be used. */
        @JvmStatic
        fun readKotlinClassMetadata(klass: Class<*>): N2.b_2? {
            // Every visitor slot is reset before scanning, so the checks below see only this
            // class's annotations.
            val visitor = a3.f_2()
            visitor.a = null
            visitor.b = null
            visitor.c = 0
            visitor.d = null
            visitor.e = null
            visitor.f = null
            visitor.g = null
            visitor.h = null
            // Each declared annotation is matched by its fully qualified name. The third branch
            // applies only while a3.f_2.i is false and no kind has been recorded yet, so the first
            // annotation whose class id maps to a kind wins.
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = annotation.annotationClass.java
                val classId = O2.c_2.a(annotationClass)
                val fqName = classId.a()
                val argumentVisitor: l_2? = when {
                    fqName == x_2.a -> a3.d(visitor, 0)
                    fqName == x_2.o -> A.g(14, visitor)
                    !a3.f_2.i && visitor.g == null -> {
                        val kind = a3.f_2.j[classId]
                        if (kind != null) {
                            visitor.g = kind
                            a3.d(visitor, 1)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                if (argumentVisitor != null) {
                    // Feeds the annotation's values into the chosen argument visitor, which fills
                    // the visitor slots read below.
                    z2.C_2.y(argumentVisitor, annotation, annotationClass)
                }
            }
            val currentVersion = f3.f_2.g_2
            val kind = visitor.g
            val versionArray = visitor.a
            val header: a3.b_2?
            if (kind != null && versionArray != null) {
                val metadataVersion = f3.f_2(versionArray, (visitor.c and 8) != 0)
                // When b rejects the current version, the data in d is moved to f and d is
                // cleared. When b accepts it, a CLASS, FILE_FACADE or MULTIFILE_CLASS_PART kind
                // with no d gives null.
                if (!metadataVersion.b(currentVersion)) {
                    visitor.f = visitor.d
                    visitor.d = null
                } else if ((kind == a3.a_2.CLASS || kind == a3.a_2.FILE_FACADE || kind == a3.a_2.MULTIFILE_CLASS_PART)
                    && visitor.d == null
                ) {
                    return null
                }
                val strings = visitor.h
                if (strings != null) {
                    // The strings are passed to f3.a_2.a and the result is discarded; only the
                    // call itself is made here.
                    f3.a_2.a(strings)
                }
                header = a3.b_2(kind, metadataVersion, visitor.d, visitor.f, visitor.e, visitor.b, visitor.c)
            } else {
                header = null
            }
            if (header == null) {
                return null
            }
            // Pairs the class with its header; reached only when a header exists.
            return N2.b_2(klass, header)
        }

        @JvmStatic
        fun createCoroutineUnintercepted(receiver: Continuation<Any?>, completion: Continuation<Any?>, block: Function2<Any?, Continuation<Any?>, Any?>): Continuation<Any?> {
            // A block of type m2.a_2 builds its own continuation; any other block is wrapped. The
            // wrapper is chosen by identity with EmptyCoroutineContext, the same rule
            // runSuspendBlock uses.
            return if (block is m2.a_2) {
                block.create(receiver, completion)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    // The two wrappers take their arguments in different orders; keep each call's
                    // order as written.
                    l2.b_2(completion, receiver, block)
                } else {
                    l2.c_2(completion, context, block, receiver)
                }
            }
        }

        /**
         * Returns true if [current] equals [other], or if [current] is wrapped in one pair of
         * parentheses and its trimmed content equals [other].
         */
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // A null other never matches, because current is non-null here and the final compare
            // also fails against null.
            if (current == other) {
                return true
            }
            // An empty string matches only when other is also empty, which the check above
            // already covers.
            if (current.isEmpty()) {
                return false
            }
            val length = current.length
            var index = 0
            var depth = 0

            // The scan rejects a string that does not start with '(', or whose depth returns to
            // zero before the last character. For example "(a)(b)" closes at index 2 of 6 and
            // gives false, while "( abc )" closes only at its last index.
            while (index < length) {
                val ch = current[index]
                if (index == 0 && ch != '(') {
                    return false
                }
                if (ch == '(') {
                    depth++
                } else if (ch == ')' && --depth == 0 && index != current.length - 1) {
                    return false
                }
                index++
            }
            // Unbalanced input such as "((x)" ends with depth 1 and is rejected.
            if (depth != 0) {
                return false
            }
            // Only one layer is stripped: "( abc )" against "abc" gives true, but "((x))" against
            // "x" compares "(x)" with "x" and gives false.
            return current.substring(1, current.length - 1).trim() == other
        }

        /**
         * Handles a key event for a view that captured its key down before API 28.
         *
         * @return `true` if the key event was consumed.
         */
        @JvmStatic
        fun consumeKeyForViewTag(view: View, event: KeyEvent): Boolean {
            // From API 28 on, the platform handles unhandled key events itself, so this path
            // always reports not consumed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return false
            }
            // The per-view manager lives in a view tag and is created on first use with all slots
            // empty.
            var onUnhandledKeyEventMgr: N_2? = view.getTag(R.id.tag_unhandled_key_event_manager) as N_2?
            if (onUnhandledKeyEventMgr == null) {
                onUnhandledKeyEventMgr = N_2()
                onUnhandledKeyEventMgr.a = null
                onUnhandledKeyEventMgr.b = null
                onUnhandledKeyEventMgr.c = null
                view.setTag(R.id.tag_unhandled_key_event_manager, onUnhandledKeyEventMgr)
            }
            val lastEvent = onUnhandledKeyEventMgr.c
            // The same event object seen again returns false, so one event is handled once here.
            // The weak reference keeps the manager from holding the event alive.
            if (lastEvent != null && lastEvent.get() === event) {
                return false
            }
            onUnhandledKeyEventMgr.c = WeakReference(event)
            if (onUnhandledKeyEventMgr.b == null) {
                onUnhandledKeyEventMgr.b = SparseArray<WeakReference<View>>()
            }
            val capturedKeys = onUnhandledKeyEventMgr.b
            var reference: WeakReference<*>? = null
            // On key up the capture entry is taken and removed, so a capture ends with its up
            // event; other actions only read the entry.
            if (event.action == KeyEvent.ACTION_UP) {
                val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                if (indexOfKey >= 0) {
                    reference = capturedKeys.valueAt(indexOfKey)
                    capturedKeys.removeAt(indexOfKey)
                }
            }
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode)
            }
            if (reference == null) {
                // No view captured this key code, so the event is not consumed.
                return false
            }
            val capturedView = reference.get() as View?
            if (capturedView != null && I.B_2.b(capturedView)) {
                val listeners = capturedView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                if (listeners != null) {
                    val lastIndex = listeners.size - 1
                    if (lastIndex >= 0) {
                        // A registered listener can never be cast to the expected listener type.
                        listeners[lastIndex]!!.javaClass
                        throw ClassCastException()
                    }
                }
            }
            // Returns true whenever a captured entry existed, even if its view has since been
            // collected.
            return true
        }

        /** Dispatches a key event to an Activity or Dialog the way the platform did before API 28. */
        @JvmStatic
        fun dispatchKeyEventCompat(component: k_2?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
            // Without a component there is nothing to dispatch to.
            if (component == null) {
                return false
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return component.a(event)
            }
            // For an Activity, the order is user interaction, the action bar's menu-key hook, the
            // window, the decor view via O_2.b, and finally KeyEvent.dispatch back to the
            // activity. Each stage stops the chain as soon as it consumes the event.
            if (callback is Activity) {
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        if (!menuKeyLookedUp) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            menuKeyLookedUp = true
                        }
                        var handled = false
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, event)
                                if (result != null) {
                                    // A null result or a reflective failure leaves handled false,
                                    // and dispatch falls through to the window.
                                    handled = result as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                        if (handled) {
                            return true
                        }
                    }
                }
                if (window.superDispatchKeyEvent(event)) {
                    return true
                }
                val decorView = window.decorView
                if (O_2.b(decorView, event)) {
                    return true
                }
                // The decor view's dispatcher state may be null; KeyEvent.dispatch accepts that.
                return event.dispatch(callback, decorView?.keyDispatcherState, callback)
            }
            if (callback is Dialog) {
                if (!onKeyListenerLookedUp) {
                    try {
                        // The listener is read from Dialog's private field through reflection,
                        // looked up once and then cached; if the field is missing, the listener
                        // step is skipped.
                        val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        onKeyListenerField = field
                        field.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    onKeyListenerLookedUp = true
                }
                val field = onKeyListenerField
                val listener = if (field != null) {
                    try {
                        field.get(callback) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
                // The dialog's key listener gets the first chance, before the window.
                if (listener != null && listener.onKey(callback, event.keyCode, event)) {
                    return true
                }
                // A dialog without a window makes this throw a NullPointerException.
                val window = callback.window!!
                if (window.superDispatchKeyEvent(event)) {
                    return true
                }
                val decorView = window.decorView
                if (O_2.b(decorView, event)) {
                    return true
                }
                return event.dispatch(callback, decorView?.keyDispatcherState, callback)
            }
            // For other callbacks the view is tried before the component, and a null view goes
            // straight to the component.
            return (view != null && O_2.b(view, event)) || component.a(event)
        }

        /** Downloads the update APK into the app's files dir; returns the file, or `null` on failure. */
        @JvmStatic
        fun downloadUpdateApk(context: Context, info: UpdateInfo): File? {
            var downloaded: File? = null
            try {
                // The mkdirs result is ignored; if the directory can't be made, opening the target
                // below throws and the method returns null.
                val updatesDir = File(context.filesDir, "updates")
                updatesDir.mkdirs()
                // The name depends only on versionName, so downloading the same version again
                // overwrites the earlier file.
                val target = File(updatesDir, "Sample-" + info.versionName + ".apk")
                val connection = URL(info.url).openConnection() as HttpURLConnection
                connection.connectTimeout = 15000
                connection.readTimeout = 30000
                connection.setRequestProperty("User-Agent", "SampleApp")
                try {
                    // Any status other than 200 returns null without an exception being thrown.
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        connection.inputStream.use { input ->
                            FileOutputStream(target).use { output -> input.copyTo(output, DEFAULT_BUFFER_SIZE) }
                        }
                        // Set only after the copy finishes, so a copy that fails partway leaves a
                        // partial file on disk but returns null.
                        downloaded = target
                    }
                } finally {
                    try {
                        // Disconnects even when the status check or the copy throws; errors from
                        // disconnect itself are ignored.
                        connection.disconnect()
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                // Only the exception's class name is logged, not its message.
                Log.w("SampleUpdate", "self-update download failed: " + e.javaClass.simpleName)
            }
            return downloaded
        }

        @JvmStatic
        fun reportInstallError(ctx: Activity, wv: WebView, message: String) {
            // Logs the attempt and pushes an "error" progress state to the page before posting the
            // UI-thread task; a failure to post is ignored.
            UpdateChecker.logUpdateAttempt(ctx, "error \u2014 $message")
            UpdateChecker.updateProgress(wv, "error", message)
            try {
                ctx.runOnUiThread(DispatchRunnable(ctx, 23, message))
            } catch (e: Exception) {
            }
        }

        /** Returns the class ID at [index] in this name resolver. */
        @JvmStatic
        fun d3.f_2.getClassIdAt(index: Int): g3.b_2 {
            return g1.f_2.n(G(index), n0(index))
        }

        @JvmStatic
        fun o_2.getMembersOf(filter: q3.f_2 = q3.f_2.m): Collection<*> = f(filter, q3.l_2.b)

        /** Returns the name at [index] in this name resolver. */
        @JvmStatic
        fun d3.f_2.getClassNameAt(index: Int): g3.e_2 {
            return g3.e_2.d(j0(index))
        }

        @JvmStatic
        fun getPropertySignature(proto: G_2, nameResolver: d3.f_2, typeTable: L2.B_2, field: Boolean, synthetic: Boolean, requireHasFieldFlagForField: Boolean): Z2.o_2? {
            // Without the signature extension on the proto, no signature can be built, so the
            // result is null.
            val signature = A_2.o(proto, e3.k_2.d) as e3.e_2? ?: return null
            if (field) {
                // Field mode returns only the field signature; the requireHasFieldFlagForField
                // flag is passed through unchanged.
                val fieldSignature = f3.h_2.b(proto, nameResolver, typeTable, requireHasFieldFlagForField) ?: return null
                return A_2.l(fieldSignature)
            }
            // The synthetic-method form is used only when bit 2 of the signature flags is set; its
            // string is the resolved name followed by the resolved descriptor.
            if (synthetic && (signature.b and 2) == 2) {
                val syntheticMethod = signature.d_2
                return Z2.o_2(nameResolver.j0(syntheticMethod.c) + nameResolver.j0(syntheticMethod.d_2))
            }
            return null
        }

        @JvmStatic
        fun getPropertySignatureOrDefault(proto: G_2, nameResolver: d3.f_2, typeTable: L2.B_2, field: Boolean = false, synthetic: Boolean = false): Z2.o_2? =
            getPropertySignature(proto, nameResolver, typeTable, field, synthetic, true)

        /** Creates a temporary file. Returns `null` if failure */
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The process and thread ids make names distinct across threads and processes; for
            // example pid 1234 and tid 5678 give ".font1234-5678-0". createNewFile returns false
            // for an existing file, so up to 100 suffixes are tried before giving up.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) return file
                } catch (e: IOException) {
                }
            }
            return null
        }

        /** Opens the system installer for [apk], or first asks for permission to install unknown apps. */
        @JvmStatic
        fun installUpdate(activity: Activity, view: WebView, apk: File, info: UpdateInfo?) {
            try {
                // With install permission, pending state is cleared and the APK is shared through
                // the app's FileProvider authority with read access granted to the installer.
                if (activity.packageManager.canRequestPackageInstalls()) {
                    pendingApk = null
                    pendingUpdate = null
                    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", apk)
                    // ACTION_VIEW is tried first, and INSTALL_PACKAGE only when launching it
                    // throws; if both fail the page shows an error naming the last exception.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        activity.startActivity(intent)
                        UpdateChecker.logUpdateAttempt(activity, "installer opened")
                    } catch (e: Exception) {
                        Log.w(
                            "SampleUpdate",
                            "ACTION_VIEW install failed: " + e.javaClass.simpleName + "; trying ACTION_INSTALL_PACKAGE"
                        )
                        val installIntent = Intent("android.intent.action.INSTALL_PACKAGE")
                        installIntent.data = uri
                        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            activity.startActivity(installIntent)
                            UpdateChecker.logUpdateAttempt(activity, "installer opened (INSTALL_PACKAGE)")
                        } catch (e2: Exception) {
                            Log.w("SampleUpdate", "install intent failed: " + e2.javaClass.simpleName)
                            reportInstallError(
                                activity, view,
                                "Couldn't open the installer (" + e2.javaClass.simpleName
                                    + "). Open Sample.apk from your Files app."
                            )
                        }
                    }
                    // Returns here so the restart task at the end runs only on the no-permission
                    // path.
                    return
                }
                // Set before the settings screen opens; the fields are volatile, so other threads
                // see them immediately.
                pendingApk = apk
                pendingUpdate = info
                UpdateChecker.logUpdateAttempt(activity, "needs install permission")
                UpdateChecker.updateProgress(view, "install", "Allow Sample to install apps, then tap Update now again.")
                try {
                    activity.startActivity(
                        Intent(
                            "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            Uri.parse("package:" + activity.packageName)
                        )
                    )
                    // Once the settings screen opens, the call ends and leaves the pending APK in
                    // place.
                    return
                } catch (e: Exception) {
                    Log.w("SampleUpdate", "unknown-sources settings failed: " + e.javaClass.simpleName)
                }
            } catch (e: Exception) {
                // Catches failures not handled inside, for example FileProvider rejecting a path
                // outside its configured roots.
                Log.w("SampleUpdate", "self-update install failed: " + e.javaClass.simpleName)
                reportInstallError(activity, view, "Install failed (" + e.javaClass.simpleName + ").")
                return
            }
            try {
                // Reached only when permission is missing and the settings screen could not be
                // opened.
                activity.runOnUiThread(ActivityRestartTask(activity, 0))
            } catch (e: Exception) {
            }
        }

        /** Returns the intercepted continuation, or [continuation] itself if there is none. */
        @JvmStatic
        fun getInterceptedOrNull(continuation: Continuation<*>): Continuation<*> {
            // A continuation of another type, or one whose intercepted() gives null, is returned
            // as is.
            val impl = continuation as? m2.c_2
            return impl?.intercepted() ?: continuation
        }

        /** Returns true if all Java members behind this callable are accessible. */
        @JvmStatic
        fun z2.b_2.isAccessibleCallable(): Boolean {
            // Each known callable kind checks the Java members resolved for it and returns false
            // on the first inaccessible one. Members that resolve to null are skipped, so a
            // callable with no Java members counts as accessible. Any other kind throws.
            when (this) {
                is z2.i_2 -> {
                    a.a_2.m(this)?.let { if (!it.isAccessible) return false }
                    a.a_2.n(this.b())?.let { if (!it.isAccessible) return false }
                    a.a_2.n(this.d())?.let { if (!it.isAccessible) return false }
                }
                is z2.s_2 -> {
                    a.a_2.m(this)?.let { if (!it.isAccessible) return false }
                    a.a_2.n(this.b())?.let { if (!it.isAccessible) return false }
                }
                is z2.l_2 -> {
                    a.a_2.m(this.c())?.let { if (!it.isAccessible) return false }
                    a.a_2.n(this)?.let { if (!it.isAccessible) return false }
                }
                is z2.f_2 -> {
                    a.a_2.m(this.c())?.let { if (!it.isAccessible) return false }
                    a.a_2.n(this)?.let { if (!it.isAccessible) return false }
                }
                is z2.e_2 -> {
                    a.a_2.n(this)?.let {
                        if (!it.isAccessible) return false
                    }

                    // z2.e_2 also checks the members reached through E0_2; a null anywhere in the
                    // chain skips that check.
                    val member = (E0_2.a(this)?.h()?.v() as? AccessibleObject)
                    if (member?.isAccessible == false) return false

                    val constructor = (E0_2.a(this)?.f()?.v() as? Constructor<*>)
                    if (constructor?.isAccessible == false) return false
                }
                else -> throw UnsupportedOperationException("Unknown callable: $this (${this::class.java})")
            }
            return true
        }

        @JvmStatic
        fun isNotUtf8ContinuationByte(b: Byte): Boolean = b > -65

        /** Maps the content at [uri] read-only into memory; returns `null` if it can't be opened. */
        @JvmStatic
        fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            return try {
                // A null descriptor gives null. Closing the stream and descriptor does not
                // invalidate the returned mapping, since a Java mapped buffer stays valid after
                // its channel is closed.
                val descriptor = A.l_2.a(contentResolver, uri, "r", null) ?: return null
                descriptor.use {
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // Only IOException is mapped to null; other exceptions propagate.
                null
            }
        }

        /**
         * Strips [prefix] from this name when an upper-case letter or another non-lower-case
         * character follows it. The rest is prefixed with [replacement] if given, else it is
         * decapitalized when [decapitalize] is set.
         */
        @JvmStatic
        fun g3.e_2.nameWithoutPrefix(prefix: String, decapitalize: Boolean = true, replacement: String? = null): g3.e_2? {
            // Returns null when b is set, when the name does not start with prefix, or when
            // nothing follows the prefix.
            if (this.b) return null
            val identifier = this.c()
            if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null
            val next = identifier[prefix.length]
            // A lower-case ASCII letter after the prefix means the prefix is part of a longer
            // word, so there is no match; digits and other characters are allowed.
            if (next in 'a'..'z') return null
            if (replacement != null) {
                // The replacement is prepended as given, with no case change; for example
                // "isEnabled" with prefix "is" and replacement "set" becomes "setEnabled".
                return g3.e_2.e(replacement + identifier.removePrefix(prefix))
            }
            if (!decapitalize) return this
            var rest = identifier.removePrefix(prefix)
            if (rest.isNotEmpty() && a.a_2.t(0, rest)) {
                // When a.a_2.t holds at indexes 0 and 1, the characters up to one before the first
                // index where it fails go through a.a_2.C and the rest is kept. For a rest of
                // length 8 that first fails at index 4, indexes 0 to 2 are converted and 3 to 7
                // are appended unchanged.
                if (rest.length != 1 && a.a_2.t(1, rest)) {
                    val firstNotUpper = rest.indices.firstOrNull { !a.a_2.t(it, rest) }
                    rest = if (firstNotUpper != null) {
                        val end = firstNotUpper - 1
                        a.a_2.C(rest.substring(0, end)) + rest.substring(end)
                    } else {
                        a.a_2.C(rest)
                    }
                } else {
                    val first = rest[0]
                    // With only the first character passing, just an ASCII A to Z first letter is
                    // lower-cased.
                    if (first in 'A'..'Z') {
                        rest = first.lowercaseChar() + rest.substring(1)
                    }
                }
            }
            // The final name is returned only if g3.e_2.f accepts it; otherwise the result is
            // null.
            return if (g3.e_2.f(rest)) g3.e_2.e(rest) else null
        }

        /** Stores the surrounding text and selection in the editor's extras. */
        @JvmStatic
        fun setSurroundingText(info: EditorInfo, text: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            // Extras are created lazily so an EditorInfo without a bundle still works.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // The text is copied into a new builder; a null text stores a null value under the
            // surrounding-text key.
            val builder = if (text != null) SpannableStringBuilder(text) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun sha256Hex(bytes: ByteArray): String {
            // Gives 64 lower-case hex characters; verifyDownloadedUpdate compares these hashes
            // ignoring case.
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
