// Stand-in for pdfcreator's PDFHorizontalView (com.tejpratapsingh.pdfcreator is not served by
// any registry): a row of PDF views.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Lays its children out side by side, across the whole width. */
public class PDFHorizontalView extends PDFView {
    public PDFHorizontalView(Context context) {
        super(new LinearLayout(context));
        LinearLayout layout = (LinearLayout) getView();
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
