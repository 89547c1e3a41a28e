// Stand-in for androidx privacysandbox's request conversion; hands on to the platform
// GetTopicsRequest.Builder, whose defaults are kept.
package topicsbuilder;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestBuilder {
    private TopicsRequestBuilder() {}

    public static GetTopicsRequest.Builder create() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withDefaults(GetTopicsRequest.Builder builder) {
        return builder;
    }
}
