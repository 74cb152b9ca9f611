// Stand-in for pdfcreator's PDFBody (com.tejpratapsingh.pdfcreator is not served by any
// registry): the list of views that flow down the pages between header and footer.
package com.tejpratapsingh.pdfcreator.views;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.util.ArrayList;
import java.util.List;

/** The body's views, in the order they are added. */
public class PDFBody {
    private final List<PDFView> childViews = new ArrayList<>();

    public PDFBody addView(PDFView view) {
        childViews.add(view);
        return this;
    }

    public List<PDFView> getChildViewList() {
        return childViews;
    }
}
