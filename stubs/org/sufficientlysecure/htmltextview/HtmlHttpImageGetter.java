// Stand-in for sufficientlysecure's HtmlHttpImageGetter (not served by any registry): gives
// HtmlTextView the images of an HTML text. Images stored on the device (file: and content: Uris,
// as the storage stand-in hands out) are shown, scaled to the view's width; remote images are
// not fetched and show nothing.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;

/** Loads the images of an HTML text for one TextView. */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        Uri uri = Uri.parse(source);
        if (!"file".equals(uri.getScheme()) && !"content".equals(uri.getScheme())) {
            return null;
        }
        // Decoded at once on the calling thread, unlike the library, which fetches images in the
        // background.
        try (InputStream in = container.getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            BitmapDrawable drawable = new BitmapDrawable(container.getResources(), bitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int room = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (room > 0 && width > room) {
                height = height * room / width;
                width = room;
            }
            drawable.setBounds(0, 0, width, height);
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }
}
