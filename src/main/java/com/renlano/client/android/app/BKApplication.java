package com.renlano.client.android.app;

/**
 * The game's application.
 */
public class BKApplication extends BaseApplication {
}
