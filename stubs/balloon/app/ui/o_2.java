// Stand-in for Balloon's BalloonPersistence (com.github.skydoves:balloon) under the compiled name
// app/ui/BalloonLazyProvider (kind 1) reads: one shared instance, created under the companion
// f1.n_2 as the lock; the library keeps how often each balloon was shown in the preferences
// "com.skydoves.balloon", which the options here never use.
package app.ui;

public final class o_2 {
    /** The companion, used as the lock. */
    public static final f1.n_2 a = new f1.n_2();
    /** The shared instance, once created. */
    public static volatile o_2 b;
}
