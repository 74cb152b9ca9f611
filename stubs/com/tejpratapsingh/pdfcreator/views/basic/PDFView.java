// Stand-in for pdfcreator's PDFView (com.tejpratapsingh.pdfcreator is not served by any
// registry): the base of the PDF views, each wrapping one Android view that is drawn on a page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.view.View;
import android.view.ViewGroup;

/** One Android view to be laid out on a PDF page. */
public class PDFView {
    private final View view;

    protected PDFView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** Adds a child; only views that are groups (header, footer, horizontal, table) take one. */
    public PDFView addView(PDFView child) {
        ((ViewGroup) view).addView(child.getView());
        return this;
    }

    public PDFView setLayout(ViewGroup.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        return this;
    }

    public PDFView setPadding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
        return this;
    }

    public PDFView setBackgroundColor(int color) {
        view.setBackgroundColor(color);
        return this;
    }
}
