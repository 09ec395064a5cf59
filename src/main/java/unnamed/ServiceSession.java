package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.JagServiceBase;

/**
 * A service channel that sends a request and waits for its answer.
 */
public interface ServiceSession {
    <T extends MessageMicro> T sendAndWait(MessageMicro request, Class<T> resultClass) throws JagServiceBase.ChannelBusyException;
}
