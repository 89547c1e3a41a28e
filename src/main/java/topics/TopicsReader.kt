/*
 * Turns the Topics API's callback-based getTopics into a suspending call and copies each returned
 * topic's taxonomy version, model version and id into a TopicItem.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import com.applovin.impl.U0
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsReader(
    val topicsManager: TopicsManager
) {
    /**
     * By default the given request is ignored and an empty GetTopicsRequest is built; subclasses
     * may override this.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        GetTopicsRequest.Builder().build()

    open suspend fun getTopics(request: TopicsRequest): TopicsResult =
        run {
            val topicsRequest = buildRequest(request)
            val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                topicsManager.getTopics(topicsRequest, U0(1), E.d(continuation))
            }
            val topics = mutableListOf<TopicItem>()
            for (topic in response.topics) {
                topics.add(TopicItem(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()))
            }
            TopicsResult(topics)
        }
}
