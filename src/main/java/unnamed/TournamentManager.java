package unnamed;

import android.os.RemoteException;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The client of the tournaments channel: sends ServiceRequest messages and hands each answer in a
 * TournamentsReply to the caller waiting for its class. It keeps the listeners of the tournaments
 * list and of tournaments' events, and the tournaments the user registered in.
 */
public final class TournamentManager extends JagServiceBase<TournamentServiceStub> {

    /** TournamentListEventsListeners of the tournaments list. */
    public final ListenerRegistry listeners = new ListenerRegistry(0);
    public final TournamentListeners tournamentListeners = new TournamentListeners();
    /** The tournaments whose events the server sends to this client. */
    public final HashSet<Long> subscribedTournaments = new HashSet<Long>();
    /** The tournaments the user registered in, each with the listener that keeps its events coming. */
    public final HashMap<Long, TournamentListener> tournaments = new HashMap<Long, TournamentListener>();

    public TournamentManager(AppService appService, int channelId, String serviceName) {
        super(appService, channelId, serviceName);
    }

    @Override
    public TournamentServiceStub createInstance() {
        return new TournamentServiceStub(this);
    }

    @Override
    public MessageMicro parseMessage(InboundMessage message) throws Exception {
        TournamentsReply reply = new TournamentsReply();
        reply.mergeFrom(message.payload.toByteArray());
        return reply;
    }

    @Override
    public boolean isHandled(MessageMicro msgGeneric) {
        MessageMicro answer = ((TournamentsReply) msgGeneric).message;
        return answer != null && deliverResponse(answer.getClass(), answer);
    }

    public static boolean isResultOk(TournamentResultCode resultCode) {
        return resultCode == TournamentResultCode.OK;
    }

    /**
     * After the server registered the user: the tournament's events are subscribed with a
     * listener of its own, which a cancel of the registration unsubscribes.
     */
    public void onRegisteredForTournament(long tournamentId) {
        RegisteredTournamentListener listener;
        synchronized (tournaments) {
            if (tournaments.containsKey(Long.valueOf(tournamentId))) {
                return;
            }
            listener = new RegisteredTournamentListener(tournamentId);
            tournaments.put(Long.valueOf(tournamentId), listener);
        }
        try {
            getInstance().subscribeEvents(listener);
        } catch (RemoteException e) {
        }
    }
}
