package com.renlano.client.android.app.base;

/**
 * The base module's view of the app's xml ids: the same names with the same ids.
 */
public final class R$xml extends com.valvoro.client.android.app.burkozel.R$xml {
}
