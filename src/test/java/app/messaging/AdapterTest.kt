/*
 * Robolectric tests that each build Adapter through a different constructor and check what that
 * wrapper does with its input, from string building and binder checks to database queries,
 * reflection, retry back-off, caching and type erasure. The tests share only the application
 * context; the nested classes serve as message, builder, content provider and function fixtures.
 */
package app.messaging

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Binder
import android.os.Messenger
import android.os.RemoteException
import androidx.lifecycle.K_2
import androidx.lifecycle.M_2
import androidx.lifecycle.r_2
import androidx.work.impl.WorkDatabase_Impl
import com.explorestack.protobuf.L1_2
import com.explorestack.protobuf.X1_2
import com.google.android.gms.internal.measurement.A1
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.z1_2
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentForm
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import r1.B0_2
import r1.g1_2
import r1.i0_2
import r1.v_2
import x3.A_2
import x3.Q_2
import x3.TypeConstructor

@RunWith(RobolectricTestRunner::class)
class AdapterTest {
    private val app = RuntimeEnvironment.getApplication()

    class Name
    /**
     * Has an empty body, so it only supplies the name seen in the LoaderManager string.
     */
    class Host : r_2

    @Test
    fun toStringHelperListsEntries() {
        val helper = Adapter(Name())
        helper.appendKeyValue(1, "a")
        helper.appendKeyValue(2, "b")
        // Entries print as key=value in insertion order, with appendKeyValue taking the value
        // first and the key second.
        assertEquals("Name{a=1, b=2}", helper.toString())
    }

    @Test
    fun loaderManagerNamesHostAndKeepsOneModel() {
        val store = M_2()
        val foreign = object : K_2() {}
        // A model of another type sits under the key the manager uses; once the manager is built,
        // the test expects foreign.b to be true.
        store.a["androidx.lifecycle.ViewModelProvider.DefaultKey:Y.a_2"] = foreign
        val manager = Adapter(Host(), store)
        assertTrue(foreign.b)
        // Two managers over one store get the very same second object, so the model is created
        // once and then reused.
        assertSame(manager.second, Adapter(Host(), store).second)
        // The string carries the manager's hex identity and the host's simple name with its own
        // hex identity.
        assertTrue(Regex("LoaderManager\\{[0-9a-f]+ in Host\\{[0-9a-f]+}}").matches(manager.toString()))
    }

    @Test
    fun messengerWrapperChecksDescriptor() {
        // Each binder has a descriptor but no local interface, so the wrapper's choice rests on
        // the descriptor string alone.
        fun binder(descriptor: String) = Binder().apply { attachInterface(null, descriptor) }
        assertTrue(Adapter(binder("android.os.IMessenger")).first is Messenger)
        assertTrue(Adapter(binder("com.google.android.gms.iid.IMessengerCompat")).second is W0.f_2)
        // An unknown descriptor is rejected with RemoteException rather than wrapped.
        assertThrows(RemoteException::class.java) { Adapter(binder("android.os.IOther")) }
    }

    @Test
    fun dependencyQueryReadsDependents() {
        // A null path gives an in-memory database, fresh for this test.
        val db = SQLiteDatabase.create(null)
        val dao = Adapter(WorkDatabase_Impl(db))
        // Rows pair a work id with the id it depends on: b and c depend on a, d on x, so a's
        // dependents are b and c.
        db.execSQL("INSERT INTO dependency VALUES ('b','a'), ('c','a'), ('d','x')")
        // Sorted so the check does not depend on row order.
        assertEquals(listOf("b", "c"), dao.getDependentWorkIds("a").sortedBy { it })
        // A null id gives an empty list rather than an error.
        assertEquals(emptyList<String?>(), dao.getDependentWorkIds(null))
    }

    /**
     * Its accessor names follow the Values pattern that the reflective field looks up by name on
     * the message class.
     */
    class Msg(private val items: List<Int>) : X1_2() {
        fun getValuesList() = items
        fun getValues(i: Int) = items[i]
        fun getValuesCount() = items.size
    }

    class Bld : L1_2() {
        private val items = ArrayList<Int>()
        fun getValuesList(): List<Int> = items
        fun getValues(i: Int) = items[i]
        fun setValues(i: Int, v: Int) { items[i] = v }
        fun addValues(v: Int) { items.add(v) }
        fun getValuesCount() = items.size
        fun clearValues() = items.clear()
    }

    @Test
    fun repeatedFieldAccessorWorksThroughReflection() {
        // Built from the field name and both classes; first is expected to be primitive int.
        val field = Adapter("Values", Msg::class.java, Bld::class.java)
        assertEquals(Int::class.javaPrimitiveType, field.first)
        val builder = Bld()
        field.f(builder, listOf(1, 2))
        field.g(builder, 3)
        field.a(builder, 0, 9)
        // The builder's list ends as [9, 2, 3]; the next checks read index 1 as 2 and the count as
        // 3, and after the following call the count is 0.
        assertEquals(listOf(9, 2, 3), field.o(builder))
        assertEquals(2, field.d(builder, 1))
        assertEquals(3, field.i(builder))
        field.l(builder)
        assertEquals(0, field.i(builder))
        val message = Msg(listOf(4, 5))
        assertEquals(listOf(4, 5), field.p(message))
        assertEquals(5, field.r(1, message))
        assertEquals(2, field.j(message))
        assertThrows(UnsupportedOperationException::class.java) { field.h(builder) }
    }

    class Fn(private val out: n_2, vararg names: String) : s_2(*names) {
        /**
         * Answers every name it was registered under by returning out, whatever the state and
         * arguments.
         */
        override fun b(name: String, state: o_2, args: List<n_2>) = out
    }

    @Test
    fun evaluateDispatchesCallsToRegisteredFunctionOrFallback() {
        val one = object : n_2 {}
        val other = object : n_2 {}
        // An empty function map with a fallback that answers other; one Fn is then registered
        // under both add and plus.
        val functions = Adapter(HashMap<Any?, Any?>(), 0, Fn(other, "fallback"))
        functions.register(Fn(one, "add", "plus"))
        val state = o_2()
        assertSame(one, functions.evaluate(state, q_2("plus", listOf())))
        // plus finds the registered function, while minus is unknown and ends at the fallback.
        assertSame(other, functions.evaluate(state, q_2("minus", listOf())))
        assertSame(other, functions.evaluate(state, other))
    }

    @Test
    fun registrationErrorRetriesBacksOffAndDrops() {
        val scion = i0_2("app")
        val service = B0_2(scion)
        val trigger = g1_2("https://t", 77L, 3)
        val handler = Adapter(service, trigger)
        handler.handleRegistrationError(RuntimeException("x"))
        assertTrue(service.zzj().f.lines.single().startsWith("registerTriggerAsync failed with throwable"))
        assertTrue(service.j1().isEmpty())
        scion.g.a += v_2.M0
        handler.handleRegistrationError(RuntimeException("x"))
        handler.handleRegistrationError(RuntimeException("x"))
        assertEquals(2000L, service.k.a)
        // Two errors after the first flag leave k.a at 2000 and j at 4.
        assertEquals(4, service.j)
        scion.g.a += v_2.K0
        handler.handleRegistrationError(IllegalStateException("Background start"))
        assertEquals(1, service.j)
        assertTrue(service.m)
        assertEquals(3, service.j1().size)
        handler.handleRegistrationError(SecurityException("no"))
        // The 3 and 77L here are the third and second arguments given to g1_2 at the start.
        assertEquals(mapOf(3 to 77L), service.M0().X0())
        service.j = 64
        handler.handleRegistrationError(SecurityException("needs READ_DEVICE_CONFIG"))
        // The count raised to 64 falls back to 1 with k.a at 2000 again, so the earlier count does
        // not carry over.
        assertEquals(1, service.j)
        assertEquals(2000L, service.k.a)
    }

    class Gservices : ContentProvider() {
        override fun onCreate() = true
        /**
         * The path /prefix returns every row whose key starts with any argument; any other path
         * returns the row whose key equals the first argument. Each query bumps the shared count.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("key", "value")).apply {
                queries++
                for ((k, v) in values) {
                    if (if (uri.path == "/prefix") args!!.any { k.startsWith(it) } else k == args!![0]) addRow(arrayOf(k, v))
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * Shared and mutable, so the test can change a value behind the cache.
             */
            val values = hashMapOf("k" to "v1", "p.a" to "pa")
            var queries = 0
        }
    }

    @Test
    fun gservicesCacheLoadsPrefixesAndResets() {
        // Registered under the authority the lookup queries.
        Robolectric.buildContentProvider(Gservices::class.java).create("com.google.android.gsf.gservices")
        A1.a.i = arrayOf("p.")
        val holder = I1_2(app)
        fun get(key: String) = Adapter(holder, 10, key).zza()
        assertEquals("v1", get("k"))
        Gservices.values["k"] = "v2"
        // Still v1 after the provider changed, so the first read was cached.
        assertEquals("v1", get("k"))
        assertEquals("pa", get("p.a"))
        val queries = Gservices.queries
        assertNull(get("p.b"))
        // p.b shares the p. prefix set above, so its absence is answered without another query and
        // the count stays the same.
        assertEquals(queries, Gservices.queries)
        app.contentResolver.notifyChange(z1_2.a, null)
        // After a change notification on z1_2.a the next read returns v2, so the notification
        // clears the cached values.
        assertEquals("v2", get("k"))
    }

    @Test
    fun appSetIdFallsBackToTheDeviceId() {
        val info = Tasks.await(Adapter(app).getAppSetIdInfo(), 1, TimeUnit.SECONDS)
        // Two separate clients give the same id, so it does not change from one instance to the
        // next.
        assertEquals(info.id, Tasks.await(Adapter(app).getAppSetIdInfo(), 1, TimeUnit.SECONDS).id)
    }

    @Test
    fun consentFormShowsAndReportsDismissal() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        var dismissed = 0
        Adapter(activity, 0, ConsentForm.OnConsentFormDismissedListener { dismissed++ })
            .onConsentFormLoadSuccess(ConsentForm())
        // The dismissal listener fires once right after the form loads, with no user action.
        assertEquals(1, dismissed)
    }

    @Test
    fun stopWorkRunsOnTheTaskExecutor() {
        val processor = s0.g()
        processor.a += "w"
        val queued = ArrayList<Runnable>()
        Adapter(processor, D0.a_2 { queued += it }).stopWork(s0.l_2("w"), 7)
        assertTrue("w" in processor.a)
        queued.single().run()
        // w stays until the queued runnable runs, so stopWork only queues the work; afterwards w
        // is gone and 7 is stored for it.
        assertFalse("w" in processor.a)
        assertEquals(7, processor.b["w"])
    }

    @Test
    fun providersBuildTheirObjects() {
        val factory = m1.f_2()
        val component = Adapter(L0.c_2(app), 13, m1.M_2(factory)).zza() as m1.U_2
        // zza builds a new object, and the test checks that the dependencies given to each
        // provider end up inside it.
        assertSame(app, component.a)
        assertSame(factory, component.b)
        val client = Adapter(q1.a_2(androidx.emoji2.text.l_2(app)), 1, x1.c_2 { w1.k_2("pkg") }).zza() as w1.j_2
        assertEquals("pkg", client.b.a)
    }

    @Test
    fun eraserReplacesArgumentsWithStarsAndStopsCycles() {
        val eraser = Adapter(null as W2.e_2?)
        fun type(declaration: Any, vararg args: Q_2, params: List<I2.U_2> = listOf()) =
            A_2(TypeConstructor(declaration, params), args.toList())
        val t = I2.U_2("T", 0)
        val str = type(I2.e_2("String"))
        t.upperBounds += str
        val boxOfStr = type(I2.e_2("Box"), Q_2(str), params = listOf(t))
        val x = I2.U_2("X", 0).apply { upperBounds += boxOfStr }
        val none = W2.a_2(null, null)
        val erased = eraser.getTypeParameterType(x, none)
        // X is bounded by Box<String>; erasure swaps the argument for a star, giving Box[*].
        assertEquals("Box[*]", erased.toString())
        // The same parameter erased twice gives the very same object.
        assertSame(erased, eraser.getTypeParameterType(x, none))
        val y = I2.U_2("Y", 0).apply { upperBounds += x3.q_2(boxOfStr, boxOfStr) }
        // A bound built from two Box bounds prints as a range with both ends erased.
        assertEquals("(Box[*]..Box[*])", eraser.getTypeParameterType(y, none).toString())
        val w = I2.U_2("W", 0).apply { upperBounds += type(x) }
        // W's bound is X itself, so erasure follows X to its bound and still gives Box[*].
        assertEquals("Box[*]", eraser.getTypeParameterType(w, none).toString())
        val z = I2.U_2("Z", 0).apply { upperBounds += type(this) }
        // Z is bounded by itself; erasure stops at the cycle and returns a z3.i_2 instead of
        // recursing.
        assertTrue(eraser.getTypeParameterType(z, none) is z3.i_2)
        // getDefaultType erases the bound carried in its second argument.
        assertEquals("Box[*]", eraser.getDefaultType(W2.a_2(null, boxOfStr)).toString())
    }
}
