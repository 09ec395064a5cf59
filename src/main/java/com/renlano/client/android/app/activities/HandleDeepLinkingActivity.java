package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import unnamed.ActionIntents;

/**
 * Opens what a deep link (extra deepLinkingUrl, or the intent's data) points to. A game link
 * (game://section/page, or section/page alone) names an app screen: a subclass may handle it in
 * handleDeepLink (true or false means handled; false: it stays open until its dialog is
 * dismissed); otherwise it opens the screen of the action ACTION_SHOW_SECTION_PAGE, so
 * cashier/chips opens ACTION_SHOW_CASHIER_CHIPS and help/icons ACTION_SHOW_HELP_ICONS. Any other
 * link (http...) is opened as a URL. A link that nothing opens is dropped.
 */
public class HandleDeepLinkingActivity extends BaseAppServiceActivity implements DialogInterface.OnDismissListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null || isFinishing())
            return;
        String deepLink = getIntent().getStringExtra("deepLinkingUrl");
        if (deepLink == null && getIntent().getData() != null)
            deepLink = getIntent().getData().toString();
        if (deepLink == null) {
            finish();
            return;
        }
        Uri uri = Uri.parse(deepLink);
        boolean gameLink = uri.getScheme() == null || "game".equalsIgnoreCase(uri.getScheme());
        if (gameLink && uri.getScheme() != null)
            deepLink = uri.getSchemeSpecificPart().replaceFirst("^//", "");
        Boolean handled = gameLink ? handleDeepLink(deepLink) : null;
        if (handled == null) {
            Intent intent = gameLink
                    ? ActionIntents.createIntent("ACTION_SHOW_" + deepLink.replace('/', '_').toUpperCase(Locale.US))
                    : new Intent(Intent.ACTION_VIEW, uri);
            if (getPackageManager().resolveActivity(intent, 0) != null)
                startActivity(intent);
            else
                Log.w("HandleDeepLinking", "nothing opens " + deepLink);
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
