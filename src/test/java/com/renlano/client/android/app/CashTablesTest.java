package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BKCashTablesListActivity;
import com.renlano.client.android.app.activities.BKCashTablesListFiltersActivity;
import com.renlano.client.android.app.activities.BKCreateCashTableActivity;
import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.helpers.parametermodel.ParameterModelHelper;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.utils.RangeSeekBar;
import com.valvoro.client.android.app.burkozel.R$id;
import com.renlano.messages.game.parameter.ParameterMessage;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.GameChannel;
import standin.StandInServer;
import unnamed.FilterItem;
import unnamed.ParameterModel;
import unnamed.ParameterRecord;

@RunWith(RobolectricTestRunner.class)
public class CashTablesTest {
    ProgramDriver driver;
    BKLobbyActivity lobby;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    GameChannel game() {
        return (GameChannel) driver.server.channels.get(Frames.GAME_CHANNEL);
    }

    /** Runs the main looper until the condition holds. */
    void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Logs in, opens the list the lobby button opens, and waits for its filters. */
    BKCashTablesListActivity openList(int button) throws Exception {
        driver = driver != null ? driver : new ProgramDriver(0);
        if (lobby == null)
            lobby = driver.launchTo(BKLobbyActivity.class);
        lobby.findViewById(button).performClick();
        final BKCashTablesListActivity list = (BKCashTablesListActivity) driver.open(driver.nextStartedActivity());
        waitFor(() -> list.filterParameters != null);
        return list;
    }

    /** A table another user created, with the server's default settings and these (and its "gamemoney", not offered). */
    long tableOf(String nick, Object... settings) {
        StandInServer.User owner = driver.server.findOrCreateUser(nick);
        List<ParameterMessage> profile = new ArrayList<ParameterMessage>();
        for (ParameterRecord record : game().creationParameters(owner)) {
            Object value = ParameterModel.toValue(record.type, record.value);
            for (int i = 0; i < settings.length; i += 2)
                if (record.name.equals(settings[i]))
                    value = settings[i + 1];
            profile.add(GameChannel.parameter(record.name, record.type, value));
        }
        for (int i = 0; i < settings.length; i += 2)
            if ("gamemoney".equals(settings[i]))
                profile.add(GameChannel.parameter("gamemoney", ParameterMessagesContainer.ParamType.STRING, settings[i + 1]));
        return game().createTable(owner, profile).tableId;
    }

    ListView rows(BKCashTablesListActivity list) {
        return list.tablesFragment.getListView();
    }

    String rowText(BKCashTablesListActivity list, int position, int id) {
        ListView view = rows(list);
        return ((TextView) view.getAdapter().getView(position, null, view).findViewById(id)).getText().toString();
    }

    /** Drags a seek bar's thumb from one step to another, as a finger would. */
    static void drag(RangeSeekBar bar, int from, int to) {
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.stepX(from), bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, bar.stepX(to), bar.getHeight() / 2f, 0));
    }

    @Test
    public void handshakeNamesTheSessionUserAndIsAccepted() throws Exception {
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        waitFor(() -> driver.service.gameServiceClient.connectionState.authorized);
    }

    @Test
    public void chipsListShowsStakeTabsAndLiveTablesAndOpensATable() throws Exception {
        driver = new ProgramDriver(0);
        final BKCashTablesListActivity list = openList(R$id.btn_chips_cash_tables);
        RadioGroup tabs = (RadioGroup) list.findViewById(R$id.rg_tabs);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Low stakes", ((RadioButton) tabs.getChildAt(0)).getText().toString());

        final long low = tableOf("Ann", "stake", 100);
        tableOf("Bob", "stake", 5000);
        // the list subscribed once its filters loaded (DispatchRunnable3 kind 14) and follows the server
        waitFor(() -> rows(list).getCount() == 1);
        assertEquals("100 chips", rowText(list, 0, R$id.row_stake));
        assertEquals("1/3", rowText(list, 0, R$id.row_players));

        game().takePlace(low, 1, driver.server.findOrCreateUser("Cid"));
        waitFor(() -> "2/3".equals(rowText(list, 0, R$id.row_players)));
        final long other = tableOf("Dan", "stake", 250);
        waitFor(() -> rows(list).getCount() == 2);
        game().removeTable(other);
        waitFor(() -> rows(list).getCount() == 1);

        rows(list).getAdapter().getView(0, null, rows(list)).performClick();
        Intent open = driver.nextStartedActivity();
        assertEquals("com.renlano.client.android.ACTION_OPEN_ACTIVE_TABLE", open.getAction());
        assertEquals(0, open.getIntExtra("activeTableIndex", -1));
        assertTrue(game().tables.get(low).spectators.size() == 1);
    }

    @Test
    public void aProtectedTableOpensAfterItsPassword() throws Exception {
        driver = new ProgramDriver(0);
        final BKCashTablesListActivity list = openList(R$id.btn_chips_cash_tables);
        final long table = tableOf("Ann", "access", "protected", "password", "secret");
        waitFor(() -> rows(list).getCount() == 1);
        rows(list).getAdapter().getView(0, null, rows(list)).performClick();
        // the password dialog, over the table's progress dialog
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView() instanceof EditText);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("secret");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("com.renlano.client.android.ACTION_OPEN_ACTIVE_TABLE", driver.nextStartedActivity().getAction());
        assertEquals(1, game().tables.get(table).spectators.size());
    }

    @Test
    public void jmListListsOnlyJmTables() throws Exception {
        driver = new ProgramDriver(0);
        final BKCashTablesListActivity list = openList(R$id.btn_jm_cash_tables);
        assertEquals("jm", valueOf(list.filterParameters, "gamemoney"));
        tableOf("Ann", "stake", 100);
        waitFor(() -> list.getFragmentManager().findFragmentByTag("progress_dialog") == null && game().subscribers.size() == 1);
        assertEquals("jm", ParameterModel.toValue(game().subscribers.values().iterator().next().get(0).type,
                game().subscribers.values().iterator().next().get(0).value));
        assertEquals(0, rows(list).getCount());
        // a JM table another user opens shows under its stakes' tab (100 JM are high), its stake in JM
        driver.server.findOrCreateUser("Bob").jm = 100;
        tableOf("Bob", "stake", 100, "gamemoney", "jm");
        ((RadioGroup) list.findViewById(R$id.rg_tabs)).getChildAt(2).performClick();
        waitFor(() -> rows(list).getCount() == 1);
        assertEquals("100 JM", rowText(list, 0, R$id.row_stake));
    }

    @Test
    public void stakeIsRememberedAndOnePointsBoxStaysChecked() throws Exception {
        driver = new ProgramDriver(0);
        BKCashTablesListActivity list = openList(R$id.btn_chips_cash_tables);
        RadioGroup tabs = (RadioGroup) list.findViewById(R$id.rg_tabs);
        tabs.getChildAt(2).performClick();
        assertEquals(3, driver.app.preferences.getInt("KEY_LAST_USED_STAKE_TYPE", -1));

        CheckBox six = (CheckBox) list.findViewById(R$id.cb_table_list_filter_up_to_6);
        CheckBox eight = (CheckBox) list.findViewById(R$id.cb_table_list_filter_up_to_8);
        CheckBox twelve = (CheckBox) list.findViewById(R$id.cb_table_list_filter_up_to_12);
        six.performClick();
        eight.performClick();
        twelve.performClick();
        assertTrue(twelve.isChecked());
        assertFalse(driver.app.preferences.getBoolean("key_settings_cash_tables_show_up_to_6_points", true));
        assertTrue(driver.app.preferences.getBoolean("key_settings_cash_tables_show_up_to_12_points", true));
        assertFalse(list.tablesFragment.adapter.showScore8);

        list.finish();
        BKCashTablesListActivity again = openList(R$id.btn_chips_cash_tables);
        RadioGroup againTabs = (RadioGroup) again.findViewById(R$id.rg_tabs);
        assertTrue(((RadioButton) againTabs.getChildAt(2)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R$id.cb_table_list_filter_up_to_6)).isChecked());
    }

    @Test
    public void filtersButtonNarrowsTheListAndTheChoiceStays() throws Exception {
        driver = new ProgramDriver(0);
        final BKCashTablesListActivity list = openList(R$id.btn_chips_cash_tables);
        final long fastForTwo = tableOf("Ann", "gamespeed", "fast", "playersamount", 2);
        tableOf("Bob", "gamespeed", "fast", "playersamount", 3);
        tableOf("Cid", "gamespeed", "medium", "playersamount", 2);
        waitFor(() -> rows(list).getCount() == 3);

        list.findViewById(R$id.btn_filters).performClick();
        Intent start = driver.nextStartedActivity();
        // delivered as Android does, parcelled: the screen edits copies of the list's filters
        Parcel parcel = Parcel.obtain();
        start.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BKCashTablesListFiltersActivity filters = (BKCashTablesListFiltersActivity) driver.open(Intent.CREATOR.createFromParcel(parcel));
        filters.findViewById(R$id.rb_game_speed_fast).performClick();
        drag((RangeSeekBar) filters.findViewById(R$id.placesAmountRangeSeekBar), 1, 0);
        filters.findViewById(R$id.rb_rating_off).performClick();
        filters.findViewById(R$id.btn_apply).performClick();
        shadowOf(list).receiveResult(start, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        waitFor(() -> rows(list).getCount() == 1 && list.getFragmentManager().findFragmentByTag("progress_dialog") == null);
        assertEquals(fastForTwo, ((FilterItem) rows(list).getItemAtPosition(0)).holder.id);

        list.finish();
        final BKCashTablesListActivity again = openList(R$id.btn_chips_cash_tables);
        assertEquals("fast", valueOf(again.filterParameters, "gamespeed"));
        assertEquals(2, valueOf(again.filterParameters, "durakmaxplaces"));
        assertEquals(0, valueOf(again.filterParameters, "ratingenabled"));
        waitFor(() -> rows(again).getCount() == 1);
        assertEquals(fastForTwo, ((FilterItem) rows(again).getItemAtPosition(0)).holder.id);
    }

    @Test
    public void placesRangeNarrowedToOneCountWidensAgain() throws Exception {
        BKCashTablesListActivity list = openList(R$id.btn_chips_cash_tables);
        list.findViewById(R$id.btn_filters).performClick();
        Activity filters = driver.open(driver.nextStartedActivity());
        RangeSeekBar places = (RangeSeekBar) filters.findViewById(R$id.placesAmountRangeSeekBar);
        drag(places, 0, 1);
        drag(places, 1, 0);
        assertEquals(0, places.getSelectedMin());
        assertEquals(1, places.getSelectedMax());
    }

    static Object valueOf(List parameters, String name) {
        return ParameterModelHelper.findParameter(parameters, name).getValue();
    }

    @Test
    public void createTableRefusesAnEmptyPasswordThenCreatesAndRemembersChoices() throws Exception {
        driver = new ProgramDriver(0);
        final BKCashTablesListActivity list = openList(R$id.btn_chips_cash_tables);
        list.findViewById(R$id.btn_create_table).performClick();
        final BKCreateCashTableActivity create = (BKCreateCashTableActivity) driver.open(driver.nextStartedActivity());
        waitFor(() -> create.genParams != null);

        create.findViewById(R$id.rb_num_players_2).performClick();
        create.findViewById(R$id.rb_max_score_8).performClick();
        drag((RangeSeekBar) create.findViewById(R$id.stakeRangeSeekBar), 5, 2);
        create.findViewById(R$id.rb_reliability_safe).performClick();
        assertEquals("A table for reliable players only opens to those who have played enough games", ShadowToast.getTextOfLatestToast());
        create.findViewById(R$id.rb_access_type_protected).performClick();
        create.findViewById(R$id.btn_create_table).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("The table was not created"));
        assertEquals("The table was not created: A table with a password needs a password", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R$id.passwordEditor)).setText("secret");
        create.findViewById(R$id.btn_create_table).performClick();
        waitFor(create::isFinishing);
        assertEquals("The table is created", ShadowToast.getTextOfLatestToast());
        GameChannel.Table table = game().tables.values().iterator().next();
        assertEquals(2, table.places.length);
        assertEquals("8", table.setting("maxscore"));
        assertEquals(500, table.stake);
        assertEquals("secret", table.password);

        list.findViewById(R$id.btn_create_table).performClick();
        final BKCreateCashTableActivity again = (BKCreateCashTableActivity) driver.open(driver.nextStartedActivity());
        waitFor(() -> again.genParams != null);
        assertTrue(((RadioButton) again.findViewById(R$id.rb_num_players_2)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R$id.rb_max_score_8)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R$id.rb_access_type_public)).isChecked());
    }

    @Test
    public void helpIconsOpenOnceTheFiltersLoaded() throws Exception {
        driver = new ProgramDriver(0);
        BKCashTablesListActivity list = openList(R$id.btn_chips_cash_tables);
        list.findViewById(R$id.btn_help).performClick();
        assertEquals("com.renlano.client.android.ACTION_SHOW_HELP_ICONS", driver.nextStartedActivity().getAction());
        list.filterParameters = null;
        list.findViewById(R$id.btn_help).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(driver.shadowApp.getNextStartedActivity());
    }
}
