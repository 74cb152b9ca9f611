// Stand-in for pdfcreator's PDFUtil (com.tejpratapsingh.pdfcreator is not served by any
// registry): only its listener of a PDF's generation is used.
package com.tejpratapsingh.pdfcreator.utils;

import java.io.File;

/** Holds the listener that PDFCreatorActivity.createPDF reports to. */
public final class PDFUtil {
    private PDFUtil() {
    }

    /** Told once whether the file was written. */
    public interface PDFUtilListener {
        void pdfGenerationSuccess(File savedPDFFile);

        void pdfGenerationFailure(Exception exception);
    }
}
