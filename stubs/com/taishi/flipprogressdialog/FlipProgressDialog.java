// Stand-in for taishi's FlipProgressDialog (not served by any registry): a platform
// DialogFragment (the app shows it with Activity.getFragmentManager()) that shows the first of
// its images on a rounded panel. The flip animation is not rebuilt: its settings are kept, not
// played.
package com.taishi.flipprogressdialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** A waiting dialog showing the app's logo. */
public class FlipProgressDialog extends DialogFragment {
    private List<Integer> imageList = new ArrayList<>();
    private boolean canceledOnTouchOutside = true;
    private float dimAmount = 0.5f;
    private int backgroundColor = Color.WHITE;
    private float backgroundAlpha = 1f;
    private int borderStroke;
    private int borderColor = Color.TRANSPARENT;
    private int cornerRadius;
    private int imageSize = 200;
    private int imageMargin;
    /**
     * These flip settings are kept for the getters only. Unlike the library, this stub reads none
     * of them, so no animation ever runs.
     */
    private String orientation = "rotationY";
    private int duration = 600;
    private float startAngle;
    private float endAngle = 180f;
    private float minAlpha;
    private float maxAlpha = 1f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout panel = new FrameLayout(getActivity());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(Math.round(backgroundAlpha * 255), Color.red(backgroundColor),
                Color.green(backgroundColor), Color.blue(backgroundColor)));
        background.setCornerRadius(cornerRadius);
        background.setStroke(borderStroke, borderColor);
        panel.setBackground(background);
        ImageView image = new ImageView(getActivity());
        // Only the first image is shown, and it never changes. The library flips through the
        // images in turn.
        if (!imageList.isEmpty()) {
            image.setImageResource(imageList.get(0));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageSize, imageSize);
        params.setMargins(imageMargin, imageMargin, imageMargin, imageMargin);
        panel.addView(image, params);
        return panel;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(dimAmount);
            }
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) { canceledOnTouchOutside = cancel; }

    public List<Integer> getImageList() { return imageList; }
    public void setImageList(List<Integer> imageList) { this.imageList = imageList; }
    public float getDimAmount() { return dimAmount; }
    public void setDimAmount(float dimAmount) { this.dimAmount = dimAmount; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }
    public float getBackgroundAlpha() { return backgroundAlpha; }
    public void setBackgroundAlpha(float backgroundAlpha) { this.backgroundAlpha = backgroundAlpha; }
    public int getBorderStroke() { return borderStroke; }
    public void setBorderStroke(int borderStroke) { this.borderStroke = borderStroke; }
    public int getBorderColor() { return borderColor; }
    public void setBorderColor(int borderColor) { this.borderColor = borderColor; }
    public int getCornerRadius() { return cornerRadius; }
    public void setCornerRadius(int cornerRadius) { this.cornerRadius = cornerRadius; }
    public int getImageSize() { return imageSize; }
    public void setImageSize(int imageSize) { this.imageSize = imageSize; }
    public int getImageMargin() { return imageMargin; }
    public void setImageMargin(int imageMargin) { this.imageMargin = imageMargin; }
    public String getOrientation() { return orientation; }
    public void setOrientation(String orientation) { this.orientation = orientation; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public float getStartAngle() { return startAngle; }
    public void setStartAngle(float startAngle) { this.startAngle = startAngle; }
    public float getEndAngle() { return endAngle; }
    public void setEndAngle(float endAngle) { this.endAngle = endAngle; }
    public float getMinAlpha() { return minAlpha; }
    public void setMinAlpha(float minAlpha) { this.minAlpha = minAlpha; }
    public float getMaxAlpha() { return maxAlpha; }
    public void setMaxAlpha(float maxAlpha) { this.maxAlpha = maxAlpha; }
}
