// Stand-in for Balloon's BalloonPersistence (com.github.skydoves:balloon), which
// app/ui/BalloonLazyProvider (kind 1) reads: one shared instance, created under the companion as
// the lock; the library keeps how often each balloon was shown in the preferences
// "com.skydoves.balloon", which the options here never use.
package com.skydoves.balloon;

public final class BalloonPersistence {
    /** The companion, used as the lock. */
    public static final Companion Companion = new Companion();
    /** The shared instance, once created. */
    public static volatile BalloonPersistence instance;

    public static final class Companion {
    }
}
