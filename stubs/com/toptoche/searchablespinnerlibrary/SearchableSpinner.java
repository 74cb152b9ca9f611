// Stand-in for toptoche's SearchableSpinner (not served by any registry): a plain Spinner; its
// search dialog is not rebuilt.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** A spinner of the app's adapter. */
public class SearchableSpinner extends Spinner {
    /**
     * Lacks the library's setTitle and setPositiveButton.
     */
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
