/*
 * Packs one deferred call into a Runnable. The constructor records a kind code and up to three
 * arguments, and run() picks the call for that code, casting target, payload and ctxOrArg to the
 * types that call expects. The same three fields serve every call, so ctxOrArg holds a List, a
 * String, a listener or an Exception in some cases. A kind that does not match the stored argument
 * types surfaces as ClassCastException only when run() executes, not at construction.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;

import com.android.billingclient.api.BillingResult;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.Bj;
import com.ironsource.oe$d;
import com.ironsource.pe$a;
import com.ironsource.qb$a;
import com.my.target.common.MyTargetConfig;
import com.my.tracker.MyTrackerConfig;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import io.appmetrica.analytics.AppMetricaConfig;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

public final class DispatchTask2 implements Runnable {
    /**
     * Selects the branch in run(); codes 0 to 28 each have their own call, and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Argument slot that is a Context for many kinds but a String, List, listener, Exception or
     * other object for the rest.
     */
    public final Object ctxOrArg;
    public final Object target;
    public final Object payload;

    /**
     * Sets kind 14, so run() hands on the context, request and listener in that order.
     */
    public DispatchTask2(Context ctxOrArg, LevelPlayInitRequest target, LevelPlayInitListener payload) {
        this.kind = 14;
        this.ctxOrArg = ctxOrArg;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets kind 24, whose call takes the payload, the target and then the string, matching this
     * parameter order.
     */
    public DispatchTask2(com.inmobi.media.gi payload, com.inmobi.media.xa target, String ctxOrArg) {
        this.kind = 24;
        this.payload = payload;
        this.target = target;
        this.ctxOrArg = ctxOrArg;
    }

    /**
     * Typed overload for callers with a Context; the kind must be one whose branch expects
     * ctxOrArg as a Context, such as 0, 2 or 23, or run() throws ClassCastException.
     */
    public DispatchTask2(Object target, Context ctxOrArg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.ctxOrArg = ctxOrArg;
        this.payload = payload;
    }

    /**
     * General overload that accepts any object in each slot. The slot order differs from the
     * Context overload: here payload comes second and ctxOrArg third.
     */
    public DispatchTask2(Object target, Object payload, Object ctxOrArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.ctxOrArg = ctxOrArg;
    }

    @Override
    public void run() {
        // Each case returns right after its single call, so exactly one call runs per execution.
        switch (this.kind) {
            // Kinds 0 and 1 reach the same static method name and differ only in the payload type,
            // so the cast selects the overload.
            case 0:
                com.inmobi.media.la.a((com.inmobi.media.la) this.target, (com.inmobi.media.gi) this.payload, (Context) this.ctxOrArg);
                return;
            case 1:
                com.inmobi.media.la.a((com.inmobi.media.la) this.target, (com.inmobi.media.g1) this.payload, (Context) this.ctxOrArg);
                return;
            case 2:
                ((com.my.target.lb) this.target).a((Context) this.ctxOrArg, (com.my.target.h0) this.payload);
                return;
            // Here ctxOrArg carries a raw List rather than a context.
            case 3:
                com.my.tracker.obfuscated.m0.f((com.my.tracker.obfuscated.m0) this.target, (BillingResult) this.payload, (List) this.ctxOrArg);
                return;
            case 4:
                com.my.target.m3.c((com.my.target.m3) this.target, (com.my.target.h6) this.payload, (Context) this.ctxOrArg);
                return;
            case 5:
                com.my.tracker.obfuscated.n0.a((com.my.tracker.obfuscated.n0) this.target, (String) this.payload, (String) this.ctxOrArg);
                return;
            case 6:
                com.applovin.impl.n7.b((com.applovin.impl.sdk.l) this.target, (String) this.payload, (com.applovin.impl.sdk.ad.b) this.ctxOrArg);
                return;
            case 7:
                com.applovin.impl.n8.g((com.applovin.impl.n8) this.target, (com.applovin.impl.sdk.network.e) this.payload, (AppLovinPostbackListener) this.ctxOrArg);
                return;
            // ctxOrArg is passed uncast as Object, and payload must be a Long; an Integer in
            // payload fails the cast.
            case 8:
                com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o) this.target, (Long) this.payload, this.ctxOrArg);
                return;
            case 9:
                oe$d.b((com.ironsource.oe) this.target, (Context) this.ctxOrArg, (com.ironsource.ae) this.payload);
                return;
            case 10:
                oe$d.c((com.ironsource.oe) this.target, (com.ironsource.ce) this.payload, (com.ironsource.b9) this.ctxOrArg);
                return;
            case 11:
                com.applovin.impl.p8.b((WebView) this.target, (String) this.payload, (com.applovin.impl.u4) this.ctxOrArg);
                return;
            case 12:
                pe$a.c((com.ironsource.ge) this.target, (com.ironsource.ce) this.payload, (com.ironsource.b9) this.ctxOrArg);
                return;
            // Instance call on target; ctxOrArg carries the Exception.
            case 13:
                ((yads.pk0) this.target).a((yads.qk0) this.payload, (Exception) this.ctxOrArg);
                return;
            case 14:
                com.ironsource.qb.d((Context) this.ctxOrArg, (LevelPlayInitRequest) this.target, (LevelPlayInitListener) this.payload);
                return;
            // Both target and ctxOrArg are cast to the same type here and are passed on either
            // side of the listener.
            case 15:
                com.ironsource.qb.f((com.ironsource.ce) this.target, (LevelPlayInitListener) this.payload, (com.ironsource.ce) this.ctxOrArg);
                return;
            // The listener sits in target rather than payload for this kind.
            case 16:
                qb$a.b((LevelPlayInitListener) this.target, (com.ironsource.f5) this.payload, (com.ironsource.ce) this.ctxOrArg);
                return;
            case 17:
                com.applovin.impl.r5.e((com.applovin.impl.r5) this.target, (com.applovin.impl.f5) this.payload, (com.applovin.impl.e5.a) this.ctxOrArg);
                return;
            case 18:
                ((io.appmetrica.analytics.impl.u1) this.target).b((Context) this.ctxOrArg, (AppMetricaConfig) this.payload);
                return;
            case 19:
                com.applovin.impl.u4.a((com.applovin.impl.u4) this.target, (Executor) this.payload, (com.applovin.impl.u4.b) this.ctxOrArg);
                return;
            case 20:
                ((yads.um1) this.target).a((yads.m51) this.payload, (yads.zm1) this.ctxOrArg);
                return;
            case 21:
                com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v) this.target, (Context) this.ctxOrArg, (CountDownLatch) this.payload);
                return;
            case 22:
                com.applovin.impl.v2.j((MaxAdReviewListener) this.target, (String) this.payload, (MaxAd) this.ctxOrArg);
                return;
            case 23:
                yads.vt1.a((yads.vt1) this.target, (Context) this.ctxOrArg, (yads.l00) this.payload);
                return;
            // Argument order matches the dedicated constructor: payload, target, then the string.
            case 24:
                com.inmobi.media.xa.a((com.inmobi.media.gi) this.payload, (com.inmobi.media.xa) this.target, (String) this.ctxOrArg);
                return;
            case 25:
                com.ironsource.xa.q((LevelPlayAdInfo) this.target, (LevelPlayAdError) this.payload, (com.ironsource.xa) this.ctxOrArg);
                return;
            case 26:
                com.my.tracker.obfuscated.y0.a((com.my.tracker.obfuscated.y0) this.target, (String) this.payload, (MyTrackerConfig.OkHttpClientProvider) this.ctxOrArg);
                return;
            case 27:
                com.applovin.impl.y1.m((com.applovin.impl.y1) this.target, (com.applovin.impl.b) this.payload, (com.applovin.impl.u4) this.ctxOrArg);
                return;
            case 28:
                com.inmobi.media.yj.a((Bj) this.target, (ImageView) this.payload, (Callback2) this.ctxOrArg);
                return;
            // Catches every kind outside 0 to 28, including negative ones, and calls an instance
            // method on target with payload before ctxOrArg.
            default:
                ((com.my.target.z1) this.target).c((MyTargetConfig) this.payload, (Context) this.ctxOrArg);
        }
    }
}
