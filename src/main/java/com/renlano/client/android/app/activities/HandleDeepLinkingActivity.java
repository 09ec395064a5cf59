package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens what a deep link (extra deepLinkingUrl, or the intent's data) points to. A subclass
 * handles a link in handleDeepLink: true or false means handled (false: it stays open until its
 * dialog is dismissed), null leaves it to this class, which opens it as a URL.
 */
public class HandleDeepLinkingActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            return;
        String deepLink = getIntent().getStringExtra("deepLinkingUrl");
        if (deepLink == null && getIntent().getData() != null)
            deepLink = getIntent().getData().toString();
        if (deepLink == null) {
            finish();
            return;
        }
        Boolean handled = handleDeepLink(deepLink);
        if (handled == null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)));
            finish();
        } else if (handled) {
            finish();
        }
    }

    public Boolean handleDeepLink(String deepLink) {
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }
}
