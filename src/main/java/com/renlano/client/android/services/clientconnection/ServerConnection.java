package com.renlano.client.android.services.clientconnection;

import android.net.Uri;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.ServiceMessageHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.InboundMessage;
import unnamed.LoginRequest;
import unnamed.LoginResponse;
import unnamed.UserSession;

/**
 * The connection to the game server: a socket to the first configured ssg://host:port, the
 * session handshake on channel 0, then frames both ways. Each inbound frame goes to the handler
 * registered for its channel.
 */
public final class ServerConnection {

    /** Told on the main thread how a login ended: a response with status 0 is success. */
    public interface LoginListener {
        void onLoginResult(LoginResponse response, String error);
    }

    public final AppService service;
    public final Map<Integer, ServiceMessageHandler> handlers = new ConcurrentHashMap<Integer, ServiceMessageHandler>();
    public Socket socket;
    public DataOutputStream out;
    public volatile boolean connected;
    public LoginListener lastListener;

    public ServerConnection(AppService service) {
        this.service = service;
    }

    public void register(int channel, ServiceMessageHandler handler) {
        handlers.put(channel, handler);
    }

    /** False when there is no connection or the write fails. */
    public synchronized boolean sendToServer(int channelId, byte[] bytes) {
        if (!connected || out == null)
            return false;
        try {
            Frames.write(out, channelId, bytes);
            return true;
        } catch (IOException e) {
            Log.w("ServerConnection", "send failed", e);
            return false;
        }
    }

    /** Connects and logs in on a background thread; the listener hears the result. */
    public void connect(final LoginListener listener) {
        lastListener = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                login(listener);
            }
        }, "ServerConnection").start();
    }

    public void login(LoginListener listener) {
        BaseApplication app = service.getBaseApplication();
        IConnectionConfiguration config = IConnectionConfiguration.getInstance(app);
        Uri server = config.getServers().get(0);
        LoginResponse response = null;
        String error = null;
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(server.getHost(), server.getPort()), 10000);
            DataOutputStream o = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            LoginRequest request = new LoginRequest();
            request.hasLogin = true;
            request.login = config.getLogin();
            Frames.write(o, Frames.SESSION_CHANNEL, request.toByteArray());
            Frames frame = Frames.read(in);
            response = new LoginResponse();
            response.mergeFrom(frame.bytes);
            if (response.status == 0) {
                UserSession user = new UserSession();
                user.userId = response.userId;
                user.nick = response.nick;
                user.chips = response.chips;
                user.jm = response.jm;
                synchronized (app) {
                    app.userSession = user;
                }
                app.getStatistics().timeOffset = response.serverTime - System.currentTimeMillis();
                synchronized (this) {
                    socket = s;
                    out = o;
                    connected = true;
                }
                for (ServiceMessageHandler handler : handlers.values())
                    handler.onActivate();
                startReading(s, in);
            } else {
                error = response.message;
                s.close();
            }
        } catch (IOException e) {
            Log.w("ServerConnection", "login to " + server + " failed", e);
            error = String.valueOf(e.getMessage());
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        final LoginResponse result = response;
        final String message = error;
        if (listener != null) {
            app.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoginResult(result, message);
                }
            });
        }
    }

    public void startReading(final Socket s, final DataInputStream in) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        Frames frame = Frames.read(in);
                        ServiceMessageHandler handler = handlers.get(frame.channel);
                        if (handler == null) {
                            Log.w("ServerConnection", "no handler for channel " + frame.channel);
                            continue;
                        }
                        try {
                            handler.handleMessage(new InboundMessage(frame.channel, ByteStringMicro.copyFrom(frame.bytes)));
                        } catch (Exception e) {
                            Log.e("ServerConnection", "channel " + frame.channel + " failed on a message", e);
                        }
                    }
                } catch (IOException e) {
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                    closed(s);
                }
            }
        }, "ServerConnectionReader").start();
    }

    public void closed(Socket s) {
        synchronized (this) {
            if (socket != s)
                return;
            connected = false;
            socket = null;
            out = null;
        }
        for (ServiceMessageHandler handler : handlers.values())
            handler.onDeactivate();
    }

    public void disconnect() {
        Socket s;
        synchronized (this) {
            s = socket;
        }
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            closed(s);
        }
    }

    /** Drops the connection and logs in again; with force false an open connection is kept. */
    public void reconnect(boolean force) {
        if (connected && !force)
            return;
        disconnect();
        connect(lastListener);
    }
}
