// Stand-in for dhaval2404 imagepicker's ImagePicker (not served by any registry). It launches
// the system's picker (ACTION_GET_CONTENT for image/*, or the camera for ImageProvider.CAMERA);
// the picked image's Uri comes back as the result's data. Crop, compress and size limits are
// taken but not applied: the image comes back as the system gives it.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

/** Picks one image. */
public final class ImagePicker {
    /** The result code of a pick that failed; getError tells why. */
    public static final int RESULT_ERROR = 64;
    /** The request code that start() uses. */
    public static final int REQUEST_CODE = 2404;
    /** The result extra with the error's message. */
    public static final String EXTRA_ERROR = "extra.error";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity(), fragment);
    }

    /** The message of a failed pick. */
    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    /** Called with the intent to launch, for an activity result launcher. */
    public interface IntentCallback {
        void onIntent(Intent intent);
    }

    /** The options of one pick. */
    public static final class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private ImageProvider provider = ImageProvider.BOTH;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder provider(ImageProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder crop() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        /** Starts the pick; the result comes to onActivityResult with REQUEST_CODE. */
        public void start() {
            start(REQUEST_CODE);
        }

        public void start(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent(), requestCode);
            } else {
                activity.startActivityForResult(intent(), requestCode);
            }
        }

        /** Hands the intent of the pick to callback instead of starting it. */
        public void createIntent(IntentCallback callback) {
            callback.onIntent(intent());
        }

        private Intent intent() {
            if (provider == ImageProvider.CAMERA) {
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            }
            // Here GALLERY and BOTH both open the content picker; the library itself first asks
            // the user to choose camera or gallery for BOTH.
            return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
        }
    }
}
