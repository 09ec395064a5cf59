package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.GcmIntentService;

import unnamed.ActionIntents;

/**
 * Opened by tapping a push notification: notes that the push was opened and follows its deep
 * link, or opens the lobby when it has none.
 */
public class HandlePushActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing())
            return;
        Intent intent = getIntent();
        getApp().trackEvent("push", "open:" + intent.getStringExtra("pushName"),
                intent.getStringExtra("deepLinkingUrl"), 1L);
        Intent next;
        if (intent.hasExtra("deepLinkingUrl")) {
            next = ActionIntents.createIntent("ACTION_HANDLE_DEEP_LINKING_URL");
            GcmIntentService.copyPushExtras(intent, next);
        } else {
            next = ActionIntents.createIntent("ACTION_SHOW_LOBBY");
        }
        startActivity(next);
        finish();
    }
}
