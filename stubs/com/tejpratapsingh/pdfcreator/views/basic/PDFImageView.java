// Stand-in for pdfcreator's PDFImageView (com.tejpratapsingh.pdfcreator is not served by any
// registry): an ImageView on a PDF page.
package com.tejpratapsingh.pdfcreator.views.basic;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** An image, scaled to fit the size its layout gives it. */
public class PDFImageView extends PDFView {
    public PDFImageView(Context context) {
        super(new ImageView(context));
        getView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        getView().setAdjustViewBounds(true);
    }

    @Override
    public ImageView getView() {
        return (ImageView) super.getView();
    }

    public PDFImageView setImageBitmap(Bitmap bitmap) {
        getView().setImageBitmap(bitmap);
        return this;
    }
}
