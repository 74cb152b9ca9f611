// Stand-in for pdfcreator's PDFCreatorActivity (com.tejpratapsingh.pdfcreator is not served by
// any registry). createPDF lays the subclass's header, body views and footer out on A4 pages of
// an android.graphics.pdf.PdfDocument, writes <cache dir>/pdfcreator/<name>.pdf, shows the pages
// and hands the file to onNextClicked when the button R.id.buttonSendEmail is pressed.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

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
        PdfDocument document = new PdfDocument();
        try {
            List<View> items = bodyItems(getBodyViews());
            List<Bitmap> previews = new ArrayList<>();
            int next = 0;
            int pageIndex = 0;
            do {
                View header = wrap(getHeaderView(pageIndex).getView());
                View footer = wrap(getFooterView(pageIndex).getView());
                int footerTop = PAGE_HEIGHT - MARGIN - footer.getMeasuredHeight();
                int y = MARGIN + header.getMeasuredHeight();
                List<View> onPage = new ArrayList<>();
                List<Integer> tops = new ArrayList<>();
                // at least one view a page, so a view taller than a page cannot loop forever
                while (next < items.size()
                        && (onPage.isEmpty() || y + items.get(next).getMeasuredHeight() <= footerTop)) {
                    onPage.add(items.get(next));
                    tops.add(y);
                    y += items.get(next).getMeasuredHeight();
                    next++;
                }
                PdfDocument.Page page = document.startPage(
                        new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageIndex + 1).create());
                drawPage(page.getCanvas(), header, footer, footerTop, onPage, tops);
                document.finishPage(page);
                Bitmap preview = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(preview);
                canvas.drawColor(Color.WHITE);
                drawPage(canvas, header, footer, footerTop, onPage, tops);
                previews.add(preview);
                pageIndex++;
            } while (next < items.size());

            File dir = new File(getCacheDir(), "pdfcreator");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File file = new File(dir, fileName + ".pdf");
            try (OutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            savedPDFFile = file;
            showPreviews(previews);
            listener.pdfGenerationSuccess(file);
        } catch (Exception e) {
            listener.pdfGenerationFailure(e);
        } finally {
            document.close();
        }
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

    private static void drawPage(Canvas canvas, View header, View footer, int footerTop,
                                 List<View> views, List<Integer> tops) {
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
