package unnamed;

/**
 * How a complaint sent ended.
 */
public final class ComplaintResponse extends ResultReply {
}
