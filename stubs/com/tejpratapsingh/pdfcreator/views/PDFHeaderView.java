// Stand-in for pdfcreator's PDFHeaderView (com.tejpratapsingh.pdfcreator is not served by any
// registry): what is drawn at the top of every page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

/** Stacks its children from the top of the page. */
public class PDFHeaderView extends PDFView {
    public PDFHeaderView(Context context) {
        super(new LinearLayout(context));
        ((LinearLayout) getView()).setOrientation(LinearLayout.VERTICAL);
    }
}
