package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;
import com.renlano.client.android.app.activities.PendingHomeAdsActivity;
import com.renlano.client.android.app.fragments.BKPendingInvitationDialogFragment;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.messages.game.parameter.ParameterMessage;
import com.valvoro.client.android.app.burkozel.R$id;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.GameChannel;
import standin.MessagingChannel;
import standin.StandInServer;
import standin.TournamentsChannel;
import unnamed.HomeAdsBannerAction;
import unnamed.HomeAdsBannerData;
import unnamed.ParameterModel;
import unnamed.ParameterRecord;
import unnamed.Subscription;

/** The pending dialogs the server's events open, from the lobby. */
@RunWith(RobolectricTestRunner.class)
public class PendingDialogsTest {
    ProgramDriver driver;
    MessagingChannel channel;
    StandInServer.User user;

    @Before
    public void startAtTheLobby() throws Exception {
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        channel = (MessagingChannel) driver.server.channels.get(Frames.MESSAGING_CHANNEL);
        user = driver.server.users.values().iterator().next();
    }

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    /** Opens the pending screen the program starts, and lets it bind. */
    ActivityController<?> openPending() throws Exception {
        Intent intent = driver.nextStartedActivity();
        Class cls = Class.forName(intent.getComponent().getClassName());
        ActivityController<?> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DialogFragment pendingDialog(ActivityController<?> controller) {
        return (DialogFragment) controller.get().getFragmentManager().findFragmentByTag("pending_dialog");
    }

    static void click(DialogFragment fragment, int button) {
        ((AlertDialog) fragment.getDialog()).getButton(button).performClick();
        idle();
    }

    void waitFor(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("no " + what);
            idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void friendshipRequestIsAcceptedAndItsAvatarOpensTheProfile() throws Exception {
        final StandInServer.User gleb = driver.server.findOrCreateUser("Gleb");
        channel.sendFriendshipRequest(gleb, user, 60000);
        ActivityController<?> pending = openPending();
        DialogFragment dialog = pendingDialog(pending);
        assertTrue(dialog instanceof PendingFriendshipRequestDialogFragment);
        TextView message = dialog.getDialog().findViewById(R$id.textMessage);
        assertEquals("Gleb wants to be your friend.", message.getText().toString());

        dialog.getDialog().findViewById(R$id.avatar).performClick();
        Intent profile = driver.shadowApp.getNextStartedActivity();
        assertEquals("com.renlano.client.android.ACTION_USER_PROFILE", profile.getAction());
        assertEquals(gleb.id, profile.getLongExtra("userId", 0));

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        waitFor("friendship", () -> channel.rosterOf(gleb).get(user.id) != null
                && channel.rosterOf(user).get(gleb.id).subscription == Subscription.BOTH);
        assertTrue(pending.get().isFinishing());
    }

    @Test
    public void friendshipRequestDeclinedAlwaysBlocksItsSender() throws Exception {
        StandInServer.User gleb = driver.server.findOrCreateUser("Gleb");
        channel.sendFriendshipRequest(gleb, user, 60000);
        ActivityController<?> pending = openPending();
        click(pendingDialog(pending), DialogInterface.BUTTON_NEGATIVE);
        DialogFragment reject = pendingDialog(pending);
        assertTrue(reject instanceof FriendshipRequestRejectDialogFragment);
        assertFalse(pending.get().isFinishing());

        click(reject, DialogInterface.BUTTON_POSITIVE);
        waitFor("block", () -> channel.rosterOf(user).get(gleb.id).blocked);
        assertTrue(pending.get().isFinishing());
    }

    @Test
    public void aTurnedPendingScreenKeepsOneDialogAndItStillClosesTheScreen() throws Exception {
        channel.sendFriendshipRequest(driver.server.findOrCreateUser("Gleb"), user, 60000);
        ActivityController<?> pending = openPending();
        pending.recreate();
        idle();
        assertEquals(1, pending.get().getFragmentManager().getFragments().size());
        click(pendingDialog(pending), DialogInterface.BUTTON_POSITIVE);
        waitFor("the screen closing", () -> pending.get().isFinishing());
    }

    @Test
    public void pendingDialogClosesOnItsLifetimeAndTheNextOneWaitsForIt() throws Exception {
        StandInServer.User gleb = driver.server.findOrCreateUser("Gleb");
        channel.sendFriendshipRequest(gleb, user, 3000);
        ActivityController<?> first = openPending();
        DialogFragment dialog = pendingDialog(first);
        channel.sendWelcome(user, 60000);
        Thread.sleep(300);
        idle();
        assertNull(driver.shadowApp.getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isAdded());
        assertTrue(first.get().isFinishing());
        first.destroy();
        ActivityController<?> next = openPending();
        assertTrue(pendingDialog(next) instanceof WelcomeDialog);
    }

    @Test
    public void welcomeShowsTheChipsAwardAndPlayOpensTheChipsTables() throws Exception {
        channel.sendWelcome(user, 60000);
        ActivityController<?> pending = openPending();
        DialogFragment dialog = pendingDialog(pending);
        assertTrue(driver.app.welcomePending);
        TextView award = dialog.getDialog().findViewById(R$id.chipsAwardLabel);
        assertEquals("10 000", award.getText().toString());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("com.renlano.client.android.ACTION_SHOW_CHIPS_CASH_TABLES",
                driver.shadowApp.getNextStartedActivity().getAction());
        assertTrue(pending.get().isFinishing());
    }

    static HomeAdsBannerData banner(String title, String label, String url) {
        HomeAdsBannerData banner = new HomeAdsBannerData();
        banner.hasTitle = true;
        banner.title = title;
        banner.hasMessage = true;
        banner.message = title + "!";
        if (label != null) {
            HomeAdsBannerAction action = new HomeAdsBannerAction();
            action.hasLabel = true;
            action.label = label;
            action.hasUrl = true;
            action.url = url;
            banner.buttons.add(action);
        }
        return banner;
    }

    @Test
    public void homeAdsBannersShowOneAfterAnotherAndAGameLinkOpensInTheApp() throws Exception {
        channel.sendBanner(user, banner("Tournament", "Go", "game://tournaments/7"), 60000);
        ActivityController<?> ads = openPending();
        channel.sendBanner(user, banner("Bonus", null, null), 60000);
        Intent second = driver.nextStartedActivity();
        ads.newIntent(second);
        DialogFragment first = (DialogFragment) ads.get().getFragmentManager().findFragmentByTag("home_ads_dialog");
        assertEquals("Tournament!", ((TextView) first.getDialog().findViewById(R$id.textMessage)).getText().toString());

        click(first, DialogInterface.BUTTON_POSITIVE);
        Intent link = driver.shadowApp.getNextStartedActivity();
        assertEquals("com.renlano.client.android.ACTION_HANDLE_DEEP_LINKING_URL", link.getAction());
        assertEquals("game://tournaments/7", link.getDataString());
        DialogFragment next = (DialogFragment) ads.get().getFragmentManager().findFragmentByTag("home_ads_dialog");
        assertEquals("Bonus!", ((TextView) next.getDialog().findViewById(R$id.textMessage)).getText().toString());
        assertFalse(ads.get().isFinishing());

        click(next, DialogInterface.BUTTON_POSITIVE);
        assertTrue(ads.get().isFinishing());
    }

    @Test
    public void doubleBonusCardShowsItsImageAndGetBonusOpensTheJmCashier() throws Exception {
        channel.sendBonusCard(user, 60000, "card_x2", 60000);
        ActivityController<?> pending = openPending();
        DialogFragment dialog = pendingDialog(pending);
        assertTrue(dialog instanceof DoubleBonusCardReceivedDialog);
        assertEquals("1:00", ((TextView) dialog.getDialog().findViewById(R$id.timerView)).getText().toString());
        ImageServiceView image = ((DoubleBonusCardReceivedDialog) dialog).cardImageView;
        assertEquals("card_x2", image.imageId);
        waitFor("card image", () -> image.getDrawable() != null);

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("com.renlano.client.android.ACTION_SHOW_CASHIER_JM",
                driver.shadowApp.getNextStartedActivity().getAction());
        assertTrue(pending.get().isFinishing());
    }

    @Test
    public void doubleBonusCardClosesWhenItsTimeIsOver() throws Exception {
        channel.sendBonusCard(user, 2000, "card_x2", 60000);
        ActivityController<?> pending = openPending();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(pending.get().isFinishing());
    }

    @Test
    public void tableInvitationAcceptedOpensTheTable() throws Exception {
        StandInServer.User gleb = driver.server.findOrCreateUser("Gleb");
        GameChannel game = (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
        List<ParameterMessage> profile = new ArrayList<ParameterMessage>();
        for (ParameterRecord record : game.creationParameters(gleb))
            profile.add(GameChannel.parameter(record.name, record.type, ParameterModel.toValue(record.type, record.value)));
        long tableId;
        synchronized (driver.server) {
            tableId = game.createTable(gleb, profile).tableId;
        }
        channel.sendInvitation(gleb, user, tableId, "Gleb's table", 60000);
        ActivityController<?> pending = openPending();
        DialogFragment dialog = pendingDialog(pending);
        assertTrue(dialog instanceof BKPendingInvitationDialogFragment);
        assertEquals("Gleb invites you to play at a table.",
                ((TextView) dialog.getDialog().findViewById(R$id.textMessage)).getText().toString());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("com.renlano.client.android.ACTION_OPEN_ACTIVE_TABLE", driver.nextStartedActivity().getAction());
        assertTrue(pending.get().isFinishing());
    }

    @Test
    public void tournamentInvitationAcceptedRegistersForItsFee() throws Exception {
        StandInServer.User gleb = driver.server.findOrCreateUser("Gleb");
        TournamentsChannel tournaments = (TournamentsChannel) driver.server.channels.get(Frames.TOURNAMENTS_CHANNEL);
        final TournamentsChannel.Tournament cup = tournaments.announce("Sunday cup", 500, TournamentsChannel.CHIPS);
        channel.sendTournamentInvitation(gleb, user, tournaments.info(cup), 60000);
        DialogFragment dialog = pendingDialog(openPending());
        assertEquals("Gleb invites you to the tournament Sunday cup. Fee: 500 chips",
                ((TextView) dialog.getDialog().findViewById(R$id.textMessage)).getText().toString());

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        waitFor("registration", () -> "You are registered in the tournament Sunday cup.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cup.players.contains(user.id));
        assertEquals(StandInServer.START_CHIPS - 500, user.chips);
    }
}
