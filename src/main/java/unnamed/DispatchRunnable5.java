/*
 * Defers one of 30 fixed third-party calls until run(). The constructor stores a receiver, two
 * arguments and a kind code, and run() switches on kind, casts the three stored objects to the
 * types that call needs, and makes the call. Most kinds pass target as the first argument to a
 * static method. Kinds 3, 5, 6, 10, 11, 24, 27 and 28 call an instance method on target instead.
 * Nothing is shared between instances, and each run() repeats the call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.core.config.models.AdConfig;
import com.ironsource.H9;
import com.ironsource.U8;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

import java.util.HashSet;
import java.util.List;

/** 一个传递 lambda 调用的协助类 */
public final class DispatchRunnable5 implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 28 pick a case, and any other value falls to the
     * default call.
     */
    public final int kind;
    /**
     * Receiver or first argument of the chosen call; for kinds 22, 25 and 26 it is a HashSet or a
     * String rather than an object of the called class, and for kind 23 it is a config object
     * passed ahead of the instance.
     */
    public final Object target;
    /**
     * Second and third values passed to the call, in this order; their types depend on kind.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * kind comes last in the parameter list; the three objects are stored as given and must match
     * the types the chosen kind casts them to.
     */
    public DispatchRunnable5(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Each case casts before calling, so a stored value of the wrong type throws
        // ClassCastException and the call does not happen; a null passes any cast.
        switch (this.kind) {
            case 0:
                // Static call with target first, the pattern most cases follow.
                com.ironsource.a3.c((com.ironsource.a3)this.target, (H9)this.arg1, (com.ironsource.e8)this.arg2);
                return;
            case 1:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b)this.target,
                        (com.applovin.impl.sdk.network.d)this.arg1, (AppLovinPostbackListener)this.arg2);
                return;
            case 2:
                io.appmetrica.analytics.impl.b0.a((io.appmetrica.analytics.impl.b0)this.target, (Context)this.arg1,
                        (AppMetricaLibraryAdapterConfig)this.arg2);
                return;
            // Kind 3 calls an instance method on target, so a null target throws
            // NullPointerException here rather than inside the callee.
            case 3:
                ((com.my.target.bb)this.target).a((String)this.arg1, (Context)this.arg2);
                return;
            case 4:
                yads.bt1.a((yads.bt1)this.target, (String)this.arg1, (Throwable)this.arg2);
                return;
            case 5:
                ((yads.cl)this.target).b((yads.nx0)this.arg1, (yads.va0)this.arg2);
                return;
            case 6:
                ((yads.cn1)this.target).a((yads.dn1)this.arg1, (yads.im1)this.arg2);
                return;
            case 7:
                yads.co1.a((yads.co1)this.target, (yads.gl3)this.arg1, (yads.cl3)this.arg2);
                return;
            case 8:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d)this.target, (com.applovin.impl.sdk.ad.b)this.arg1,
                        (com.applovin.impl.sdk.d.b)this.arg2);
                return;
            case 9:
                com.my.tracker.obfuscated.d.d((com.my.tracker.obfuscated.d)this.target, (Exception)this.arg1,
                        (List)this.arg2);
                return;
            case 10:
                ((com.my.target.d3)this.target).c((com.my.target.h6)this.arg1, (Context)this.arg2);
                return;
            // Kind 11 takes the same argument types as kind 5 but a different receiver class; the
            // locals only name the casts.
            case 11:
                yads.dj3 receiver = (yads.dj3)this.target;
                yads.nx0 first = (yads.nx0)this.arg1;
                yads.va0 second = (yads.va0)this.arg2;
                receiver.b(first, second);
                return;
            case 12:
                com.my.tracker.obfuscated.e0.i((com.my.tracker.obfuscated.e0)this.target,
                        (com.my.tracker.obfuscated.e0.c)this.arg1, (List)this.arg2);
                return;
            case 13:
                com.my.tracker.obfuscated.e0.A((com.my.tracker.obfuscated.e0)this.target,
                        (com.my.tracker.obfuscated.e0.a)this.arg1, (List)this.arg2);
                return;
            case 14:
                com.applovin.impl.g1.b((com.applovin.impl.g1)this.target, (com.applovin.impl.h1)this.arg1,
                        (ResultCallback)this.arg2);
                return;
            case 15:
                com.applovin.impl.g1.a((com.applovin.impl.g1)this.target, (List)this.arg1, (ResultCallback)this.arg2);
                return;
            case 16:
                com.applovin.impl.g2.b((com.applovin.impl.g2)this.target, (com.applovin.impl.f2)this.arg1,
                        (List)this.arg2);
                return;
            case 17:
                com.applovin.impl.mediation.h.r((com.applovin.impl.mediation.h)this.target, (String)this.arg1,
                        (Runnable)this.arg2);
                return;
            case 18:
                com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h)this.target,
                        (com.applovin.impl.a3)this.arg1, (Runnable)this.arg2);
                return;
            case 19:
                com.ironsource.h2.b((com.ironsource.h2)this.target, (ImpressionDataListener)this.arg1, (U8)this.arg2);
                return;
            case 20:
                com.applovin.impl.h4.d((com.applovin.impl.h4)this.target, (String)this.arg1, (Runnable)this.arg2);
                return;
            case 21:
                com.applovin.impl.h4.a((com.applovin.impl.h4)this.target, (View)this.arg1, (List)this.arg2);
                return;
            case 22:
                // Kind 22 passes a HashSet as the first argument.
                yads.h81.a((HashSet)this.target, (yads.va1)this.arg1, (yads.kf3)this.arg2);
                return;
            case 23:
                // Kind 23 passes the config object first and the instance second.
                com.inmobi.media.ho.a((AdConfig.WebAssetCacheConfig)this.target, (com.inmobi.media.ho)this.arg1,
                        (Context)this.arg2);
                return;
            case 24:
                ((com.my.target.i8)this.target).a((com.my.target.s7)this.arg1, (Context)this.arg2);
                return;
            case 25:
                // Kinds 25 and 26 call two overloads of one static method; the cast type of the
                // banner picks which.
                com.my.target.j7.a((String)this.target, (NativeBanner)this.arg1, (Context)this.arg2);
                return;
            case 26:
                com.my.target.j7.a((String)this.target, (NativePromoBanner)this.arg1, (Context)this.arg2);
                return;
            case 27:
                ((com.my.target.l)this.target).a((com.my.target.t)this.arg1, (com.my.target.m)this.arg2);
                return;
            case 28:
                ((com.my.target.l)this.target).b((com.my.target.h6)this.arg1, (Context)this.arg2);
                return;
            // Catches every kind not listed above, such as 29 or -1.
            default:
                com.inmobi.media.l1.a((com.inmobi.media.l1)this.target, (LoadParams)this.arg1,
                        (LoadListener)this.arg2);
                return;
        }
    }
}
