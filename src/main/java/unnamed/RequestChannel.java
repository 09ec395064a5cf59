package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.JagServiceBase;

/**
 * A service channel that requests go through.
 */
public interface RequestChannel {
    <T extends MessageMicro> T sendAndWait(MessageMicro request, Class<T> resultClass) throws JagServiceBase.ChannelBusyException;
}
