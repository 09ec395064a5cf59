package unnamed;

import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

import java.lang.reflect.Field;

/**
 * A service client whose channel opens with a handshake: when the connection comes up it sends
 * the subclass's handshake message (which names the session user), and the server's answer
 * tells whether the channel is authorized. Every message is parsed by the subclass; the
 * handshake answer and plain service responses are taken here, the rest go to handleMessage.
 */
public abstract class BaseServiceClient extends JagServiceBase<Object> implements RequestChannel {

    /** Whether the server accepted this channel's handshake since the connection came up. */
    public static final class ConnectionState {
        public volatile boolean handshakeSent;
        public volatile boolean authorized;

        public void reset() {
            handshakeSent = false;
            authorized = false;
        }
    }

    /** The session user the channel works for. */
    public final class Session {
        public int getUserId() {
            return (int) getBaseApplication().getUserInfo().userId;
        }
    }

    public final ConnectionState connectionState = new ConnectionState();
    public final Session session = new Session();

    public BaseServiceClient(AppService appService, int channelId, String serviceName) {
        super(appService, channelId, serviceName);
    }

    public abstract Class getAuthResponseClass();

    public abstract boolean isAuthSuccessful(MessageMicro authResponse);

    public abstract MessageMicro createHandshakeMessage();

    public abstract boolean isAuthResponse(MessageMicro message);

    public abstract MessageMicro getAuthResponse(MessageMicro message);

    public abstract boolean isServiceResponse(MessageMicro message);

    public abstract MessageMicro getServiceResponse(MessageMicro message);

    /** The channel's envelope that carries a reply of the client to a server message. */
    public abstract MessageMicro wrapReply(MessageMicro reply);

    public abstract Object createBinder();

    public abstract MessageMicro parseMessage(ByteStringMicro bytes) throws InvalidProtocolBufferMicroException;

    /**
     * Takes a message that is neither a handshake answer nor a service response: each message set
     * in it (a field with its has-flag set) goes to a waiter of its class. False when none is
     * set.
     */
    public boolean handleMessage(MessageMicro message) {
        boolean handled = false;
        for (Field field : message.getClass().getFields()) {
            if (!MessageMicro.class.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                String name = field.getName();
                Field flag = message.getClass().getField("has" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                if (flag.getBoolean(message)) {
                    deliverResponse((MessageMicro) field.get(message));
                    handled = true;
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // a field without a has-flag is not a message of the envelope
            }
        }
        return handled;
    }

    public Session getSession() {
        return session;
    }

    public int getChannel() {
        return channelId;
    }

    @Override
    public final Object createInstance() {
        return createBinder();
    }

    @Override
    public final MessageMicro parseMessage(InboundMessage message) throws Exception {
        return parseMessage(message.payload);
    }

    @Override
    public final boolean isHandled(MessageMicro message) throws Exception {
        if (isAuthResponse(message)) {
            // the handshake's callback (DeferredAction kind 2) takes the answer
            deliverResponse(getAuthResponse(message));
            return true;
        }
        if (isServiceResponse(message)) {
            deliverResponse(getServiceResponse(message));
            return true;
        }
        return handleMessage(message);
    }

    @Override
    public void onActivate() {
        super.onActivate();
        onConnectionChanged(true);
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
        onConnectionChanged(false);
    }

    /** Up: sends the handshake (DispatchRunnable3 kind 1). Down: the channel is no longer authorized. */
    public void onConnectionChanged(boolean connected) {
        connectionState.reset();
        // a handshake of the last connection no longer gets its answer
        synchronized (callbacks) {
            callbacks.remove(getAuthResponseClass());
        }
        if (connected) {
            setPendingTask(new DispatchRunnable3(this, 1));
            pendingTask.run();
        }
    }

    /** Hands a reply to a waiter of its class, if any. */
    public boolean deliverResponse(MessageMicro response) {
        return deliverResponse(response.getClass(), response);
    }

    public void sendReply(MessageMicro reply) {
        sendMessage(wrapReply(reply));
    }

    /** Runs a task off the connection's reader thread. */
    public void runTask(Runnable task) {
        getBaseApplication().runTask(task);
    }

    public void trackEvent(String category, String action, String label) {
        Log.i("BaseServiceClient", category + "/" + action + "/" + label);
    }

    /** The handshake task not yet run on this connection. */
    public Runnable pendingTask;

    public void setPendingTask(Runnable task) {
        pendingTask = task;
    }

    /**
     * Sends the channel's handshake; the callback takes the server's answer to it (an answer of
     * getAuthResponseClass()). True when it went out. A second handshake waiting for its answer
     * makes the channel busy.
     */
    public Object sendRequest(int channel, MessageMicro request, final ResultCallback callback) throws JagServiceBase.ChannelBusyException {
        ResponseCallback<MessageMicro> answer = new ResponseCallback<MessageMicro>() {
            @Override
            public void onResult(MessageMicro response) {
                callback.onResult(response);
            }
        };
        if (!registerCallback(getAuthResponseClass(), answer))
            throw new JagServiceBase.ChannelBusyException(getAuthResponseClass());
        boolean sent = appService.host.sendToServer(channel, request.toByteArray());
        if (!sent)
            unregisterCallback(answer);
        return sent;
    }

    /** The handshake went out on this connection (once a connection). */
    public void onAuthorizationSent() {
        Log.i("BaseServiceClient", serviceName + " handshake sent");
    }

    /** The server's answer to the handshake: whether the channel is authorized. */
    public void onAuthorizationAnswer(MessageMicro authResponse) {
        connectionState.authorized = isAuthSuccessful(authResponse);
        if (!connectionState.authorized) {
            Log.w("BaseServiceClient", serviceName + " handshake refused: " + MessageFormatter.format(authResponse));
        }
    }
}
