/*
 * Discovers startup components and creates each one once, building its dependencies first.
 * discoverComponents scans a Bundle for keys whose string value equals the androidx_startup
 * resource. It loads each such key as a class and keeps those that implement StartupComponent. It
 * then runs initializeComponent on every kept class, which recurses depth-first through
 * dependencies() and caches each create result in instances by class. One shared set of classes
 * still in progress detects cycles across the whole run. getInstance supplies a single
 * process-wide object through double-checked locking.
 */
package app.startup;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import lanmetor.tool.mycard.R;

public final class AppInitializer {

    /**
     * Guards only the creation of the singleton in getInstance.
     */
    public static final Object lock;
    /**
     * volatile lets the unlocked first null check in getInstance see a fully constructed object.
     */
    public static volatile AppInitializer instance;
    /**
     * Maps each component class to the value its create returned; an entry is added only after
     * create succeeds, so a cached class is never constructed again.
     */
    public final HashMap instances;
    public final Context context;
    /**
     * Never cleared, so a later discoverComponents call revisits earlier classes too; those return
     * their cached results.
     */
    public final HashSet pendingClasses;

    static {
        lock = new Object();
    }

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        this.pendingClasses = new HashSet();
        this.instances = new HashMap();
    }

    /**
     * The context argument is used only by the call that creates the instance; later calls ignore
     * it.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        // Entries whose value is missing, not a String, or a different string are skipped, since
        // getString then returns the null default.
        String startupValue = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    if (startupValue.equals(bundle.getString(key, (String) null))) {
                        Class<?> cls = Class.forName(key);
                        if (StartupComponent.class.isAssignableFrom(cls)) {
                            this.pendingClasses.add(cls);
                        }
                    }
                }
                // Runs only after all keys are scanned; HashSet order is unspecified, so only
                // declared dependencies fix the creation order.
                for (Object pending : this.pendingClasses) {
                    initializeComponent((Class) pending, initializing);
                }
            } catch (ClassNotFoundException e) {
                // One unloadable listed class aborts discovery, with the cause wrapped in
                // StartupException.
                throw new StartupException((Throwable) e);
            }
        }
    }

    /**
     * Worked case: A lists B and B lists A. A is marked, B is marked, and the nested call for A
     * throws IllegalStateException before its own try. B's catch wraps it in StartupException, and
     * A's catch wraps that again.
     */
    public final Object initializeComponent(Class cls, HashSet initializing) {
        // Trace.isEnabled exists only from API 29, so older devices never begin a section.
        boolean tracing = Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Classes still being initialized; meeting one again means a dependency cycle.
            if (initializing.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls.getName()}));
            }
            Object result;
            if (!this.instances.containsKey(cls)) {
                initializing.add(cls);
                try {
                    // Each component needs a no-argument constructor; a missing or failing one is
                    // wrapped in StartupException by the catch below.
                    StartupComponent component = (StartupComponent) cls.getDeclaredConstructor(new Class[0]).newInstance();
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Object next : dependencies) {
                            Class dependency = (Class) next;
                            // Dependencies that are already created are skipped. One still in
                            // progress is not in instances, so it recurses and hits the cycle
                            // check.
                            if (!this.instances.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = component.create(this.context);
                    // Cleared only on success. If create throws, the class stays marked and the
                    // error leaves wrapped in StartupException.
                    initializing.remove(cls);
                    this.instances.put(cls, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = this.instances.get(cls);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
