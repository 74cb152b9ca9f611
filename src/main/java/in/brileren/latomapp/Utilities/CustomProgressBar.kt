/*
 * Builds the app's loading dialog. It shows one logo image on a translucent tinted panel with no
 * dimming behind it. The image flips about its Y axis from 0 to 180 degrees over 600 ms and fades
 * between alpha 0 and 1.
 */
package `in`.brileren.latomapp.Utilities

import android.graphics.Color
import com.taishi.flipprogressdialog.FlipProgressDialog
import `in`.brileren.latomapp.R

object CustomProgressBar {
     fun getProgressDialog(): FlipProgressDialog {
        val imageList = ArrayList<Int>()
        imageList.add(R.drawable.latomcollogo)
        val dialog = FlipProgressDialog()
        dialog.setImageList(imageList)
        // A touch outside the dialog dismisses it, so callers cannot count on it staying up until
        // they dismiss it themselves.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setDimAmount(0.0F)
        dialog.setBackgroundColor(Color.parseColor("#63C3CF"))
        dialog.setBackgroundAlpha(0.2f)
        dialog.setBorderStroke(0)
        dialog.setBorderColor(Color.WHITE)
        dialog.setCornerRadius(16)
        dialog.setImageSize(200)
        dialog.setImageMargin(10)
        dialog.setOrientation("rotationY")
        dialog.setDuration(600)
        dialog.setStartAngle(0.0f)
        dialog.setEndAngle(180.0f)
        dialog.setMinAlpha(0.0f)
        dialog.setMaxAlpha(1.0f)
        return dialog
    }

    /**
     * Property form of [getProgressDialog], as some screens read it; a new dialog on every read.
     */
    val progressDialog: FlipProgressDialog
        /**
         * The JVM name is needed because this getter would otherwise compile to getProgressDialog
         * and clash with the function above.
         */
        @JvmName("newProgressDialog") get() = getProgressDialog()
}
