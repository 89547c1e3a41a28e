// Stand-in for androidx privacysandbox's GetTopicsResponse: the topics in response order.
package topics;

import java.util.List;

public final class TopicsResult {
    public final List<TopicItem> topics;

    public TopicsResult(List<TopicItem> topics) {
        this.topics = topics;
    }
}
