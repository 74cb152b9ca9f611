// Stand-in for pdfcreator's PDFCreatorActivity (com.tejpratapsingh.pdfcreator is not served by
// any registry). createPDF lays the subclass's header, body views and footer out on A4 pages of
// an android.graphics.pdf.PdfDocument, writes <cache dir>/pdfcreator/<name>.pdf, shows the pages
// and hands the file to onNextClicked when the button R.id.buttonSendEmail is pressed. Where the
// host has no PDF backend (Robolectric), the same pages are written as a PDF of page images.
package com.tejpratapsingh.pdfcreator.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.PDFTableView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import in.brileren.latomapp.R;

/**
 * A screen that makes a PDF from the views its subclass gives and previews it. Pages are A4 in
 * points (595 x 842) with a 20 pt margin; views are measured at the width inside the margins,
 * and a body view that no longer fits above the footer starts a new page.
 */
public abstract class PDFCreatorActivity extends AppCompatActivity {
    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    private static final int MARGIN = 20;

    private LinearLayout pages;
    private File savedPDFFile;

    /** The header of the page at pageIndex (from 0). */
    protected abstract PDFHeaderView getHeaderView(int pageIndex);

    /** The views that flow down the pages. */
    protected abstract PDFBody getBodyViews();

    /** The footer of the page at pageIndex (from 0). */
    protected abstract PDFFooterView getFooterView(int pageIndex);

    /** The button was pressed; savedPDFFile is the written file, or null when none was written. */
    protected abstract void onNextClicked(File savedPDFFile);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the library's own screen: the page previews above the button
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button button = new Button(this);
        button.setId(R.id.buttonSendEmail);
        button.setText("Send Email");
        button.setOnClickListener(v -> onNextClicked(savedPDFFile));
        root.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Lays the pages out, writes them to fileName + ".pdf" and reports to listener. */
    protected void createPDF(String fileName, PDFUtil.PDFUtilListener listener) {
        try {
            List<Page> layout = layOut();
            List<Bitmap> previews = new ArrayList<>();
            for (Page page : layout) {
                Bitmap preview = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(preview);
                canvas.drawColor(Color.WHITE);
                page.draw(canvas);
                previews.add(preview);
            }
            File dir = new File(getCacheDir(), "pdfcreator");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File file = new File(dir, fileName + ".pdf");
            try (OutputStream out = new FileOutputStream(file)) {
                // The page-image fallback belongs to this stub alone; the library writes only
                // through PdfDocument. In the fallback each page is one JPEG, so its text cannot
                // be selected or searched.
                if (!writePdfDocument(layout, out)) {
                    writeImagePdf(previews, out);
                }
            }
            savedPDFFile = file;
            showPreviews(previews);
            listener.pdfGenerationSuccess(file);
        } catch (Exception e) {
            listener.pdfGenerationFailure(e);
        }
    }

    // the header, the body views that fit under it and the footer, page by page
    private List<Page> layOut() {
        List<View> items = bodyItems(getBodyViews());
        List<Page> layout = new ArrayList<>();
        int next = 0;
        do {
            int pageIndex = layout.size();
            Page page = new Page(wrap(getHeaderView(pageIndex).getView()), wrap(getFooterView(pageIndex).getView()));
            int y = MARGIN + page.header.getMeasuredHeight();
            // at least one view a page, so a view taller than a page cannot loop forever
            while (next < items.size()
                    && (page.views.isEmpty() || y + items.get(next).getMeasuredHeight() <= page.footerTop)) {
                page.views.add(items.get(next));
                page.tops.add(y);
                y += items.get(next).getMeasuredHeight();
                next++;
            }
            layout.add(page);
        } while (next < items.size());
        return layout;
    }

    // false when this host has no PDF backend: its PdfDocument is closed from the start (as under
    // Robolectric), and nothing was written
    private static boolean writePdfDocument(List<Page> layout, OutputStream out) throws IOException {
        PdfDocument document = new PdfDocument();
        try {
            for (int i = 0; i < layout.size(); i++) {
                PdfDocument.Page page;
                try {
                    page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, i + 1).create());
                } catch (IllegalStateException closed) {
                    return false;
                }
                layout.get(i).draw(page.getCanvas());
                document.finishPage(page);
            }
            document.writeTo(out);
            return true;
        } finally {
            document.close();
        }
    }

    // a PDF of one JPEG image a page; objects: 1 catalog, 2 page tree, then page, content and
    // image of each page
    private static void writeImagePdf(List<Bitmap> pages, OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        ascii(pdf, "%PDF-1.4\n");
        offsets.add(pdf.size());
        ascii(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        offsets.add(pdf.size());
        ascii(pdf, "2 0 obj << /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >> endobj\n");
        String content = "q " + PAGE_WIDTH + " 0 0 " + PAGE_HEIGHT + " 0 0 cm /Im0 Do Q";
        for (int i = 0; i < pages.size(); i++) {
            int id = 3 + 3 * i;
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            pages.get(i).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            offsets.add(pdf.size());
            ascii(pdf, id + " 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT
                    + "] /Resources << /XObject << /Im0 " + (id + 2) + " 0 R >> >> /Contents " + (id + 1) + " 0 R >> endobj\n");
            offsets.add(pdf.size());
            ascii(pdf, (id + 1) + " 0 obj << /Length " + content.length() + " >> stream\n" + content + "\nendstream endobj\n");
            offsets.add(pdf.size());
            ascii(pdf, (id + 2) + " 0 obj << /Type /XObject /Subtype /Image /Width " + PAGE_WIDTH + " /Height " + PAGE_HEIGHT
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >> stream\n");
            jpeg.writeTo(pdf);
            ascii(pdf, "\nendstream endobj\n");
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        table.append("trailer << /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        ascii(pdf, table.toString());
        pdf.writeTo(out);
    }

    private static void ascii(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    // body views in order; a table gives its rows one by one so that it can break across pages
    private List<View> bodyItems(PDFBody body) {
        List<View> items = new ArrayList<>();
        for (PDFView view : body.getChildViewList()) {
            if (view instanceof PDFTableView) {
                ((ViewGroup) view.getView()).removeAllViews();
                for (PDFTableView.PDFTableRowView row : ((PDFTableView) view).getRows()) {
                    items.add(wrap(row.getView()));
                }
            } else {
                items.add(wrap(view.getView()));
            }
        }
        return items;
    }

    // a vertical box of the content width around the view, so its layout params (size, margins,
    // gravity) apply; measured and laid out
    private View wrap(View view) {
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        box.addView(view);
        int width = PAGE_WIDTH - 2 * MARGIN;
        box.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        box.layout(0, 0, width, box.getMeasuredHeight());
        return box;
    }

    /** One laid-out page: its header, footer and the body views with their tops. */
    private static final class Page {
        final View header;
        final View footer;
        final int footerTop;
        final List<View> views = new ArrayList<>();
        final List<Integer> tops = new ArrayList<>();

        Page(View header, View footer) {
            this.header = header;
            this.footer = footer;
            this.footerTop = PAGE_HEIGHT - MARGIN - footer.getMeasuredHeight();
        }

        void draw(Canvas canvas) {
            drawAt(canvas, header, MARGIN);
            for (int i = 0; i < views.size(); i++) {
                drawAt(canvas, views.get(i), tops.get(i));
            }
            drawAt(canvas, footer, footerTop);
        }

        private static void drawAt(Canvas canvas, View view, int top) {
            canvas.save();
            canvas.translate(MARGIN, top);
            view.draw(canvas);
            canvas.restore();
        }
    }

    private void showPreviews(List<Bitmap> previews) {
        pages.removeAllViews();
        for (Bitmap preview : previews) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            image.setImageBitmap(preview);
            pages.addView(image, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
