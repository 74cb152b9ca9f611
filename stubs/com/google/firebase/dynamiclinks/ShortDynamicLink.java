// Stand-in for firebase-dynamic-links' ShortDynamicLink (not served by any registry).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

/** A built short link with its preview link. */
public class ShortDynamicLink {
    private final Uri shortLink;
    private final Uri previewLink;

    ShortDynamicLink(Uri shortLink, Uri previewLink) {
        this.shortLink = shortLink;
        this.previewLink = previewLink;
    }

    @Nullable
    public Uri getShortLink() {
        return shortLink;
    }

    @Nullable
    public Uri getPreviewLink() {
        return previewLink;
    }
}
