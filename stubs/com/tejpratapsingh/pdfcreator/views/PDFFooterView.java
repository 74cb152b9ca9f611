// Stand-in for pdfcreator's PDFFooterView (com.tejpratapsingh.pdfcreator is not served by any
// registry): what is drawn at the foot of every page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

/** Stacks its children above the bottom margin. */
public class PDFFooterView extends PDFView {
    public PDFFooterView(Context context) {
        super(new LinearLayout(context));
        ((LinearLayout) getView()).setOrientation(LinearLayout.VERTICAL);
    }
}
