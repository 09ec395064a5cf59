package com.renlano.client.android.app.base;

/**
 * The base module's view of the app's menu ids: the same names with the same ids.
 */
public final class R$menu extends com.valvoro.client.android.app.burkozel.R$menu {
}
