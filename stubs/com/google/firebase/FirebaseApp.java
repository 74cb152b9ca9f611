// Stand-in for firebase-common's FirebaseApp (not served by any registry): it only holds the
// application context that the other Firebase stand-ins (storage, messaging) need.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The default app. {@link #initializeApp} remembers the application context; where nothing
 * initialised it, the process's current application is used.
 */
public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Initialises the default app with the given context's application context. */
    @Nullable
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        Context app = context.getApplicationContext();
        instance = new FirebaseApp(app != null ? app : context);
        return instance;
    }

    /** The default app, made from the current application when it was not initialised. */
    @NonNull
    public static synchronized FirebaseApp getInstance() {
        // firebase-common's getInstance throws when nothing initialised the default app; this stub
        // instead builds it from the current application.
        if (instance == null) {
            Context app = currentApplication();
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    /**
     * The running application's context. The current application wins over the remembered one,
     * so a process that starts a new Application (as a test host does) never writes into an old one.
     */
    @NonNull
    public Context getApplicationContext() {
        Context app = currentApplication();
        return app != null ? app : context;
    }

    // android.app.ActivityThread is hidden from the SDK, so it is reached by name
    @Nullable
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
