package com.renlano.client.android.app.base;

/**
 * The base module's view of the app's layout ids: the same names with the same ids.
 */
public final class R$layout extends com.valvoro.client.android.app.burkozel.R$layout {
}
