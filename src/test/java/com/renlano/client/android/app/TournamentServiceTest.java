package com.renlano.client.android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.valvoro.client.android.app.burkozel.R$id;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import standin.TournamentsChannel;
import unnamed.ActionIntents;
import unnamed.ITournamentService;
import unnamed.TournamentInfoData;
import unnamed.TournamentsCallback;
import unnamed.RegistrationAction;
import unnamed.RegistrationResponse;
import unnamed.TournamentResultCode;

/**
 * The tournaments service as a screen reaches it (the tournament invitation's accept registers the
 * user): from the lobby's bound AppService, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentServiceTest {
    ProgramDriver driver;
    StandInServer.User me;
    TournamentsChannel tournaments;
    ITournamentService service;
    BKLobbyActivity lobby;

    @Before
    public void logIn() throws Exception {
        driver = new ProgramDriver(0);
        lobby = driver.launchTo(BKLobbyActivity.class);
        me = driver.server.users.values().iterator().next();
        tournaments = (TournamentsChannel) driver.server.channels.get(Frames.TOURNAMENTS_CHANNEL);
        shadowOf(Looper.getMainLooper()).idle();
        service = lobby.appService.getTournamentService();
    }

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    TournamentResultCode register(RegistrationAction action, long tournamentId) throws Exception {
        ITournamentRegistrationResponse response = service.registerForTournament(action.getNumber(), tournamentId, 0);
        return ((RegistrationResponse) response.proto).resultCode;
    }

    @Test
    public void registeringTakesTheFeeAndSubscribesEventsCancellingGivesItBack() throws Exception {
        final TournamentsChannel.Tournament cup = tournaments.announce("Sunday cup", 500, TournamentsChannel.CHIPS);

        assertEquals(TournamentResultCode.OK, register(RegistrationAction.REQUEST, cup.id));
        assertEquals(StandInServer.START_CHIPS - 500, me.chips);
        // the lobby shows the fee taken, then given back
        driver.waitFor(() -> "9 500".equals(((TextView) lobby.findViewById(R$id.totalChips)).getText().toString()));
        assertArrayEquals(new long[] {cup.id}, service.getUserTournamentIds(0, 10));
        assertTrue(cup.eventSubscribers.contains(me.id));

        assertEquals(TournamentResultCode.OK, register(RegistrationAction.CANCEL, cup.id));
        assertEquals(StandInServer.START_CHIPS, me.chips);
        driver.waitFor(() -> "10 000".equals(((TextView) lobby.findViewById(R$id.totalChips)).getText().toString()));
        assertEquals(0, service.getUserTournamentIds(0, 10).length);
        long deadline = System.currentTimeMillis() + 15000;
        while (cup.eventSubscribers.contains(me.id) && System.currentTimeMillis() < deadline)
            Thread.sleep(10);
        assertTrue(cup.eventSubscribers.isEmpty());
    }

    @Test
    public void registrationRefusals() throws Exception {
        TournamentsChannel.Tournament cup = tournaments.announce("Sunday cup", 500, TournamentsChannel.CHIPS);
        TournamentsChannel.Tournament jmFinal = tournaments.announce("JM final", StandInServer.START_JM + 1, TournamentsChannel.JM);

        assertEquals(TournamentResultCode.NOT_ENOUGH_MONEY, register(RegistrationAction.REQUEST, jmFinal.id));
        assertEquals(StandInServer.START_JM, me.jm);
        assertEquals(TournamentResultCode.NOT_FOUND, register(RegistrationAction.REQUEST, 999));
        assertEquals(TournamentResultCode.NOT_REGISTERED, register(RegistrationAction.CANCEL, cup.id));
        assertEquals(TournamentResultCode.OK, register(RegistrationAction.REQUEST, cup.id));
        assertEquals(TournamentResultCode.ALREADY_REGISTERED, register(RegistrationAction.REQUEST, cup.id));
        assertEquals(StandInServer.START_CHIPS - 500, me.chips);
    }

    @Test
    public void theTournamentScreenRegistersTheUserAndStopsHearingTheTournamentWhenClosed() throws Exception {
        final TournamentsChannel.Tournament cup = tournaments.announce("Sunday cup", 500, TournamentsChannel.CHIPS);
        Intent intent = ActionIntents.createIntent("ACTION_TOURNAMENT_INFO");
        intent.putExtra("tournamentId", cup.id);
        final TournamentInfoActivity screen = (TournamentInfoActivity) driver.open(intent);
        driver.waitFor(() -> cup.eventSubscribers.contains(me.id));

        screen.findViewById(R$id.btn_tournament_register).performClick();
        driver.waitFor(() -> "You are registered".equals(screen.statusText.getText().toString()));
        assertEquals(StandInServer.START_CHIPS - 500, me.chips);

        // the service keeps its own listener of a registered tournament
        driver.waitFor(() -> driver.service.tournamentManager.tournamentListeners.countByTournament(cup.id) == 2);
        new Instrumentation().callActivityOnDestroy(screen);
        driver.waitFor(() -> driver.service.tournamentManager.tournamentListeners.countByTournament(cup.id) == 1);
    }

    /** A screen's listener of a range of the tournaments list. */
    static final class RangeListener extends Binder implements TournamentsCallback {
        volatile List tournaments;

        RangeListener() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public long getTournamentId() {
            return 0;
        }

        @Override
        public void onUnsubscribed() {
        }

        @Override
        public void onTournamentsLoaded(List tournaments, List shootOutProgress) {
            this.tournaments = tournaments;
        }
    }

    @Test
    public void aRangeSubscriptionHandsTheListenerTheTournamentsOfTheRange() throws Exception {
        tournaments.announce("Sunday cup", 500, TournamentsChannel.CHIPS);
        tournaments.announce("Monday cup", 100, TournamentsChannel.CHIPS);
        RangeListener listener = new RangeListener();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(service.asBinder().getInterfaceDescriptor());
        data.writeInt(1);
        data.writeInt(5);
        data.writeStrongBinder(listener);
        data.setDataPosition(0);
        service.asBinder().transact(14, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(1, reply.readInt());
        assertEquals(1, listener.tournaments.size());
        assertEquals("Monday cup", ((TournamentInfoData) ((ITournamentInfo) listener.tournaments.get(0)).proto).name);
    }
}
