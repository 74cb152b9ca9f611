// Stand-in for pdfcreator's PDFTableView (com.tejpratapsingh.pdfcreator is not served by any
// registry): rows of cells whose widths are shares of the page width. Its rows are laid out one
// by one, so a long table continues on the next page.
package com.tejpratapsingh.pdfcreator.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.util.ArrayList;
import java.util.List;

/** A table: a header row, then data rows. */
public class PDFTableView extends PDFView {
    private final List<PDFTableRowView> rows = new ArrayList<>();
    private int[] columnWidths;

    public PDFTableView(Context context, PDFTableRowView headerRow, PDFTableRowView firstRow) {
        super(new LinearLayout(context));
        ((LinearLayout) getView()).setOrientation(LinearLayout.VERTICAL);
        addRow(headerRow);
        addRow(firstRow);
    }

    public PDFTableView addRow(PDFTableRowView row) {
        rows.add(row);
        addView(row);
        applyWidths(row);
        return this;
    }

    /** Relative widths of the columns, e.g. 10, 45, 45; the cells share the width in these parts. */
    public PDFTableView setColumnWidth(int... widths) {
        columnWidths = widths;
        for (PDFTableRowView row : rows) {
            applyWidths(row);
        }
        return this;
    }

    /** The rows, in order, for laying out one at a time. */
    public List<PDFTableRowView> getRows() {
        return rows;
    }

    private void applyWidths(PDFTableRowView row) {
        ViewGroup group = (ViewGroup) row.getView();
        for (int i = 0; i < group.getChildCount(); i++) {
            float weight = columnWidths != null && i < columnWidths.length ? columnWidths[i] : 1f;
            View cell = group.getChildAt(i);
            cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        }
    }

    /** One row of cells, equal in width until the table sets its column widths. */
    public static class PDFTableRowView extends PDFView {
        public PDFTableRowView(Context context) {
            super(new LinearLayout(context));
            ((LinearLayout) getView()).setOrientation(LinearLayout.HORIZONTAL);
        }

        public PDFTableRowView addToRow(PDFView cell) {
            ((ViewGroup) getView()).addView(cell.getView(),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            return this;
        }
    }
}
