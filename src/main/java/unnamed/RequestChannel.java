package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.JagServiceBase;

/**
 * A service channel that requests go through.
 */
public interface RequestChannel {
    boolean sendMessage(MessageMicro message);

    <T extends MessageMicro> T sendAndWait(MessageMicro request, Class<T> resultClass) throws JagServiceBase.ChannelBusyException;

    <T extends MessageMicro, V> V sendAndWaitMapped(MessageMicro request, Class<T> resultClass,
            JagServiceBase.ResponseMapper<T, V> mapper) throws JagServiceBase.ChannelBusyException;
}
