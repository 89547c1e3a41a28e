// Stand-in for androidx privacysandbox's GetTopicsRequest (the reader uses the builder defaults).
package topics;

/**
 * Has no ads SDK name or observation flag, unlike GetTopicsRequest.
 */
public final class TopicsRequest {
}
