// Stand-in for pdfcreator's PDFTextView (com.tejpratapsingh.pdfcreator is not served by any
// registry): a TextView whose text size comes from PDF_TEXT_SIZE, in page points.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/** A text on a PDF page; black unless told otherwise. */
public class PDFTextView extends PDFView {
    /** Text sizes, in points of the page (1 pt = 1 pixel of the page canvas). */
    public enum PDF_TEXT_SIZE {
        H1(24), H2(20), H3(16), P(11), SMALL(8);

        public final int size;

        PDF_TEXT_SIZE(int size) {
            this.size = size;
        }
    }

    public PDFTextView(Context context, PDF_TEXT_SIZE textSize) {
        super(new TextView(context));
        getView().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.size);
        getView().setTextColor(Color.BLACK);
    }

    @Override
    public TextView getView() {
        return (TextView) super.getView();
    }

    public PDFTextView setText(CharSequence text) {
        getView().setText(text);
        return this;
    }

    public PDFTextView setTextColor(int color) {
        getView().setTextColor(color);
        return this;
    }
}
