// Stand-in for the game server (a game's server is not rebuilt): a plain server on a loopback
// port that speaks the app's frames with the app's own message classes. It answers the session
// login; the other channels are answered by their own channel classes.
package standin;

import com.renlano.client.android.services.clientconnection.Frames;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LoginRequest;
import unnamed.LoginResponse;

public final class StandInServer {

    /** A user the server knows: a guest gets one at each login, a named login keeps its own. */
    public static final class User {
        public long id;
        public String login;
        public String nick;
        public long chips;
        public long jm;
    }

    /** One connected client, logged in as user. */
    public final class Client {
        public final Socket socket;
        public final DataOutputStream out;
        public User user;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        public synchronized void send(int channel, byte[] bytes) throws IOException {
            Frames.write(out, channel, bytes);
        }
    }

    /** Answers what a logged-in client sends on one channel. */
    public interface ChannelHandler {
        void handle(Client client, byte[] bytes) throws IOException;
    }

    public static final long START_CHIPS = 10000;
    public static final long START_JM = 50;

    public final ServerSocket serverSocket;
    public final Map<String, User> users = new LinkedHashMap<String, User>();
    public final CopyOnWriteArrayList<Client> clients = new CopyOnWriteArrayList<Client>();
    public final Map<Integer, ChannelHandler> channels = new ConcurrentHashMap<Integer, ChannelHandler>();
    public long nextUserId = 1001;

    /** Listens on the loopback address; port 0 picks a free one. */
    public StandInServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        ProfileChannel profile = new ProfileChannel(this);
        channels.put(Frames.PROFILE_CHANNEL, profile);
        channels.put(Frames.IMAGE_CHANNEL, profile.images);
        channels.put(Frames.STATISTICS_CHANNEL, new StatisticsChannel(this));
        channels.put(Frames.MONEY_CHANNEL, new MoneyChannel(this));
        channels.put(Frames.MESSAGING_CHANNEL, new MessagingChannel(this));
        channels.put(Frames.TOURNAMENTS_CHANNEL, new TournamentsChannel(this));
        channels.put(Frames.REGISTRATION_CHANNEL, new RegistrationChannel(this));
        channels.put(Frames.GAME_CHANNEL, new GameChannel(this));
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public StandInServer start() {
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try {
                        final Client client = new Client(serverSocket.accept());
                        clients.add(client);
                        Thread reader = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                serve(client);
                            }
                        }, "StandInServerClient");
                        reader.setDaemon(true);
                        reader.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        }, "StandInServer");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Client client : clients)
            client.socket.close();
    }

    void serve(Client client) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(client.socket.getInputStream()));
            while (true) {
                Frames frame = Frames.read(in);
                ChannelHandler handler = channels.get(frame.channel);
                if (frame.channel == Frames.SESSION_CHANNEL) {
                    login(client, frame.bytes);
                } else if (handler != null && client.user != null) {
                    handler.handle(client, frame.bytes);
                }
            }
        } catch (IOException e) {
            clients.remove(client);
        }
    }

    void login(Client client, byte[] bytes) throws IOException {
        LoginRequest request = new LoginRequest();
        request.mergeFrom(bytes);
        User user = findOrCreateUser(request.login);
        client.user = user;
        LoginResponse response = new LoginResponse();
        response.hasStatus = true;
        response.status = 0;
        response.hasUserId = true;
        response.userId = user.id;
        response.hasNick = true;
        response.nick = user.nick;
        response.hasChips = true;
        response.chips = user.chips;
        response.hasJm = true;
        response.jm = user.jm;
        response.hasServerTime = true;
        response.serverTime = System.currentTimeMillis();
        client.send(Frames.SESSION_CHANNEL, response.toByteArray());
    }

    public synchronized User findOrCreateUser(String login) {
        User user = login.length() > 0 ? users.get(login) : null;
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.login = login.length() > 0 ? login : "guest" + user.id;
            user.nick = login.length() > 0 ? login : "Guest" + user.id;
            user.chips = START_CHIPS;
            user.jm = START_JM;
            users.put(user.login, user);
        }
        return user;
    }

    /** Runs the server on the given port (default 7420) until it is killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7420;
        StandInServer server = new StandInServer(port).start();
        System.out.println("stand-in game server listening on localhost:" + server.getPort());
        Thread.currentThread().join();
    }
}
