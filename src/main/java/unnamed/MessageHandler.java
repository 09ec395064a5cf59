package unnamed;

import com.google.protobuf.micro.MessageMicro;

/**
 * Handles the reply to a club request; returns whether it was delivered.
 */
public interface MessageHandler {
    Object handleClubResponse(MessageMicro response);
}
