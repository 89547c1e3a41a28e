/*
 * Replaces TopicsManager.getTopics with a shadow that answers through the given executor, either
 * with the served topics or with a fixed failure. The first test checks that TopicsReader turns
 * that callback into a suspending result or a thrown exception. The second checks that the
 * receiver from E.d passes only the first callback to the coroutine.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import java.io.IOException
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TopicsReaderTest.ShadowTopicsManager::class])
class TopicsReaderTest {
    @Implements(TopicsManager::class)
    class ShadowTopicsManager {
        @Implementation
        fun getTopics(request: GetTopicsRequest, executor: Executor, receiver: OutcomeReceiver<GetTopicsResponse, Exception>) {
            executor.execute {
                // A null served list means failure; served lives in the companion, so it keeps its
                // value across tests until set again.
                served?.let { receiver.onResult(GetTopicsResponse.Builder(it).build()) }
                    ?: receiver.onError(IllegalStateException("topics not allowed"))
            }
        }

        companion object {
            var served: List<Topic>? = null
        }
    }

    private val reader = object : TopicsReader(TopicsManager(RuntimeEnvironment.getApplication())) {}

    @Test
    fun getTopicsGivesTheTopicsInResponseOrderOrTheFailure() {
        // Topic takes taxonomy version, model version and topic id in that order, so the expected
        // ids are 10042 and 7 and the taxonomy versions 2 and 3, in served order.
        ShadowTopicsManager.served = listOf(Topic(2, 5, 10042), Topic(3, 6, 7))
        val topics = runBlocking { reader.getTopics(TopicsRequest()) }.topics
        assertEquals(listOf(10042, 7), topics.map { it.topicId })
        assertEquals(listOf(2L, 3L), topics.map { it.taxonomyVersion })
        ShadowTopicsManager.served = null
        // The failure arrives as the shadow's own IllegalStateException with its message, not
        // wrapped.
        val failure = assertThrows(IllegalStateException::class.java) { runBlocking { reader.getTopics(TopicsRequest()) } }
        assertEquals("topics not allowed", failure.message)
    }

    @Test
    fun receiverResumesOnceAndDropsLaterCalls() {
        // A second resume of the continuation would throw "Already resumed".
        val first = runBlocking {
            suspendCancellableCoroutine<String> { E.d(it).run { onResult("first"); onResult("second"); onError(IOException()) } }
        }
        assertEquals("first", first)
        val failure = assertThrows(IOException::class.java) {
            // An error that comes first is thrown from runBlocking, and the later result is
            // ignored.
            runBlocking { suspendCancellableCoroutine<String> { E.d(it).run { onError(IOException("gone")); onResult("late") } } }
        }
        assertEquals("gone", failure.message)
    }
}
