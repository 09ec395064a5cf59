package com.renlano.client.android.app.base;

/**
 * The base module's view of the app's attr ids: the same names with the same ids.
 */
public final class R$attr extends com.valvoro.client.android.app.burkozel.R$attr {
}
