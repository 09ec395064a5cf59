package com.renlano.client.android.app.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;
import com.valvoro.client.android.app.burkozel.R$string;

import unnamed.AppServiceInterface;
import unnamed.ITournamentService;
import unnamed.RegisteredTournamentListener;
import unnamed.RegistrationAction;
import unnamed.TaskRunnable;
import unnamed.TournamentListener;

/**
 * A tournament (ACTION_TOURNAMENT_INFO, extra tournamentId): the user registers in it or cancels
 * the registration (TaskRunnable kind 22), and hears its events while the screen is open (kind 23
 * stops them).
 */
public class TournamentInfoActivity extends BaseAppServiceActivity {
    public long tournamentId;
    public AsyncTask actionTask;
    public TournamentListener tournamentListener;
    public ITournamentService tournamentService;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tournamentId = getIntent().getLongExtra("tournamentId", 0);
        tournamentListener = new RegisteredTournamentListener(tournamentId);
        setContentView(R$layout.tournament_info);
        ((TextView) findViewById(R$id.tournamentTitle)).setText(getString(R$string.tournament_info_title, tournamentId));
        statusText = (TextView) findViewById(R$id.tournamentStatus);
        findClickableView(R$id.btn_tournament_register);
        findClickableView(R$id.btn_tournament_cancel);
    }

    @Override
    public void onServiceBound(AppServiceInterface appService) {
        super.onServiceBound(appService);
        try {
            tournamentService = appService.getTournamentService();
        } catch (RemoteException e) {
            return;
        }
        final ITournamentService service = tournamentService;
        app.runTask(new Runnable() {
            @Override
            public void run() {
                try {
                    service.subscribeEvents(tournamentListener);
                } catch (RemoteException e) {
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R$id.btn_tournament_register) {
            new TaskRunnable(22, this, RegistrationAction.REQUEST).run();
        } else if (id == R$id.btn_tournament_cancel) {
            new TaskRunnable(22, this, RegistrationAction.CANCEL).run();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onDestroy() {
        if (tournamentService != null)
            app.runTask(new TaskRunnable(23, this, tournamentService));
        super.onDestroy();
    }
}
