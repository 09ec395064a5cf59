package dortanex.tech.dsp;

/**
 * The ad SDK's resource ids: the app's, under the same names.
 */
public final class R {
    public static final class id extends com.valvoro.client.android.app.burkozel.R$id {
    }

    public static final class layout extends com.valvoro.client.android.app.burkozel.R$layout {
    }

    public static final class string extends com.valvoro.client.android.app.burkozel.R$string {
    }
}
