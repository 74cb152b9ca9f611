// Stand-in for firebase-dynamic-links' FirebaseDynamicLinks (not served by any registry): no
// link service is called. A received link is read from the intent's data; a short link is the
// long link itself.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Dynamic links of the app. */
public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    @NonNull
    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /**
     * The link that opened the app: the intent's data, or the deep link in its "link" parameter
     * when the data is a long dynamic link. Null when the intent has no data.
     */
    @NonNull
    public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        // The deep link is read from the intent itself; Firebase resolves it through its link
        // service.
        String deepLink = data.isHierarchical() ? data.getQueryParameter("link") : null;
        return Tasks.forResult(new PendingDynamicLinkData(deepLink != null ? Uri.parse(deepLink) : data));
    }

    @NonNull
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
