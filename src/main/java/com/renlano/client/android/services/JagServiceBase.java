/*
 * Base for a service bound to one channel: it parses inbound binary messages, serializes outbound
 * ones to the host, and pairs requests with replies by response class. Inbound messages go through
 * handleMessage, which calls the subclass parser and logs any message that isHandled rejects.
 * Replies reach waiting callers through the callbacks map, which is keyed by message class and
 * holds at most one pending callback per class. sendAndWait and sendAndWaitMapped register a
 * callback, send the request, block up to 15 seconds, and unregister the callback in a finally
 * block.
 */
package com.renlano.client.android.services;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.InboundMessage;
import unnamed.MessageFormatter;
import unnamed.Statistics;

/**
 * Send and recive binary messages to/from server
 *
 */
public abstract class JagServiceBase<K> implements ServiceMessageHandler {
    public final AppService appService;
    public String serviceName;
    public final int channelId;
    public K instance;
    public boolean active = false;
    /**
     * One entry per response class; every access in this class locks the map itself, though the
     * field is public.
     */
    public HashMap<Class<? extends MessageMicro>, ResponseCallback<?>> callbacks =
            new HashMap<Class<? extends MessageMicro>, ResponseCallback<?>>();

    public JagServiceBase(AppService appService, int channelId, String serviceName) {
        this.appService = appService;
        this.channelId = channelId;
        this.serviceName = serviceName;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivate() {
        if (!active) {
            active = true;
        }
    }

    @Override
    public void onDeactivate() {
        if (active) {
            active = false;
        }
    }

    public BaseApplication getBaseApplication() {
        return appService.getBaseApplication();
    }

    public abstract MessageMicro parseMessage(InboundMessage message) throws Exception;

    @Override
    public void handleMessage(InboundMessage message) throws Exception {
        MessageMicro msgGeneric = parseMessage(message);

        // The base isHandled returns false, so every parsed message is logged as unhandled unless
        // a subclass overrides it.
        if (!isHandled(msgGeneric)) {
            String text = "Unhandled " + serviceName + " message: " +
                    MessageFormatter.format(msgGeneric);
            Log.w("JagServiceBase", text);
        }
    }

    public boolean isHandled(MessageMicro msgGeneric) throws Exception {
        return false;
    }

    public K getInstance() {
        // This lazy creation is not synchronized, so concurrent first calls may each create an
        // instance.
        if (instance == null) {
            instance = createInstance();
        }
        return instance;
    }

    public abstract K createInstance();

    public int getChannelId() {
        return channelId;
    }

    public long getTimeOffset() {
        return getSessionState().timeOffset;
    }

    public Statistics getSessionState() {
        return getBaseApplication().getStatistics();
    }

    public boolean isActive() {
        return active;
    }

    public interface ResponseCallback<T> {
        public void onResult(T response);
    }

    public interface ResponseMapper<T, V> {
        public V convert(T response);
    }

    public static class ChannelBusyException extends Exception {
        private static final long serialVersionUID = 1L;

        public ChannelBusyException(Class<? extends MessageMicro> key) {
            super(key.toString());
        }
    }

    public boolean registerCallback(Class<? extends MessageMicro> key, ResponseCallback<?> callback) {
        synchronized (callbacks) {
            // An existing entry for the class is kept and false is returned; the send-and-wait
            // methods turn that into ChannelBusyException.
            if (!callbacks.containsKey(key)) {
                callbacks.put(key, callback);
                return true;
            }
            return false;
        }
    }

    public boolean unregisterCallback(ResponseCallback<?> callback) {
        synchronized (callbacks) {
            // Removes only the first map value equal to the callback, so the key it was registered
            // under is not needed.
            return callbacks.values().remove(callback);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends MessageMicro> boolean deliverResponse(Class<? extends MessageMicro> key, T response) {
        synchronized (callbacks) {
            // The entry is removed before the callback runs, so this path fires a callback once;
            // dispatchToCallback leaves it registered. Callbacks run while the map lock is held.
            ResponseCallback<T> callback = (ResponseCallback<T>) callbacks.remove(key);
            if (callback != null) {
                callback.onResult(response);
            }
            return callback != null;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends MessageMicro> void dispatchToCallback(T response) {
        synchronized (callbacks) {
            // Lookup uses the exact runtime class, so a callback registered under a superclass key
            // is not found.
            ResponseCallback<T> callback = (ResponseCallback<T>) callbacks.get(response.getClass());
            if (callback != null) {
                callback.onResult(response);
            }
        }
    }

    public <T extends MessageMicro> T sendAndWait(MessageMicro request, Class<T> resultClass)
            throws ChannelBusyException {
        // The one-element array lets the anonymous callback store the reply and also serves as the
        // monitor the caller waits on.
        final Object[] result = new Object[1];
        ResponseCallback<T> callback = new ResponseCallback<T>() {
            @Override
            public void onResult(T response) {
                result[0] = response;
                // The caller holds this monitor from before sending until wait releases it, so a
                // reply that arrives during the send blocks here and its notify cannot come before
                // the wait.
                synchronized (result) {
                    result.notifyAll();
                }
            }
        };
        try {
            if (!registerCallback(resultClass, callback)) {
                throw new ChannelBusyException(resultClass);
            }
            synchronized (result) {
                if (sendMessage(request)) {
                    try {
                        // A timeout, an interrupt, or a failed send all fall through to the
                        // return, which yields null when no reply was stored.
                        result.wait(15000);
                    } catch (InterruptedException e) {
                    }
                }
            }
            return (T) result[0];
        } finally {
            unregisterCallback(callback);
        }
    }

    public <T extends MessageMicro, V> V sendAndWaitMapped(
            MessageMicro request,
            Class<T> resultClass, final ResponseMapper<T, V> mapper) throws ChannelBusyException {
        final Object[] result = new Object[1];
        // Exactly one side wins getAndSet: the reply path maps the response, or the caller maps
        // null after the wait.
        final AtomicBoolean done = new AtomicBoolean(false);

        ResponseCallback<T> callback = new ResponseCallback<T>() {
            @Override
            public void onResult(T response) {
                // The monitor is the callback object itself, the same one the caller locks and
                // waits on.
                synchronized (this) {
                    if (!done.getAndSet(true)) {
                        result[0] = mapper.convert(response);
                        unregisterCallback(this);   // to prevent double calling
                        notifyAll();
                    }
                }
            }
        };
        if (!registerCallback(resultClass, callback)) {
            throw new ChannelBusyException(resultClass);
        }
        try {
            synchronized (callback) {
                if (sendMessage(request)) {
                    try {
                        callback.wait(15000);
                    } catch (InterruptedException e) {
                    }
                }
                // When no reply won the race, the mapper is called with null, so the mapper must
                // accept null.
                if (!done.getAndSet(true)) {
                    result[0] = mapper.convert(null);
                }
                return (V) result[0];
            }
        } finally {
            unregisterCallback(callback);
        }
    }

    public void runOnNewThread(Runnable r) {
        Thread thread = new Thread(r);
        thread.start();
    }

    public static long messageCounter = 0;

    /**
     * Use this method to send serialized messages to server.
     */
    public boolean sendMessage(MessageMicro msg) {
        // The counter is static, shared by every service, incremented without locking, and only
        // appears in the failure log.
        long seq = messageCounter++;
        // Only the serialized bytes go out, tagged with this service's channel id; the boolean
        // result reports whether the host accepted them.
        boolean res = appService.host.sendToServer(getChannelId(), msg.toByteArray());
        if (!res) {
            Log.w("JagServiceBase", ">> can't send message #" + seq + " to server:\n" +
                    MessageFormatter.format(msg));
        }
        return res;
    }
}
