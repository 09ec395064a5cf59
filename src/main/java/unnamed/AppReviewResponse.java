package unnamed;

/**
 * How an app review ended.
 */
public final class AppReviewResponse extends ResultReply {
}
