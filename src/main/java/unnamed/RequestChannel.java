package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.JagServiceBase;

/**
 * A service channel seen as a way to send requests: fire and forget, wait for the reply of a
 * class, or wait for it and convert it.
 */
public interface RequestChannel {
    boolean sendMessage(MessageMicro message);

    <T extends MessageMicro> T sendAndWait(MessageMicro request, Class<T> resultClass)
            throws JagServiceBase.ChannelBusyException;

    <T extends MessageMicro, V> V sendAndWaitMapped(MessageMicro request, Class<T> resultClass,
            JagServiceBase.ResponseMapper<T, V> mapper) throws JagServiceBase.ChannelBusyException;
}
