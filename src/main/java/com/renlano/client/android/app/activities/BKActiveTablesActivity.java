/*
 * Shows one game table as a three-page ViewPager: chat on page 0, the game on page 1 and scores on
 * page 2. Page 1 holds an empty placeholder until onTableChanged puts the game fragment there.
 * onCreate builds the pager, finds the top-bar views and shows an ad banner on non-tablets.
 * onTableChanged shows the pager and fills the top bar from the table's parameters. Back presses
 * first return to the game page and only then reach the game fragment. The nested chat fragment
 * takes its chat service from the app-service connection, and the nested scores fragment rebuilds
 * a per-round grid from a Bundle.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valvoro.client.android.app.burkozel.R$drawable;
import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.messages.game.parameter.ParameterMessagesContainer.ParamType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.AppServiceInterface;
import unnamed.BuddyService;
import unnamed.ChatAdapter;
import unnamed.ChatController;
import unnamed.FragmentsAdapter;
import unnamed.PageChangeListener;
import com.renlano.messages.game.parameter.ParameterValueMessage;
import unnamed.ScrollOnLayout;
import unnamed.ServiceHolder;
import unnamed.SmileCatalog;
import unnamed.SmilePopupWindow;
import unnamed.GameParams;
import unnamed.TableProperties;
import unnamed.TextHelper;
import unnamed.TextWatcherAdapter;
import unnamed.UiUtils;
import unnamed.ViewUtils;

/**
 * Page index 1 is treated as the game page everywhere: it is the page selected on a table change
 * and the one both back handlers test for.
 */
public class BKActiveTablesActivity extends GameplaySingleTableActivity {

    /**
     * Decided once in onCreate: true on phones, false on tablets. When false, the banner wrapper
     * is hidden instead of filled.
     */
    public boolean showBanner;
    public ViewPager pager;
    public FragmentsAdapter pagerAdapter;
    public GameChatFragment chatFragment;
    public GameScoresFragment scoresFragment;
    public TextView buyinText;
    public TextView maxScoreText;
    public ImageView gameSpeedIcon;
    public View redealingIndicator;
    public View darkDiscardIndicator;
    public View safeIndicator;
    public View backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreation for a configuration change or a finishing activity skips all the view and
        // pager setup below.
        if (isChangingConfigurations() || isFinishing()) {
            return;
        }

        showBanner = !app.isTablet();

        pager = (ViewPager) findViewById(R$id.pager);
        // Two off-screen pages on each side of three pages means all three fragments stay created
        // while the game page is current.
        pager.setOffscreenPageLimit(2);
        // Stays hidden until onTableChanged gets a non-null table.
        pager.setVisibility(View.INVISIBLE);
        pager.addOnPageChangeListener(new PageChangeListener(this, 0));
        FragmentManager fm = getFragmentManager();
        // Existing fragment instances are reused if the fields are already set, so they are not
        // created twice.
        if (chatFragment == null) {
            chatFragment = new GameChatFragment();
        }
        if (scoresFragment == null) {
            scoresFragment = new GameScoresFragment();
        }
        FragmentsAdapter adapter = new FragmentsAdapter(fm, 2);
        // The slot order fixes the page indices used elsewhere. The empty Fragment in the middle
        // is replaced by the game fragment in onTableChanged.
        adapter.fragments = new Fragment[] {
            chatFragment, new Fragment(), // placeholder
            scoresFragment
        };
        pagerAdapter = adapter;
        pager.setAdapter(adapter);

        buyinText = (TextView) findViewById(R$id.table_buyin);
        maxScoreText = (TextView) findViewById(R$id.table_max_score);
        gameSpeedIcon = (ImageView) findViewById(R$id.table_game_speed);
        redealingIndicator = findViewById(R$id.table_is_redealing);
        darkDiscardIndicator = findViewById(R$id.table_is_dark_discard);
        safeIndicator = findViewById(R$id.table_is_safe);

        backButton = findViewById(R$id.btn_back);

        ViewGroup bannerWrapper = (ViewGroup) findViewById(R$id.banner_wrapper);
        // On phones the AdManager singleton fills the wrapper. Otherwise GONE removes it from the
        // layout so it takes no space.
        if (showBanner) {
            AdManager adManager = AdManager.getInstance(app);
            adManager.showBanner(bannerWrapper);
        } else {
            bannerWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTableChanged(Table table) {
        super.onTableChanged(table);

        // Swaps the current game fragment into slot 1, replacing the placeholder. The adapter is
        // then notified so the pager picks up the new page.
        if (gameFragment != null) {
            ((Fragment[]) pagerAdapter.fragments)[1] = gameFragment;
            pagerAdapter.notifyDataSetChanged();
        }
        if (table != null) {
            pager.setVisibility(View.VISIBLE);
            // Jumps straight to the game page without a scroll animation.
            pager.setCurrentItem(1, false);

            GameParams tableDetails = table.tableInfo.gameParams;

            // Shows the minimum buy-in from the table's buy-in properties, formatted by
            // TextHelper.
            String buyinStr = TextHelper.formatCount(this, 3, TableProperties.getMinBuyIn(tableDetails.buyinProperties));
            buyinText.setText(buyinStr);
            // A stroke style with width 1 draws the digits as outlines. The max-score text below
            // gets the same treatment.
            buyinText.getPaint().setStyle(Paint.Style.STROKE);
            buyinText.getPaint().setStrokeWidth(1);

            // The fast icon is used only for the exact string "fast". Any other value, or a
            // missing parameter (equals(null) is false), gives the normal icon.
            boolean fastGame = "fast".equals(TableProperties.getString("gamespeed",
                    tableDetails.properties));
            gameSpeedIcon.setImageResource(fastGame ? R$drawable.ic_game_top_bar_speed_fast
                    : R$drawable.ic_game_top_bar_speed_normal);

            List generalizedParameters = tableDetails.properties;
            ParameterValueMessage redealingParam = TableProperties.findParameter(
                    ParamType.BOOLEAN, "redealing", generalizedParameters);
            // A missing parameter becomes null, and Boolean.TRUE.equals(null) is false, so the
            // indicator is hidden. A present parameter shows its boolValue.
            boolean redealing = Boolean.TRUE.equals(
                    redealingParam == null ? null : Boolean.valueOf(redealingParam.boolValue));
            ViewUtils.setVisible(redealingIndicator, redealing);

            ParameterValueMessage darkDiscardParam = TableProperties.findParameter(
                    ParamType.BOOLEAN, "darkdiscard", generalizedParameters);
            // Same outcome as for redealing: a missing parameter counts as false.
            boolean darkDiscard = darkDiscardParam == null ? false : darkDiscardParam.boolValue;
            ViewUtils.setVisible(darkDiscardIndicator, darkDiscard);

            Integer maxScore = TableProperties.getInt("maxscore", generalizedParameters);
            maxScoreText.setText(String.valueOf(maxScore));
            maxScoreText.getPaint().setStyle(Paint.Style.STROKE);
            maxScoreText.getPaint().setStrokeWidth(1);

            Integer reliability = TableProperties.getInt("reliability",
                    tableDetails.properties);
            // Shown only for a positive reliability. For example, 2 shows it, while 0, a negative
            // value or a missing parameter hides it.
            boolean safe = (reliability != null) && (reliability > 0);
            ViewUtils.setVisible(safeIndicator, safe);
        } else {
            // A null table hides the pager again. The top-bar views keep their last values.
            pager.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onTableCleared() {
    }

    @Override
    public final GameFragment createGameFragment(ITableInfo tableInfo) {
        BKGameFragment gameFragment = new BKGameFragment();
        Bundle args = new Bundle();
        args.putParcelable("tableInfo", tableInfo);
        gameFragment.setArguments(args);
        return gameFragment;
    }

    @Override
    public final void onBackPressed() {
        // On the chat or scores page, back scrolls to the game page instead of leaving. Only on
        // the game page is the press passed to the game fragment.
        if (pager.getCurrentItem() == 1) {
            BKGameFragment gameFragment = (BKGameFragment) this.gameFragment;
            if (gameFragment != null) {
                View localMenuView = gameFragment.localMenuView;
                boolean localMenuShown = localMenuView != null && localMenuView.getVisibility() == View.VISIBLE;
                // while the local menu is shown the back press is swallowed
                if (!localMenuShown) {
                    // Order matters: a visible tutorial overlay is closed first. Only when neither
                    // the local menu nor the tutorial is visible does the fragment get a leave
                    // request.
                    View tutorialView = gameFragment.tutorialView;
                    if (tutorialView != null && tutorialView.getVisibility() == View.VISIBLE) {
                        gameFragment.tutorialView.setVisibility(View.GONE);
                    } else {
                        gameFragment.onLeaveRequested();
                    }
                }
            } else {
                // With no game fragment yet, the default back behaviour applies.
                super.onBackPressed();
            }
        } else {
            pager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onBackButtonPressed(View view) {
        if (pager.getCurrentItem() == 1) {
            BKGameFragment gameFragment = (BKGameFragment) this.gameFragment;
            if (gameFragment != null) {
                gameFragment.onLocalMenu();
            } else {
                super.onBackButtonPressed(view);
            }
        } else {
            pager.setCurrentItem(1, true);
        }
    }

    /**
     * Chat page of the pager. Its listeners are constructed with this fragment and reach its
     * fields.
     */
    public static class GameChatFragment extends AppServiceFragment {

        public ListView chatList;
        public ChatAdapter chatAdapter;
        public EditText messageEditor;
        public ServiceHolder smileController;
        public SmilePopupWindow smilePopup;
        public ChatController chatState;
        public BuddyService chatService;

        @Override
        public final void onServiceConnected(AppServiceInterface appService) {
            try {
                // A remote call. On RemoteException the assignment is skipped and chatService
                // keeps its previous value, but appService is still stored below.
                chatService = appService.getBuddyService();
            } catch (RemoteException e) {
            }
            this.appService = appService;
        }

        @Override
        public final void onServiceDisconnected() {
            // Both service references are dropped on disconnect, so no stale binder is used
            // afterwards.
            chatService = null;
            appService = null;
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R$layout.game_chat_frame, container, false);
            chatList = (ListView) rootView.findViewById(R$id.fullScreenChat);
            chatList.setAdapter(chatAdapter);

            messageEditor = (EditText) rootView.findViewById(R$id.messageEditor);
            // Keyboard editor actions and the optional send button both go to chat listeners. The
            // null checks let layouts leave out the send or smile button.
            messageEditor.setOnEditorActionListener(new ChatEditorActionListener(this));

            messageEditor.addTextChangedListener(new TextWatcherAdapter(messageEditor));
            ChatSendClickListener sendClickListener = new ChatSendClickListener(this);
            View sendButton = rootView.findViewById(R$id.sendMessage);
            if (sendButton != null) {
                sendButton.setOnClickListener(sendClickListener);
            }
            SmileCatalog sc = new SmileCatalog(getActivity(), 0);
            // Ties the message editor to the smile catalog so picked smiles are inserted into the
            // text.
            smileController = new ServiceHolder(messageEditor, sc, false, 24);
            ChatPopupClickListener popupClickListener = new ChatPopupClickListener(this);
            View pickSmileButton = rootView.findViewById(R$id.pickSmile);
            if (pickSmileButton != null) {
                pickSmileButton.setOnClickListener(popupClickListener);
            }

            ViewUtils.setClickListener(rootView, R$id.closeChat, new ChatTabClickListener(this));
            // Applied when the view is created. A missing chat controller counts as inactive, so
            // the dependent views start disabled.
            setPlayerMessagesEnabled(chatState != null && chatState.chatActive);
            return rootView;
        }

        @Override
        public final void setUserVisibleHint(boolean isVisibleToUser) {
            // When the page is no longer visible to the user, the keyboard is hidden and an open
            // smile popup is dismissed so neither stays over another page.
            super.setUserVisibleHint(isVisibleToUser);
            if (!isVisibleToUser) {
                if (messageEditor != null) {
                    UiUtils.hideSoftKeyboard(messageEditor);
                }
                if ((smilePopup != null) && smilePopup.isShowing()) {
                    smilePopup.dismiss();
                }
            }
        }

        /**
         * Enables every view tagged "dependsOnActiveChat" under the list's parent only when chat
         * is active and the "show players messages" setting (default true) is on. For example,
         * active chat with the setting off disables them all. It does nothing before the view
         * exists.
         */
        public final void setPlayerMessagesEnabled(boolean enabled) {
            if (chatList == null) {
                return;
            }
            boolean showPlayerMessages = getApp().preferences.getBoolean(
                "key_settings_show_players_messages", true);
            boolean viewsEnabled = enabled && showPlayerMessages;
            ArrayList dependentViews = new ArrayList();
            ViewUtils.findViewsWithTag((View) chatList.getParent(), "dependsOnActiveChat", dependentViews);
            for (int i = 0; i < dependentViews.size(); i++) {
                ((View) dependentViews.get(i)).setEnabled(viewsEnabled);
            }
        }

        /** Runs a chat action (sending the text typed) on the main thread. */
        public final void postChatAction(Runnable action) {
            // If the view is gone, getView returns null and the action is dropped rather than run.
            View view = getView();
            if (view != null) {
                view.post(action);
            }
        }
    }

    /**
     * Scores page: a grid with one column per player and one cell per player for each round shown,
     * filled row by row.
     */
    public static class GameScoresFragment extends Fragment {

        /**
         * Shortened names longer than this are cut to 9 characters plus an ellipsis, 10 in all.
         */
        private static final int MAX_SHRINKED_NAME_LENGTH = 10;

        public GridView scoresGrid;
        public ViewGroup headerView;
        public ScoreRowAdapter scoresAdapter;
        /**
         * The round count last drawn, with -1 for nothing drawn. A call with the same count is
         * skipped.
         */
        public int roundCount = -1;
        /**
         * When set, only the final round's row is added to the grid.
         */
        public boolean lastRoundOnly;
        public boolean shortenNames;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R$layout.game_scores_fragment, container, false);

            scoresGrid = (GridView) rootView.findViewById(R$id.scoresGrid);
            scoresAdapter = new ScoreRowAdapter(getActivity(), R$layout.game_scores_cell);
            scoresAdapter.showTotals = false;
            headerView = (ViewGroup) rootView.findViewById(R$id.scoresGridHeader);
            scoresGrid.setAdapter(scoresAdapter);
            // Reset on each new view, so the next updateScores with a bundle rebuilds the new grid
            // even if its round count matches the old one.
            roundCount = -1;

            return rootView;
        }

        public final void updateScores(Bundle scoresBundle) {
            // A null bundle maps to -1, which clears the grid unless -1 is already the stored
            // count.
            int roundCount = (scoresBundle != null) ? scoresBundle.getInt("KEY_GAME_SCORES_COUNT") : -1;
            // Before the view exists, the adapter is null and roundCount is not stored, so the
            // next call tries again. Otherwise a bundle with an unchanged count is ignored even if
            // its values differ.
            if (this.roundCount == roundCount || this.scoresAdapter == null) {
                return;
            }
            this.roundCount = roundCount;
            ArrayList<Bundle> playersScores = null;
            int boilEggsKoef[] = null;
            int playingPlayers[] = null;
            if (scoresBundle != null) {
                playersScores = scoresBundle.getParcelableArrayList("KEY_GAME_SCORES");
                boilEggsKoef = scoresBundle.getIntArray("KEY_GAME_SCORES_BOIL_EGGS_KOEF");
                playingPlayers = scoresBundle.getIntArray("KEY_GAME_SCORES_PLAYING_PLAYERS_COUNT");
            }
            ScoreRowAdapter scoresAdapter = this.scoresAdapter;
            if (scoresAdapter == null) {
                return;
            }
            Context context = scoresAdapter.context;
            scoresAdapter.clear();
            if ((playersScores != null) && !playersScores.isEmpty()) {
                int playerCount = playersScores.size();

                // update player names headers
                for (int q = 0; q < headerView.getChildCount(); q++) {
                    TextView nameView = (TextView) headerView.getChildAt(q);
                    if (q < playerCount) {
                        String playerName = playersScores.get(q).getString("playerName");
                        // A name longer than 3 characters is cut at its first space when that
                        // space is at index 3 or later: "Ann Lee" becomes "Ann", but "Jo Smith"
                        // stays whole. The length cap then applies, so "Constantinople" becomes
                        // "Constanti…".
                        if (shortenNames && !TextHelper.isBlank(playerName)) {
                            if (!TextHelper.isBlank(playerName) && (playerName.length() > 3)) {
                                int firstSpace = playerName.indexOf(' ');
                                if ((firstSpace >= 0) && (firstSpace >= 3)) {
                                    playerName = playerName.substring(0, firstSpace);
                                }
                            }
                            if (playerName.length() > MAX_SHRINKED_NAME_LENGTH) {
                                playerName = playerName.substring(0, MAX_SHRINKED_NAME_LENGTH - 1).concat("\u2026");
                            }
                        }
                        nameView.setText(playerName);
                        nameView.setVisibility(View.VISIBLE);
                    } else {
                        nameView.setVisibility(View.GONE);
                    }
                }

                // Going through 0 makes the grid apply a new column count even when the player
                // count is unchanged.
                scoresGrid.setNumColumns(0);
                scoresGrid.setNumColumns(playerCount);
                // Cells are added round by round, and within a round player by player, so each of
                // the playerCount columns holds one player. For example, 3 players and 2 rounds
                // give 6 cells.
                for (int i = 0; i < roundCount; i++) {
                    if (lastRoundOnly && (i != roundCount - 1)) {
                        continue;
                    }
                    for (int j = 0; j < playerCount; j++) {
                        ScoreViewData scoreViewData = null;
                        Bundle playerScores = playersScores.get(j);
                        int[] points = playerScores.getIntArray("KEY_PLAYER_SCORES");
                        int[] totalPoints = playerScores.getIntArray("KEY_PLAYER_TOTAL_SCORES");
                        // A player with fewer score entries than rounds gets a blank cell with
                        // hideValues, so the columns stay aligned.
                        if (i < points.length) {
                            int[] scores = playerScores.getIntArray("KEY_PLAYER_POINTS");
                            scoreViewData = new ScoreViewData();
                            scoreViewData.context = context;
                            // The cell shows the running total, then "+" the party's penalty (as
                            // base x boil-eggs factor): ScoreRowAdapter writes scoreCount first
                            // and totalScore as the "+" part, so the running total goes to
                            // scoreCount and the party's score to totalScore. Matched by name, the
                            // two were crossed and a doubled party showed half the running total.
                            scoreViewData.scoreCount = totalPoints[i];
                            scoreViewData.totalScore = points[i];
                            scoreViewData.pointValue = scores[i];
                            // The factor and the playing-players count come from round-indexed
                            // arrays shared by all players, so every cell of round i uses the same
                            // values.
                            scoreViewData.boilEggsKoef = boilEggsKoef[i];
                            scoreViewData.playingPlayersCount = playingPlayers[i];
                        } else {
                            scoreViewData = new ScoreViewData();
                            scoreViewData.hideValues = true;
                        }
                        this.scoresAdapter.add(scoreViewData);
                    }
                }
            }

            this.scoresAdapter.notifyDataSetChanged();
            GridView grid = scoresGrid;
            // Position of the newest cell, or -1 for an empty grid.
            int lastPosition = grid.getCount() - 1;
            // If a layout is still pending, for example after the column change, the scroll to the
            // last cell waits for the next global layout. Otherwise it selects the cell at once.
            if (grid.isLayoutRequested()) {
                grid.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollOnLayout(grid, lastPosition, 1));
                return;
            }
            grid.setSelection(lastPosition);
        }
    }
}
