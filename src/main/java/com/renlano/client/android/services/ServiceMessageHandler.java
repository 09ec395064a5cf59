package com.renlano.client.android.services;

import unnamed.InboundMessage;

/**
 * A service client on one channel of the server connection: it is told when the connection is
 * up or down and is handed each message the server sends on its channel.
 */
public interface ServiceMessageHandler {
    void onDestroy();

    void onActivate();

    void onDeactivate();

    void handleMessage(InboundMessage message) throws Exception;
}
