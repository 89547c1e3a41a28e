/*
 * Adapter packs many unrelated jobs into one class: an integer tag and two untyped slots, first
 * and second, which each constructor fills with its own kinds of objects. Every method casts those
 * slots to the types it needs, so a method works only on an instance built by the matching
 * constructor, and a mismatched instance fails at the cast. toString and zza switch on tag, while
 * the other methods assume their slot layout without checking it. Notable paths include reflective
 * access to a repeated message field through Method objects kept in second, a settings lookup with
 * a shared, versioned cache, registration-error retry with doubling delays, and upper-bound
 * erasure for type parameters.
 */
package app.messaging

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.K_2
import androidx.lifecycle.L_2
import androidx.lifecycle.M_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.explorestack.protobuf.L1_2
import com.explorestack.protobuf.N2_2
import com.explorestack.protobuf.P1_2
import com.explorestack.protobuf.R1_2
import com.explorestack.protobuf.X1_2
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.ads.NM
import com.google.android.gms.internal.measurement.A1
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.g2_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.z1_2
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import java.io.PrintWriter
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher
import m1.N_2
import m1.U_2
import r1.B0_2
import r1.F0_2
import r1.g1_2
import r1.i0_2
import r1.v_2
import x3.A_2
import x3.O_2
import x3.P
import x3.Q_2
import x3.W_2
import x3.b0_2
import x3.c0_2
import x3.w_2

class Adapter : t3.e_2, P1_2, AppSetIdClient, UserMessagingPlatform.OnConsentFormLoadSuccessListener, N_2, x1.c_2 {

    /**
     * Fixed by the constructor. toString reads tags 5 and 8, and zza reads tags 10 and 13; every
     * other tag takes their default branches.
     */
    @JvmField
    val tag: Int

    /**
     * Its type depends on the constructor, for example a database, a list of entries, a lazy
     * default type or a Messenger.
     */
    @JvmField
    var first: Any? = null

    /**
     * Like first, its type is set by the constructor; many methods cast it to the reflective
     * accessor holder R1_2.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves both slots null, so the caller must assign first and second before any method that
     * casts them is used.
     */
    constructor(tag: Int) {
        this.tag = tag
    }

    /**
     * Tag 11. first is built from the context and an executor and later serves getAppSetIdInfo.
     * second is a single shared i1.e_2, created from the application context.
     */
    constructor(context: Context) {
        this.tag = 11
        val executor = X0.f_2.b
        this.first = i1.g(context, executor)
        // The check and creation happen under the class lock, so concurrent constructions get the
        // same instance and never build two.
        this.second = synchronized(i1.e_2::class.java) {
            if (i1.e_2.e == null) {
                i1.e_2.e = i1.e_2(context.applicationContext)
            }
            i1.e_2.e
        }
    }

    constructor(first: Any?, tag: Int, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Tag 4. Exactly one slot ends up non-null: first holds a plain Messenger, or second holds the
     * compat wrapper.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.tag = 4
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = Messenger(binder)
            this.second = null
        } else {
            // A null descriptor fails both Objects.equals checks, so it is logged and rejected
            // with RemoteException like any unknown descriptor.
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".plus(interfaceDescriptor.toString()))
                throw RemoteException()
            }
            this.second = W0.f_2(binder)
            this.first = null
        }
    }

    /**
     * Tag 8. second supplies the class name that heads toString, and first collects the entries
     * added by appendKeyValue.
     */
    constructor(instance: Any?) {
        this.tag = 8
        this.second = instance
        this.first = ArrayList<String>()
    }

    /**
     * Tag 14, used by handleRegistrationError. The trigger goes in first and the service in
     * second.
     */
    constructor(service: B0_2, trigger: g1_2) {
        this.tag = 14
        this.first = trigger
        this.second = service
    }

    /**
     * Tag 17. first lazily produces the fallback type that getDefaultType returns. second is a
     * function obtained from storage, and getTypeParameterType invokes it.
     */
    constructor(options: W2.e_2?) {
        this.tag = 17
        val storage = w3.l_2("Type parameter upper bound erasure results")
        val defaultTypeFactory = O_2(0, this)
        this.first = lazy(defaultTypeFactory)
        this.second = storage.b(L2.a_2(25, this))
    }

    /**
     * Tag 0. getDependentWorkIds queries the database held in first.
     */
    constructor(database: WorkDatabase_Impl) {
        this.tag = 0
        this.first = database
        this.second = b_2(database, 0)
    }

    /**
     * Tag 5. The store's map is read under a key built from the class's canonical name. A stored
     * value of the right type is reused; otherwise a new one is created and put under that key.
     */
    constructor(host: androidx.lifecycle.r_2?, store: M_2) {
        this.tag = 5
        this.first = host
        val defaultExtras = X.a_2.b
        // The canonical name is null for local and anonymous classes, so no key can be built for
        // them and the constructor throws.
        val canonicalName = Y.a_2::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        val viewModels = store.a
        var viewModel: K_2? = viewModels[key]
        if (Y.a_2::class.java.isInstance(viewModel)) {
            if (viewModel == null) {
                throw NullPointerException("null cannot be cast to non-null type T of androidx.lifecycle.ViewModelProvider.get")
            }
        } else {
            val extras = LinkedHashMap<Any?, Any?>()
            extras.putAll(defaultExtras.a)
            extras[L_2.b] = key
            viewModel = try {
                Y.a_2()
            } catch (e: AbstractMethodError) {
                Y.a_2()
            }
            val previous = viewModels.put(key, viewModel)
            // Any entry displaced under the same key has a() called on it before it is dropped.
            previous?.a()
        }
        this.second = viewModel as Y.a_2
    }

    /**
     * Tag 15. stopWork builds a task from the processor in first and hands it to the executor in
     * second.
     */
    constructor(processor: s0.g, workTaskExecutor: D0.a_2) {
        this.tag = 15
        this.first = processor
        this.second = workTaskExecutor
    }

    constructor(matcher: Matcher?, input: String) {
        this.tag = 2
        this.first = matcher
    }

    /**
     * Tag 7. Reflective accessors are resolved for one repeated field named by name, and each
     * lookup name is built from name with the prefixes and suffixes shown. first keeps the element
     * type, and second keeps the Method holder used by the overrides below.
     */
    constructor(name: String, messageClass: Class<*>, builderClass: Class<*>) {
        this.tag = 7
        val invoker = R1_2(0)
        invoker.a = X1_2.`_access$1000`(messageClass, NM.v("get", name, "List"))
        invoker.b = X1_2.`_access$1000`(builderClass, NM.v("get", name, "List"))
        val intClass = Int::class.javaPrimitiveType
        val getMethod = X1_2.`_access$1000`(messageClass, NM.u("get", name), intClass)
        invoker.c = getMethod
        invoker.d = X1_2.`_access$1000`(builderClass, NM.u("get", name), intClass)
        // The element type comes from the indexed getter's return type. That is why the getter
        // must be resolved before the set and add lookups, which need it as a parameter type.
        val valueType = getMethod.returnType
        invoker.e = X1_2.`_access$1000`(builderClass, NM.u("set", name), intClass, valueType)
        invoker.f = X1_2.`_access$1000`(builderClass, NM.u("add", name), valueType)
        invoker.g_2 = X1_2.`_access$1000`(messageClass, NM.v("get", name, "Count"))
        invoker.h = X1_2.`_access$1000`(builderClass, NM.v("get", name, "Count"))
        invoker.i = X1_2.`_access$1000`(builderClass, NM.u("clear", name))
        this.first = valueType
        this.second = invoker
    }

    /**
     * Maps every name in function.a to the same function in first. A later registration under an
     * existing name replaces the earlier one, and evaluate reads this map.
     */
    fun register(function: s_2) {
        for (name in function.a) {
            val key = name.toString()
            (first as HashMap<Any?, Any?>)[key] = function
        }
    }

    /**
     * Reached from zza for tag 13. It pairs the value from first with the factory obtained from
     * second.
     */
    fun create(): U_2 {
        val application = (first as L0.c_2).a
        val factory = (second as m1.M_2).zza() as m1.f_2
        return U_2(application, factory)
    }

    /**
     * Replaces the element at index through the stored indexed set method.
     */
    override fun a(builder: L1_2, index: Int, value: Any?) {
        X1_2.`_access$1100`((second as R1_2).e as Method, builder, index, value)
    }

    /**
     * Elements are not messages, so every call to b, c or q throws.
     */
    override fun b(builder: L1_2): N2_2 {
        throw UnsupportedOperationException("getFieldBuilder() called on a non-Message type.")
    }

    override fun c(): N2_2 {
        throw UnsupportedOperationException("newBuilderForField() called on a non-Message type.")
    }

    /**
     * Reads the element at index from a builder through the stored indexed getter.
     */
    override fun d(builder: L1_2, index: Int): Any? {
        return X1_2.`_access$1100`((second as R1_2).d as Method, builder, index)
    }

    /**
     * Returns null when no class data is found for classId; otherwise the components in second
     * build the result from that data.
     */
    override fun e(classId: g3.b_2): t3.d? {
        val components = second as Z2.e_2
        val classData = a.a_2.k(first as r0.i_2, classId, f3.f_2.g_2) ?: return null
        O2.c_2.a(classData.a).equals(classId)
        return components.f(classData)
    }

    /**
     * Replaces the whole list by clearing it first and then adding each element in order. value must
     * be a List; an empty list leaves the field cleared.
     */
    override fun f(builder: L1_2, value: Any?) {
        l(builder)
        for (element in value as List<*>) {
            g(builder, element)
        }
    }

    /**
     * Appends one element through the stored add method; f calls it once per list element.
     */
    override fun g(builder: L1_2, value: Any?) {
        X1_2.`_access$1100`((second as R1_2).f as Method, builder, value)
    }

    /**
     * Chains the continuation A.g(21, this) onto the client's task, so callers receive the
     * continuation's task and not the raw one.
     */
    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        return (first as i1.g).appSetIdInfo.continueWithTask(A.g(21, this)) as Task<AppSetIdInfo>
    }

    override fun h(builder: L1_2): Boolean {
        throw UnsupportedOperationException("hasField() called on a repeated field.")
    }

    /**
     * The stored count method returns a boxed value, which is cast to Int. i reads the builder,
     * and j reads a built message.
     */
    override fun i(builder: L1_2): Int {
        return X1_2.`_access$1100`((second as R1_2).h as Method, builder) as Int
    }

    override fun j(message: X1_2): Int {
        return X1_2.`_access$1100`((second as R1_2).g_2 as Method, message) as Int
    }

    /**
     * The builder is sized exactly for "name=value". For example, "id" and 7 become "id=7" with
     * capacity 2 + 1 + 1 = 4.
     */
    fun appendKeyValue(value: Any?, name: String) {
        // Kotlin's toString on a null value gives "null", so a null value is stored as name=null.
        val valueText = value.toString()
        val entry = g.m(StringBuilder(name.length + 1 + valueText.length), name, "=", valueText)
        (first as ArrayList<String>).add(entry)
    }

    /**
     * Clears the field through the stored clear method; f relies on it running before any element
     * is re-added.
     */
    override fun l(builder: L1_2) {
        X1_2.`_access$1100`((second as R1_2).i as Method, builder)
    }

    /**
     * Prints nothing when the count in loaders.c is zero or less.
     */
    fun dumpLoaders(prefix: String, printWriter: PrintWriter) {
        val loaders = (second as Y.a_2).c
        if (loaders.c > 0) {
            printWriter.print(prefix)
            printWriter.println("Loaders:")
            if (loaders.c > 0) {
                if (loaders.b[0] != null) {
                    throw ClassCastException()
                }
                printWriter.print(prefix)
                printWriter.print("  #")
                printWriter.print(loaders.a[0])
                printWriter.print(": ")
                throw NullPointerException()
            }
        }
    }

    /**
     * Reads the whole list from a message; p simply delegates here.
     */
    override fun n(message: X1_2): Any? {
        return X1_2.`_access$1100`((second as R1_2).a as Method, message)
    }

    /**
     * Reads the whole list from a builder rather than from a built message.
     */
    override fun o(builder: L1_2): Any? {
        return X1_2.`_access$1100`((second as R1_2).b as Method, builder)
    }

    /**
     * Shows the loaded form on the Activity in first, with the listener in second receiving the
     * dismissal.
     */
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        consentForm.show(this.first as Activity, this.second as ConsentForm.OnConsentFormDismissedListener)
    }

    override fun p(message: X1_2): Any? {
        return n(message)
    }

    override fun q(builder: L1_2, index: Int): N2_2 {
        throw UnsupportedOperationException("getRepeatedFieldBuilder() called on a non-Message type.")
    }

    /**
     * Reads the element at index from a built message through the stored getter.
     */
    override fun r(index: Int, message: X1_2): Any? {
        return X1_2.`_access$1100`((second as R1_2).c as Method, message, index)
    }

    /**
     * The mapped replacement from typeAttr.f wins when both the input and the result are non-null.
     * Otherwise the lazy default in first is built on first access and reused afterwards.
     */
    fun getDefaultType(typeAttr: W2.a_2): b0_2 {
        val defaultType = typeAttr.f
        if (defaultType != null) {
            val replaced = androidx.work.A_2.F(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (first as Lazy<*>).value as z3.i_2
    }

    override fun t(message: X1_2): Boolean {
        throw UnsupportedOperationException("hasField() called on a repeated field.")
    }

    /**
     * Tag 5 prints as "LoaderManager{<hash> in <Host>{<hash>}}", and tag 8 prints the owner class
     * with its entries.
     */
    override fun toString(): String {
        return when (this.tag) {
            5 -> {
                val sb = StringBuilder(128).append("LoaderManager{")
                    .append(Integer.toHexString(System.identityHashCode(this))).append(" in ")
                val host = first!!
                var simpleName = host.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the text after the last dot of
                // the full name is used instead; "p.q.Host$1" becomes "Host$1". A name with no dot
                // is kept whole.
                if (simpleName.length <= 0) {
                    simpleName = host.javaClass.name
                    val lastDot = simpleName.lastIndexOf('.')
                    if (lastDot > 0) {
                        simpleName = simpleName.substring(lastDot + 1)
                    }
                }
                sb.append(simpleName).append('{')
                    .append(Integer.toHexString(System.identityHashCode(host))).append("}}").toString()
            }
            8 -> {
                val sb = StringBuilder(100)
                sb.append(second!!.javaClass.simpleName)
                sb.append('{')
                val entries = first as ArrayList<*>
                val size = entries.size
                // Separators go only between entries: two entries give "Owner{a=1, b=2}", and an
                // empty list gives "Owner{}".
                for (i in 0 until size) {
                    sb.append(entries[i] as String)
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                }
                sb.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Returns the ids whose dependency row names id as prerequisite, keeping a null column value
     * as a null entry.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val statement = f0.i_2.c(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) {
            // A null id is bound as SQL NULL. Since "= NULL" never matches in SQL, the result is
            // an empty list.
            statement.p(1)
        } else {
            statement.d(1, id)
        }
        val database: WorkDatabase = first as WorkDatabase_Impl
        database.b()
        val cursor: Cursor = database.m(statement, null)
        return try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            statement.e()
        }
    }

    /**
     * Packs the parameter and attributes into one P value and passes it to the function held in
     * second.
     */
    fun getTypeParameterType(typeParameter: I2.U_2, typeAttr: W2.a_2): w_2 {
        val p = P(typeParameter, typeAttr)
        return (second as w3.e_2).invoke(p) as w_2
    }

    /**
     * Stops the current attempt and clears service.i. When the M0 flag is off, the error is only
     * logged, with no retry or drop.
     */
    fun handleRegistrationError(throwable: Throwable) {
        val service = second as B0_2
        service.O0()
        service.i = false
        val scion = service.a as i0_2
        if (!scion.g.Z0(null, v_2.M0)) {
            service.o1()
            service.zzj().f.b(throwable, "registerTriggerAsync failed with throwable")
            return
        }
        // 1: retry later, 2: retry with backoff, 3: drop the trigger
        val errorType: Int
        // When the K0 flag is off, or the message is null, every error is treated as type 2. A
        // "Background" message also sets service.m.
        if (scion.g.Z0(null, v_2.K0)) {
            val message = throwable.message
            service.m = false
            if (message != null) {
                if (throwable is IllegalStateException || message.contains("garbage collected")
                    || throwable.javaClass.simpleName == "ServiceUnavailableException"
                ) {
                    if (message.contains("Background")) {
                        service.m = true
                    }
                    errorType = 1
                } else if (throwable is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    errorType = 3
                } else {
                    errorType = 2
                }
            } else {
                errorType = 2
            }
        } else {
            errorType = 2
        }
        // Shifts the type to 0 = retry later, 1 = backoff and 2 = drop, matching the three
        // branches below.
        val action = errorType - 1
        val trigger = first as g1_2
        if (action != 0) {
            if (action != 1) {
                // Dropping records trigger.b under trigger.c in the array from M0(), saves it
                // back, and resets the delay to 1.
                if (action == 2) {
                    val logger = service.zzj()
                    val appId = r1.M_2.U0(scion.j().V0())
                    logger.f.a(appId, throwable, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                    val array = service.M0().X0()
                    val timestamp = trigger.b
                    array.put(trigger.c, timestamp)
                    service.M0().S0(array)
                    service.j = 1
                    service.o1()
                }
                return
            }
            service.j1().add(trigger)
            // The trigger has already been re-queued. Delays run 1, 2, 4, 8, 16 and 32 seconds;
            // after the 32-second wait j is 64, so the next failure resets it to 1 and only logs,
            // without scheduling.
            if (service.j > 32) {
                service.j = 1
                val logger = service.zzj()
                val appId = r1.M_2.U0(scion.j().V0())
                val error = r1.M_2.U0(throwable.toString())
                logger.i.a(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable")
                return
            }
            val logger = service.zzj()
            val appId = r1.M_2.U0(scion.j().V0())
            val delayText = r1.M_2.U0(service.j.toString())
            val error = r1.M_2.U0(throwable.toString())
            logger.i.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delayText, error)
            val delay = service.j
            // One F0_2 is created on first use and reused for every later backoff.
            if (service.k == null) {
                service.k = F0_2(service, scion, 0)
            }
            // Seconds are converted to milliseconds. With j at most 32 here, the Int product is at
            // most 32000.
            service.k.b((delay * 1000).toLong())
            service.j = service.j shl 1
            return
        }
        // For a retriable error, the backoff is reset and the trigger re-queued without scheduling
        // a delayed run.
        val logger = service.zzj()
        val appId = r1.M_2.U0(scion.j().V0())
        val error = r1.M_2.U0(throwable.toString())
        logger.i.a(appId, error, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable")
        service.j = 1
        service.j1().add(trigger)
    }

    fun stopWork(workSpecId: s0.l_2, reason: Int) {
        // The false flag and the reason are passed into the task, and the executor in second runs
        // it via a().
        val task = B0.q_2(first as s0.g, workSpecId, false, reason)
        (second as D0.a_2).a(task)
    }

    /**
     * Class-typed bounds are rebuilt and substituted with OUT_VARIANCE. A type-parameter bound is
     * replaced by its own upper bounds, or by the default type when typeAttr.e already holds it.
     * Other descriptors add nothing.
     */
    fun eraseUpperBounds(substitutor: W_2, bounds: List<*>, typeAttr: W2.a_2): i2.i_2 {
        val result = i2.i_2()
        val iterator = bounds.iterator()
        // Every bound in the list is erased into the result.
        while (iterator.hasNext()) {
            val bound = iterator.next() as w_2
            val descriptor = bound.G0().b()
            if (descriptor is I2.e_2) {
                val visited = typeAttr.e
                val unwrapped = bound.J0()
                val erased: b0_2
                // Flexible bounds have their lower and upper halves rewritten separately and then
                // rejoined by x3.c_2.f.
                if (unwrapped is x3.q_2) {
                    var lower: A_2 = unwrapped.b
                    if (!lower.G0().a().isEmpty() && lower.G0().b() != null) {
                        // Each argument is taken by its parameter's index. A missing argument, a
                        // parameter already in typeAttr.e, or an argument the substitutor cannot
                        // map becomes x3.F_2 of that parameter.
                        val arguments = (lower.G0().a() as List<I2.U_2>).map { parameter ->
                            var argument = bound.n0().getOrNull(parameter.q()) as Q_2?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitutor.f().d(argument.b()) == null) {
                                argument = x3.F_2(parameter)
                            }
                            argument
                        }
                        lower = x3.c_2.r(lower, arguments, null, 2)
                    }
                    var upper: A_2 = unwrapped.c
                    if (!upper.G0().a().isEmpty() && upper.G0().b() != null) {
                        val arguments = (upper.G0().a() as List<I2.U_2>).map { parameter ->
                            var argument = bound.n0().getOrNull(parameter.q()) as Q_2?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitutor.f().d(argument.b()) == null) {
                                argument = x3.F_2(parameter)
                            }
                            argument
                        }
                        upper = x3.c_2.r(upper, arguments, null, 2)
                    }
                    erased = x3.c_2.f(lower, upper)
                } else {
                    // A bound that is neither flexible nor an A_2 throws.
                    if (unwrapped !is A_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (!unwrapped.G0().a().isEmpty() && unwrapped.G0().b() != null) {
                        val arguments = (unwrapped.G0().a() as List<I2.U_2>).map { parameter ->
                            var argument = bound.n0().getOrNull(parameter.q()) as Q_2?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitutor.f().d(argument.b()) == null) {
                                argument = x3.F_2(parameter)
                            }
                            argument
                        }
                        erased = x3.c_2.r(unwrapped, arguments, null, 2)
                    } else {
                        erased = unwrapped
                    }
                }
                result.add(substitutor.g(x3.c_2.i(erased, unwrapped), c0_2.OUT_VARIANCE))
            } else if (descriptor is I2.U_2) {
                val visited = typeAttr.e
                if (visited != null && visited.contains(descriptor)) {
                    result.add(getDefaultType(typeAttr))
                } else {
                    val upperBounds = descriptor.upperBounds
                    // The recursion reuses the same typeAttr, so the visited set is not extended
                    // here.
                    result.addAll(eraseUpperBounds(substitutor, upperBounds, typeAttr))
                }
            }
        }
        return g1.f_2.b(result)
    }

    /**
     * Only q_2 nodes are dispatched: the function registered under node.a is used, with second as
     * the fallback for unregistered names. All other nodes come back unchanged.
     */
    fun evaluate(state: o_2, node: n_2): n_2 {
        com.google.android.gms.internal.measurement.P.g(state)
        if (node is com.google.android.gms.internal.measurement.q_2) {
            val args = node.b
            val functions = first as HashMap<*, *>
            val name = node.a
            val function = if (functions.containsKey(name)) functions[name] as s_2 else second as s_2
            return function.b(name, state, args)
        }
        return node
    }

    override fun zza(): Any? {
        return when (this.tag) {
            // Tag 10 reads a setting for the key in second, using the cache shared in A1.a.
            10 -> {
                val holder = this.first as I1_2
                val key = second as String
                val contentResolver = holder.a.contentResolver
                val cache = A1.a
                if (contentResolver == null) {
                    throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
                }
                val version: Any?
                synchronized(cache) {
                    // The first use creates the map and a version token and registers a content
                    // observer. Later, if cache.b was set, all maps are cleared, the token is
                    // renewed and the bulk-load flag is reset.
                    if (cache.c == null) {
                        (cache.b as AtomicBoolean).set(false)
                        cache.c = HashMap<Any?, Any?>(16, 1.0f)
                        cache.h = Any()
                        contentResolver.registerContentObserver(z1_2.a, true, M.a_2(1, cache))
                    } else if ((cache.b as AtomicBoolean).getAndSet(false)) {
                        (cache.c as HashMap<*, *>).clear()
                        (cache.d as HashMap<*, *>).clear()
                        (cache.e as HashMap<*, *>).clear()
                        (cache.f as HashMap<*, *>).clear()
                        (cache.g as HashMap<*, *>).clear()
                        cache.h = Any()
                        cache.a = false
                    }
                    version = cache.h
                    // containsKey separates a cached null from an absent key, so a stored null is
                    // returned without another read.
                    if ((cache.c as HashMap<*, *>).containsKey(key)) {
                        return (cache.c as HashMap<*, *>)[key] as String?
                    }
                    for (prefix in cache.i as Array<String>) {
                        // Keys under a registered prefix are answered only from the bulk load and
                        // never fall through to the single-key read.
                        if (key.startsWith(prefix)) {
                            if (!cache.a) {
                                val prefixes = cache.i as Array<String>
                                // Bulk-load all values under the registered prefixes once
                                run loading@{
                                    val map = try {
                                        g2_2.e(contentResolver, prefixes, g2_2(2))
                                    } catch (e: D1_2) {
                                        // A failed bulk load leaves cache.a false, so the next
                                        // call retries it.
                                        return@loading
                                    }
                                    if (!map.isEmpty()) {
                                        val keys = map.keys
                                        // Removing from the key view drops those entries from map
                                        // itself, so keys held in maps d to g are not copied into
                                        // c.
                                        keys.removeAll((cache.d as HashMap<*, *>).keys)
                                        keys.removeAll((cache.e as HashMap<*, *>).keys)
                                        keys.removeAll((cache.f as HashMap<*, *>).keys)
                                        keys.removeAll((cache.g as HashMap<*, *>).keys)
                                    }
                                    if (!map.isEmpty()) {
                                        if ((cache.c as HashMap<*, *>).isEmpty()) {
                                            // An empty cache adopts the loaded map directly
                                            // instead of copying it.
                                            cache.c = map
                                        } else {
                                            (cache.c as HashMap<Any?, Any?>).putAll(map)
                                        }
                                    }
                                    cache.a = true
                                }
                                if ((cache.c as HashMap<*, *>).containsKey(key)) {
                                    return (cache.c as HashMap<*, *>)[key] as String?
                                }
                            }
                            return null
                        }
                    }
                }
                // The read happens outside the lock. A D1_2 failure returns null and caches
                // nothing.
                var value: String? = try {
                    g2_2.d(contentResolver, key)
                } catch (e: D1_2) {
                    return null
                }
                if (value != null && value.equals(null)) {
                    value = null
                }
                synchronized(cache) {
                    // Only cache the value if no reset happened in the meantime
                    if (version === cache.h) {
                        (cache.c as HashMap<Any?, Any?>)[key] = value
                    }
                }
                value
            }
            13 -> create()
            else -> {
                // Used by tags other than 10 and 13. The context comes from first and the
                // configuration from second's zza, and both are combined into a w1.j_2.
                val context = (this.first as q1.a_2).a.a
                val config = (second as x1.c_2).zza()
                w1.j_2(context, config as w1.k_2)
            }
        }
    }
}
