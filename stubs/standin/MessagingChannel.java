// Stand-in for the game server's messaging service (part of the stand-in server, see
// StandInServer): keeps each user's roster, delivers chat messages to their recipients and sends
// the pending events (friendship request, table and tournament invitations, home-ads banner,
// welcome, double bonus card) and the messages of its other users when a test or a try calls the
// methods below.
package standin;

import com.renlano.client.android.services.clientconnection.Frames;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CardInfo;
import unnamed.ChatMessageData;
import unnamed.FriendshipAnswer;
import unnamed.HomeAdsBannerData;
import unnamed.MessagingMessage;
import unnamed.PendingEventMessage;
import unnamed.TournamentInfoData;
import unnamed.RosterItemMessage;
import unnamed.Subscription;

public final class MessagingChannel implements StandInServer.ChannelHandler {

    /** The other users the server knows; each user's roster starts with them as friends. */
    public static final String[] KNOWN_USERS = {"Anna", "Boris", "Vera"};

    /** One user in another user's roster. */
    public static final class Contact {
        public final StandInServer.User user;
        public Subscription subscription = Subscription.NONE;
        /** This user's friendship request waits for the roster owner's answer. */
        public boolean pending;
        public boolean blocked;

        Contact(StandInServer.User user) {
            this.user = user;
        }
    }

    public final StandInServer server;
    /** Each user's roster by the contact's user id, in the order contacts came. */
    public final Map<Long, LinkedHashMap<Long, Contact>> rosters = new HashMap<Long, LinkedHashMap<Long, Contact>>();
    /** Every chat message delivered, in the order of their ids. */
    public final List<ChatMessageData> delivered = new ArrayList<ChatMessageData>();
    public int nextMessageId = 1;

    public MessagingChannel(StandInServer server) {
        this.server = server;
    }

    @Override
    public synchronized void handle(StandInServer.Client client, byte[] bytes) throws IOException {
        MessagingMessage m = new MessagingMessage();
        m.mergeFrom(bytes);
        if (m.rosterRequest) {
            MessagingMessage reply = new MessagingMessage();
            reply.hasFullRoster = true;
            reply.fullRoster = true;
            for (Contact contact : rosterOf(client.user).values())
                reply.rosterItems.add(item(contact));
            client.send(Frames.MESSAGING_CHANNEL, reply.toByteArray());
        }
        if (m.hasChatMessage && m.chatMessage.hasTableId) {
            sendTableMessage(client.user, m.chatMessage.tableId, m.chatMessage.body);
        } else if (m.hasChatMessage) {
            StandInServer.User to = userById(m.chatMessage.to);
            if (to != null)
                sendChatMessage(client.user, to, m.chatMessage.body);
        }
        if (m.hasFriendshipAnswer)
            answer(client.user, m.friendshipAnswer);
    }

    /** A user the server knows by login (the known users log in under their nicks). */
    public synchronized StandInServer.User knownUser(String login) {
        rosterOf(server.findOrCreateUser(login));
        return server.users.get(login);
    }

    /** The user's roster; a new one holds the known users as friends, both ways. */
    public synchronized LinkedHashMap<Long, Contact> rosterOf(StandInServer.User user) {
        LinkedHashMap<Long, Contact> roster = rosters.get(user.id);
        if (roster == null) {
            roster = new LinkedHashMap<Long, Contact>();
            rosters.put(user.id, roster);
            for (String login : KNOWN_USERS) {
                StandInServer.User known = server.findOrCreateUser(login);
                if (known.id == user.id)
                    continue;
                contact(roster, known).subscription = Subscription.BOTH;
                LinkedHashMap<Long, Contact> knownRoster = rosters.get(known.id);
                if (knownRoster != null)
                    contact(knownRoster, user).subscription = Subscription.BOTH;
            }
        }
        return roster;
    }

    Contact contact(LinkedHashMap<Long, Contact> roster, StandInServer.User user) {
        Contact contact = roster.get(user.id);
        if (contact == null) {
            contact = new Contact(user);
            roster.put(user.id, contact);
        }
        return contact;
    }

    /** Delivers a message from one user to another: to the recipient's clients and the sender's. */
    public synchronized ChatMessageData sendChatMessage(StandInServer.User from, StandInServer.User to, String body) throws IOException {
        ChatMessageData data = new ChatMessageData();
        data.hasFrom = true;
        data.from = from.id;
        data.hasFromNick = true;
        data.fromNick = from.nick;
        data.hasTo = true;
        data.to = to.id;
        data.hasBody = true;
        data.body = body;
        data.hasTime = true;
        data.time = System.currentTimeMillis();
        data.hasId = true;
        data.id = nextMessageId++;
        delivered.add(data);
        MessagingMessage m = new MessagingMessage();
        m.hasChatMessage = true;
        m.chatMessage = data;
        sendTo(to, m);
        if (from.id != to.id)
            sendTo(from, m);
        return data;
    }

    /** Delivers a line of a table's chat to everyone at the table (players and spectators). */
    public void sendTableMessage(StandInServer.User from, long tableId, String body) throws IOException {
        GameChannel games = (GameChannel) server.channels.get(Frames.GAME_CHANNEL);
        GameChannel.Table table = games == null ? null : games.tables.get(tableId);
        if (table == null)
            return;
        ChatMessageData data = new ChatMessageData();
        data.hasFrom = true;
        data.from = from.id;
        data.hasFromNick = true;
        data.fromNick = from.nick;
        data.hasTableId = true;
        data.tableId = tableId;
        data.hasBody = true;
        data.body = body;
        MessagingMessage m = new MessagingMessage();
        m.hasChatMessage = true;
        m.chatMessage = data;
        byte[] bytes = m.toByteArray();
        List<StandInServer.Client> atTable;
        synchronized (games) {
            atTable = new ArrayList<StandInServer.Client>(table.spectators);
        }
        for (StandInServer.Client client : atTable)
            client.send(Frames.MESSAGING_CHANNEL, bytes);
    }

    /** Another user asks the user to be friends: a pending roster entry and its dialog. */
    public synchronized void sendFriendshipRequest(StandInServer.User from, StandInServer.User to, long lifetime) throws IOException {
        Contact contact = contact(rosterOf(to), from);
        if (contact.blocked || contact.subscription == Subscription.BOTH)
            return;
        contact.pending = true;
        sendRosterItem(to, contact);
        PendingEventMessage event = event(PendingEventMessage.FRIENDSHIP_REQUEST, lifetime);
        event.hasUserId = true;
        event.userId = from.id;
        event.hasNick = true;
        event.nick = from.nick;
        sendEvent(to, event);
    }

    /** Another user invites the user to a table. */
    public synchronized void sendInvitation(StandInServer.User from, StandInServer.User to, long tableId, String tableName, long lifetime) throws IOException {
        PendingEventMessage event = event(PendingEventMessage.TABLE_INVITATION, lifetime);
        event.hasUserId = true;
        event.userId = from.id;
        event.hasNick = true;
        event.nick = from.nick;
        event.hasTableId = true;
        event.tableId = tableId;
        event.hasTableName = true;
        event.tableName = tableName;
        sendEvent(to, event);
    }

    /** Another user invites the user to a tournament (as TournamentsChannel describes it). */
    public synchronized void sendTournamentInvitation(StandInServer.User from, StandInServer.User to, TournamentInfoData tournament, long lifetime) throws IOException {
        PendingEventMessage event = event(PendingEventMessage.TOURNAMENT_INVITATION, lifetime);
        event.hasUserId = true;
        event.userId = from.id;
        event.hasNick = true;
        event.nick = from.nick;
        event.hasTournament = true;
        event.tournament = tournament;
        sendEvent(to, event);
    }

    public synchronized void sendBanner(StandInServer.User to, HomeAdsBannerData banner, long lifetime) throws IOException {
        PendingEventMessage event = event(PendingEventMessage.HOME_ADS_BANNER, lifetime);
        event.hasBanner = true;
        event.banner = banner;
        sendEvent(to, event);
    }

    /** The welcome after registration, with the chips a new user gets. */
    public synchronized void sendWelcome(StandInServer.User to, long lifetime) throws IOException {
        sendEvent(to, event(PendingEventMessage.WELCOME, lifetime));
    }

    public synchronized void sendBonusCard(StandInServer.User to, long timeout, String imageId, long lifetime) throws IOException {
        PendingEventMessage event = event(PendingEventMessage.DOUBLE_BONUS_CARD, lifetime);
        event.hasCard = true;
        event.card = new CardInfo();
        event.card.hasTimeout = true;
        event.card.timeout = timeout;
        event.card.hasImageId = true;
        event.card.imageId = imageId;
        sendEvent(to, event);
    }

    /** Accept: both become friends. Decline: the request goes; always also blocks its sender. */
    void answer(StandInServer.User user, FriendshipAnswer answer) throws IOException {
        LinkedHashMap<Long, Contact> roster = rosterOf(user);
        Contact contact = roster.get(answer.userId);
        if (contact == null || !contact.pending)
            return;
        contact.pending = false;
        if (answer.accept) {
            contact.subscription = Subscription.BOTH;
            sendRosterItem(user, contact);
            Contact back = contact(rosterOf(contact.user), user);
            back.subscription = Subscription.BOTH;
            sendRosterItem(contact.user, back);
        } else if (answer.always) {
            contact.blocked = true;
            sendRosterItem(user, contact);
        } else {
            roster.remove(answer.userId);
            MessagingMessage m = new MessagingMessage();
            m.hasRemovedUserId = true;
            m.removedUserId = answer.userId;
            sendTo(user, m);
        }
    }

    PendingEventMessage event(int kind, long lifetime) {
        PendingEventMessage event = new PendingEventMessage();
        event.hasKind = true;
        event.kind = kind;
        event.hasLifetime = true;
        event.lifetime = lifetime;
        return event;
    }

    void sendEvent(StandInServer.User to, PendingEventMessage event) throws IOException {
        MessagingMessage m = new MessagingMessage();
        m.hasPendingEvent = true;
        m.pendingEvent = event;
        sendTo(to, m);
    }

    void sendRosterItem(StandInServer.User to, Contact contact) throws IOException {
        MessagingMessage m = new MessagingMessage();
        m.rosterItems.add(item(contact));
        sendTo(to, m);
    }

    RosterItemMessage item(Contact contact) {
        RosterItemMessage item = new RosterItemMessage();
        item.hasUserId = true;
        item.userId = contact.user.id;
        item.hasNick = true;
        item.nick = contact.user.nick;
        item.hasSubscription = true;
        item.subscription = contact.subscription.ordinal();
        item.hasPending = true;
        item.pending = contact.pending;
        item.hasBlocked = true;
        item.blocked = contact.blocked;
        item.hasOnline = true;
        item.online = isOnline(contact.user);
        return item;
    }

    boolean isOnline(StandInServer.User user) {
        for (StandInServer.Client client : server.clients) {
            if (client.user == user)
                return true;
        }
        return false;
    }

    StandInServer.User userById(long id) {
        synchronized (server) {
            for (StandInServer.User user : server.users.values()) {
                if (user.id == id)
                    return user;
            }
        }
        return null;
    }

    void sendTo(StandInServer.User user, MessagingMessage m) throws IOException {
        byte[] bytes = m.toByteArray();
        for (StandInServer.Client client : server.clients) {
            if (client.user == user)
                client.send(Frames.MESSAGING_CHANNEL, bytes);
        }
    }
}
