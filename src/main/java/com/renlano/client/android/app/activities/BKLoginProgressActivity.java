/*
 * A login progress screen with no changes to LoginProgressActivity.
 */
package com.renlano.client.android.app.activities;

public class BKLoginProgressActivity extends LoginProgressActivity {
}
