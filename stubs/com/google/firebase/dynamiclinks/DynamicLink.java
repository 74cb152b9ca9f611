// Stand-in for firebase-dynamic-links' DynamicLink and its Builder (not served by any registry).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A dynamic link being made. */
public class DynamicLink {
    private DynamicLink() {
    }

    /** Collects the long link that a short link is made from. */
    public static class Builder {
        private Uri longLink;

        Builder() {
        }

        @NonNull
        public Builder setLongLink(@NonNull Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        /**
         * The short link: the long link itself, and its preview link with the flag "d=1" added.
         * Fails when no long link was set.
         */
        @NonNull
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (longLink == null) {
                return Tasks.forException(new IllegalArgumentException("No long link was set."));
            }
            // No link service is called, unlike Firebase; the short link is the long link itself.
            Uri preview = longLink.buildUpon().appendQueryParameter("d", "1").build();
            return Tasks.forResult(new ShortDynamicLink(longLink, preview));
        }
    }
}
