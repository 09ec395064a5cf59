package com.renlano.client.android.services.registration;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clientconnection.Frames;

import unnamed.InboundMessage;
import unnamed.OperationResultMessage;
import unnamed.RemindPasswordRequest;

/**
 * The registration service on its channel: it asks the server to remind a password and waits for
 * the answer.
 */
public class RegistrationService extends JagServiceBase<RegistrationService> {

    public RegistrationService(AppService appService) {
        super(appService, Frames.REGISTRATION_CHANNEL, "registration");
    }

    @Override
    public RegistrationService createInstance() {
        return this;
    }

    @Override
    public MessageMicro parseMessage(InboundMessage message) throws Exception {
        return new OperationResultMessage().mergeFrom(message.payload.toByteArray());
    }

    @Override
    public boolean isHandled(MessageMicro msgGeneric) {
        return deliverResponse(OperationResultMessage.class, msgGeneric);
    }

    /**
     * Blocks until the server answers: null when no answer came (no connection, or 15 s passed)
     * or another reminder is still waiting for its answer.
     */
    public IOperationResult remindPassword(String email) {
        RemindPasswordRequest request = new RemindPasswordRequest();
        request.hasEmail = true;
        request.email = email;
        try {
            OperationResultMessage result = sendAndWait(request, OperationResultMessage.class);
            return result == null ? null : new IOperationResult(result);
        } catch (ChannelBusyException e) {
            return null;
        }
    }
}
