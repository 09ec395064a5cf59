package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.JagServiceBase;

/**
 * Takes a service's answer (null when none came) and gives what the request returns; as a
 * ResponseMapper it serves JagServiceBase.sendAndWaitMapped.
 */
public interface ProtoResponseHandler extends JagServiceBase.ResponseMapper<MessageMicro, Object> {
    Object handleResponse(MessageMicro message);

    @Override
    default Object convert(MessageMicro response) {
        return handleResponse(response);
    }
}
