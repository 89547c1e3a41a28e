/*
 * Exercises UpdateHelper's companion helpers one area per test against the Robolectric
 * application, checking return values for good and bad input rather than using mocks. The
 * StrictMode test restores a lax policy at the end, so later tests do not inherit disk-write
 * logging.
 */
package app.selfupdate

import android.graphics.Point
import android.net.Uri
import android.os.Parcel
import android.os.StrictMode
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.selfupdate.UpdateHelper.Companion.getPropertySignature
import app.selfupdate.UpdateHelper.Companion.isAccessibleCallable
import app.selfupdate.UpdateHelper.Companion.nameWithoutPrefix
import java.io.ByteArrayInputStream
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateHelperTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun filesAreCopiedMappedAndCreatedUnderTheCallersPolicy() {
        val policy = StrictMode.ThreadPolicy.Builder().detectDiskWrites().penaltyLog().build()
        StrictMode.setThreadPolicy(policy)
        val dest = File(ctx.cacheDir, "copy")
        assertTrue(UpdateHelper.copyStreamToFile(dest, ByteArrayInputStream(byteArrayOf(1, 2, 3))))
        assertArrayEquals(byteArrayOf(1, 2, 3), dest.readBytes())
        // A directory as the target gives false rather than throwing.
        assertFalse(UpdateHelper.copyStreamToFile(ctx.cacheDir, ByteArrayInputStream(byteArrayOf(1))))
        // Copying under a policy that flags disk writes must leave the caller's policy as it was,
        // which is checked by comparing the policy strings.
        assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString())
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)

        assertTrue(UpdateHelper.copyRawResourceToFile(dest, ctx.resources, android.R.raw.loaderror))
        assertArrayEquals(ctx.resources.openRawResource(android.R.raw.loaderror).readBytes(), dest.readBytes())

        val first = UpdateHelper.createTempFontFile(ctx)!!
        // Each call makes a distinct file that already exists on disk.
        assertNotEquals(first, UpdateHelper.createTempFontFile(ctx))
        assertTrue(first.exists())

        val mapped = UpdateHelper.mapReadOnly(ctx, Uri.fromFile(dest))!!
        assertArrayEquals(dest.readBytes(), ByteArray(mapped.remaining()).also { mapped.get(it) })
        // A missing file maps to null.
        assertNull(UpdateHelper.mapReadOnly(ctx, Uri.fromFile(File(ctx.cacheDir, "missing"))))
    }

    @Test
    fun parcelStringsEditorExtrasAndDigest() {
        val parcel = Parcel.obtain()
        parcel.writeInt(0)
        parcel.writeInt(1)
        Point(3, 4).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The parcel holds a 0 marker, then a 1 marker followed by the Point, so the first read
        // gives null and the second gives the point.
        assertNull(UpdateHelper.readNullableParcelable(parcel, Point.CREATOR))
        assertEquals(Point(3, 4), UpdateHelper.readNullableParcelable(parcel, Point.CREATOR))

        assertTrue(UpdateHelper.defaultValueEquals("( foo )", "foo"))
        // One pair of outer parentheses and the spaces inside are stripped: ( foo ) equals foo,
        // but (a)(b) is not one wrapped value, so it does not equal a)(b.
        assertFalse(UpdateHelper.defaultValueEquals("(a)(b)", "a)(b"))
        // The prefix is dropped and a leading run of capitals is lowered: getURLValue gives
        // urlValue, and getter, with no capital after get, gives null.
        assertEquals("urlValue", g3.e_2.e("getURLValue").nameWithoutPrefix("get")!!.c())
        assertEquals("name", g3.e_2.e("getName").nameWithoutPrefix("get")!!.c())
        assertNull(g3.e_2.e("getter").nameWithoutPrefix("get"))

        val info = EditorInfo()
        // The text abc with selection 1 to 2 goes into the extras under the compat keys read
        // below.
        UpdateHelper.setSurroundingText(info, "abc", 1, 2)
        val key = "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_"
        assertEquals("abc", info.extras.getCharSequence(key + "SURROUNDING_TEXT").toString())
        assertEquals(1, info.extras.getInt(key + "SELECTION_HEAD"))
        assertEquals(2, info.extras.getInt(key + "SELECTION_END"))

        // The digest of empty input, in lowercase hex.
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855", UpdateHelper.sha256Hex(ByteArray(0)))
    }

    @Test
    fun keyEventsGoToTheComponentOnApi35() {
        val view = View(ctx)
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)
        assertFalse(UpdateHelper.consumeKeyForViewTag(view, down))
        assertFalse(UpdateHelper.dispatchKeyEventCompat(null, view, null, down))
        // With no listener the key is not consumed, and with a listener the result is whatever the
        // listener returns.
        assertTrue(UpdateHelper.dispatchKeyEventCompat({ it === down }, view, null, down))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun coroutineHelpersStartTheBlockAndHandOnItsResult() {
        // Runs twice, so both an empty context and one holding a name are covered.
        for (context in listOf(EmptyCoroutineContext, CoroutineName("n"))) {
            var result: Result<Any?>? = null
            val completion = Continuation<Any?>(context) { result = it }
            var suspended: Continuation<Int>? = null
            val suspending: suspend Any?.() -> Any? = { suspendCoroutine<Int> { suspended = it } + 1 }
            val block = suspending as Function2<Any?, Continuation<Any?>, Any?>
            // The block suspends on its first step, so the marker comes back; resuming with 41
            // lets it finish and hand 42 to completion.
            assertSame(COROUTINE_SUSPENDED, UpdateHelper.runSuspendBlock(block, null, completion))
            suspended!!.resumeWith(Result.success(41))
            assertEquals(42, result!!.getOrThrow())

            val answering: suspend Any?.() -> Any? = { 7 }
            // The coroutine does not run until resumeWith, which then delivers 7 to completion.
            UpdateHelper.createCoroutineUnintercepted(completion, completion, answering as Function2<Any?, Continuation<Any?>, Any?>)
                .resumeWith(Result.success(Unit))
            assertEquals(7, result!!.getOrThrow())
            // completion has no interceptor, so it comes back as it is.
            assertSame(completion, UpdateHelper.getInterceptedOrNull(completion))
        }
    }

    @Test
    fun reflectionHelpersReadHeadersMembersAndSignatures() {
        val header = UpdateHelper.readKotlinClassMetadata(UpdateHelper::class.java)!!.b
        assertEquals(a3.a_2.CLASS, header.a)
        assertTrue(header.c!!.isNotEmpty())
        // UpdateHelper is a Kotlin class, so its header reads as CLASS with data; String is a Java
        // class and has none.
        assertNull(UpdateHelper.readKotlinClassMetadata(String::class.java))

        val field = Point::class.java.getField("x")
        val method = Point::class.java.getMethod("negate")
        val property = z2.s_2(field, method)
        val function = z2.e_2(method, null)
        assertFalse(property.isAccessibleCallable())
        assertFalse(function.isAccessibleCallable())
        field.isAccessible = true
        method.isAccessible = true
        // Neither callable reports accessible until the Java field and method are made accessible;
        // after that the property, its b() and the function all do.
        assertTrue(property.isAccessibleCallable())
        assertTrue(property.b().isAccessibleCallable())
        assertTrue(function.isAccessibleCallable())
        assertThrows(UnsupportedOperationException::class.java) { object : z2.b_2() {}.isAccessibleCallable() }

        val names = object : d3.f_2 {
            override fun G(index: Int) = ""
            override fun n0(index: Int) = false
            // Index 0 to 3 give x, I, getX and ()I, which the signature pairs below point into.
            override fun j0(index: Int) = listOf("x", "I", "getX", "()I")[index]
        }
        val proto = b3.G_2()
        // With no signature extension set, nothing is found.
        assertNull(getPropertySignature(proto, names, L2.B_2(), false, true, true))
        // The pair (0, 1) names x and I, and the pair (2, 3) names getX and ()I.
        proto.c[e3.k_2.d] = e3.e_2(2, e3.c_2(0, 1), e3.c_2(2, 3))
        // The fifth argument alone picks the getter pair, giving getX()I; the fourth alone picks
        // the field pair, giving x#I; with neither set there is no signature.
        assertEquals("getX()I", getPropertySignature(proto, names, L2.B_2(), false, true, true)!!.a)
        assertEquals("x#I", getPropertySignature(proto, names, L2.B_2(), true, false, true)!!.a)
        assertNull(getPropertySignature(proto, names, L2.B_2(), false, false, true))
    }

    @Test
    fun onlyVariant14DescribesItself() {
        class Described(variant: Int) : UpdateHelper(variant) {
            override fun describe() = "described"
        }
        assertEquals("described", Described(14).toString())
        // Only variant 14 routes toString through describe; variant 3 gives some other string.
        assertNotEquals("described", Described(3).toString())
    }
}
