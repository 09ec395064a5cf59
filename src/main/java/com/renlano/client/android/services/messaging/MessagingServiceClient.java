package com.renlano.client.android.services.messaging;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import unnamed.AskState;
import unnamed.Availability;
import unnamed.BuddyService;
import unnamed.ChatLog;
import unnamed.ChatMessageData;
import unnamed.FriendshipAnswer;
import unnamed.IMessagingService;
import unnamed.InboundMessage;
import unnamed.MessageType;
import unnamed.MessagingMessage;
import unnamed.PresenceMode;
import unnamed.RosterItemMessage;
import unnamed.ServiceCallback;
import unnamed.SessionCallback;
import unnamed.Subscription;

/**
 * The messaging service's client on Frames.MESSAGING_CHANNEL: it asks for the roster when the
 * connection comes up, keeps the roster and each chat's messages as the server sends them, and
 * tells the listeners on the main thread. A contact's jid is its user id at the server's host.
 * Pending events go to AppService, which shows them as pending dialogs.
 */
public class MessagingServiceClient extends JagServiceBase<BuddyService> implements BuddyService {

    public final Binder binder = new Binder();
    /** The roster in the order the server gave it; touched on the main thread only. */
    public final ArrayList<IRosterEntry> roster = new ArrayList<IRosterEntry>();
    /** Each chat's messages in the order the server delivered them, by the contact's user id. */
    public final HashMap<Long, ArrayList<IMessage>> chats = new HashMap<Long, ArrayList<IMessage>>();
    public final ArrayList<ServiceCallback> rosterListeners = new ArrayList<ServiceCallback>();
    public final ArrayList<SessionCallback> listeners = new ArrayList<SessionCallback>();
    public final HashMap<Long, ArrayList<IMessagingService>> chatListeners = new HashMap<Long, ArrayList<IMessagingService>>();
    /** Sends the user's requests off the caller's thread, one at a time in the order made. */
    public final ExecutorService sender = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "MessagingSender");
            thread.setDaemon(true);
            return thread;
        }
    });

    public MessagingServiceClient(AppService appService) {
        super(appService, Frames.MESSAGING_CHANNEL, "messaging");
        binder.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public BuddyService createInstance() {
        return this;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** The jid of a user: its id at the server's host. */
    public String toJid(long userId) {
        return userId + "@" + IConnectionConfiguration.getInstance(getBaseApplication()).getServers().get(0).getHost();
    }

    @Override
    public void onActivate() {
        super.onActivate();
        MessagingMessage request = new MessagingMessage();
        request.hasRosterRequest = true;
        request.rosterRequest = true;
        sendMessage(request);
    }

    @Override
    public MessageMicro parseMessage(InboundMessage message) throws Exception {
        MessagingMessage m = new MessagingMessage();
        m.mergeFrom(message.payload.toByteArray());
        return m;
    }

    @Override
    public boolean isHandled(MessageMicro msgGeneric) {
        final MessagingMessage m = (MessagingMessage) msgGeneric;
        if (m.hasPendingEvent) {
            appService.showPendingEvent(m.pendingEvent);
            return true;
        }
        if (m.rosterItems.isEmpty() && !m.fullRoster && !m.hasRemovedUserId && !m.hasChatMessage)
            return false;
        getBaseApplication().handler.post(new Runnable() {
            @Override
            public void run() {
                apply(m);
            }
        });
        return true;
    }

    /** Applies a server message to the roster and the chats, and tells the listeners. */
    public void apply(MessagingMessage m) {
        if (m.fullRoster)
            roster.clear();
        for (Object o : m.rosterItems) {
            IRosterEntry entry = toEntry((RosterItemMessage) o);
            int index = roster.indexOf(entry);
            if (index < 0)
                roster.add(entry);
            else
                roster.set(index, entry);
            notifyRosterEntry(ServiceCallback.CHANGED, entry);
        }
        if (m.hasRemovedUserId) {
            int index = indexOf(m.removedUserId);
            if (index >= 0)
                notifyRosterEntry(ServiceCallback.REMOVED, roster.remove(index));
        }
        if (m.fullRoster || !m.rosterItems.isEmpty() || m.hasRemovedUserId) {
            for (SessionCallback listener : new ArrayList<SessionCallback>(listeners)) {
                try {
                    listener.onRosterChanged(new ArrayList<IRosterEntry>(roster));
                } catch (RemoteException e) {
                    Log.w("MessagingServiceClient", "roster listener failed", e);
                }
            }
        }
        if (m.hasChatMessage && m.chatMessage.hasTableId) {
            ChatLog.forChannel(ChatLog.tableChannel(m.chatMessage.tableId))
                    .appendPlayerMessage(m.chatMessage.fromNick, m.chatMessage.body);
        } else if (m.hasChatMessage) {
            ChatMessageData data = m.chatMessage;
            long contact = data.from == getSessionUserId() ? data.to : data.from;
            IMessage message = new IMessage(toJid(data.from), data.fromNick, data.body, data.time, MessageType.CHAT, data.id);
            chat(contact).add(message);
            ArrayList<IMessagingService> chatListenersOfContact = chatListeners.get(contact);
            if (chatListenersOfContact != null) {
                for (IMessagingService listener : new ArrayList<IMessagingService>(chatListenersOfContact)) {
                    try {
                        listener.processMessage(message);
                    } catch (RemoteException e) {
                        Log.w("MessagingServiceClient", "chat listener failed", e);
                    }
                }
            }
        }
    }

    public void notifyRosterEntry(int type, IRosterEntry entry) {
        for (ServiceCallback listener : new ArrayList<ServiceCallback>(rosterListeners)) {
            try {
                listener.onRosterEntryChanged(type, entry);
            } catch (RemoteException e) {
                Log.w("MessagingServiceClient", "roster listener failed", e);
            }
        }
    }

    public IRosterEntry toEntry(RosterItemMessage item) {
        IRosterEntry entry = new IRosterEntry();
        entry.jid = toJid(item.userId);
        entry.numericId = item.userId;
        entry.nickname = item.nick;
        entry.groups = new ArrayList();
        entry.subscription = Subscription.values()[item.subscription];
        entry.askState = entry.subscription == Subscription.TO ? AskState.SUBSCRIBE : AskState.NONE;
        entry.isPending = item.pending;
        entry.isBlocked = item.blocked;
        IPresence presence = new IPresence();
        presence.from = entry.jid;
        presence.isOnline = item.online;
        presence.availability = item.online ? Availability.AVAILABLE : Availability.UNAVAILABLE;
        presence.mode = item.online ? PresenceMode.AVAILABLE : null;
        presence.features = new java.util.HashSet();
        entry.presence = presence;
        return entry;
    }

    public int indexOf(long userId) {
        for (int i = 0; i < roster.size(); i++) {
            if (roster.get(i).getNumericId() == userId)
                return i;
        }
        return -1;
    }

    public ArrayList<IMessage> chat(long contact) {
        ArrayList<IMessage> messages = chats.get(contact);
        if (messages == null) {
            messages = new ArrayList<IMessage>();
            chats.put(contact, messages);
        }
        return messages;
    }

    public long getSessionUserId() {
        return getBaseApplication().getUserInfo().userId;
    }

    public static long userIdOf(String jid) {
        IRosterEntry probe = new IRosterEntry();
        probe.jid = jid;
        return probe.getNumericId();
    }

    @Override
    public void addRosterListener(ServiceCallback listener) {
        rosterListeners.add(listener);
    }

    @Override
    public void removeRosterListener(ServiceCallback listener) {
        rosterListeners.remove(listener);
    }

    @Override
    public void addListener(SessionCallback listener) throws RemoteException {
        listeners.add(listener);
        listener.onRosterChanged(new ArrayList<IRosterEntry>(roster));
    }

    @Override
    public void removeListener(SessionCallback listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(String jid, IMessagingService listener) throws RemoteException {
        long contact = userIdOf(jid);
        ArrayList<IMessagingService> list = chatListeners.get(contact);
        if (list == null) {
            list = new ArrayList<IMessagingService>();
            chatListeners.put(contact, list);
        }
        list.add(listener);
        for (IMessage message : chat(contact))
            listener.processMessage(message);
    }

    @Override
    public void removeListener(String jid, IMessagingService listener) {
        ArrayList<IMessagingService> list = chatListeners.get(userIdOf(jid));
        if (list != null)
            list.remove(listener);
    }

    @Override
    public void sendPayload(String recipient, String sender, String body) {
        ChatMessageData data = new ChatMessageData();
        if (recipient.startsWith("table/")) {
            // a table's channel: the message goes to the players and spectators of the table
            data.hasTableId = true;
            data.tableId = Long.parseLong(recipient.substring(recipient.indexOf('/') + 1));
        } else {
            data.hasTo = true;
            data.to = userIdOf(recipient);
        }
        data.hasBody = true;
        data.body = body;
        MessagingMessage m = new MessagingMessage();
        m.hasChatMessage = true;
        m.chatMessage = data;
        post(m);
    }

    @Override
    public String getNick(long userId) {
        int index = indexOf(userId);
        return index < 0 ? null : roster.get(index).nickname;
    }

    @Override
    public void answerFriendship(long userId, boolean accept, boolean always) {
        FriendshipAnswer answer = new FriendshipAnswer();
        answer.hasUserId = true;
        answer.userId = userId;
        answer.hasAccept = true;
        answer.accept = accept;
        answer.hasAlways = true;
        answer.always = always;
        MessagingMessage m = new MessagingMessage();
        m.hasFriendshipAnswer = true;
        m.friendshipAnswer = answer;
        post(m);
    }

    public void post(final MessageMicro m) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                sendMessage(m);
            }
        });
    }

    @Override
    public void onDestroy() {
        sender.shutdown();
    }

    @Override
    public String getTableChannel(long tableId) {
        return ChatLog.tableChannel(tableId);
    }
}
