/*
 * Builds a one-page PDF for a service, with an optional profile image, the service title, a short
 * prompt and a QR code of a short link, then moves the file into app storage and opens it in a
 * viewer. onCreate reads the link and a string map from the intent and starts createPDF straight
 * away, because nothing needs to be fetched first. getBodyViews decodes the image from a file path
 * extra and stores the map's title in docTitle. onNextClicked later uses docTitle to name the file
 * it copies and shares through a FileProvider URI.
 */
package `in`.brileren.latomapp.Companies.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import `in`.brileren.latomapp.R
import java.io.File

class downloadServiceQRpdf : PDFCreatorActivity() {
    private lateinit var shortLink: String
    private lateinit var data: HashMap<String, String>
    /**
     * Holds the service title once getBodyViews has run; onNextClicked builds the file name from
     * it.
     */
    private var docTitle = " "


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to a non-null String throws if the extra is absent.
        shortLink = intent.getStringExtra("shortLink") as String
        // The cast is unchecked; the only key this class reads from the map is title.
        data = intent.getSerializableExtra("data") as HashMap<String, String>


        // On failure the listener shows a toast and closes the activity; success needs no action
        // here.
        createPDF("test", object : PDFUtil.PDFUtilListener {
            override fun pdfGenerationSuccess(savedPDFFile: File?) {}
            override fun pdfGenerationFailure(exception: Exception) {
                Toast.makeText(
                    this@downloadServiceQRpdf,
                    "Error occurred while creating PDF file.",
                    Toast.LENGTH_SHORT
                ).show()
                this@downloadServiceQRpdf.finish()
            }
        })

        // The base layout's button is recoloured and relabelled as a download action.
        findViewById<Button>(R.id.buttonSendEmail).setTextColor(resources.getColor(R.color.ColorBlack))
        findViewById<Button>(R.id.buttonSendEmail).text = "Download"
    }

    override fun getHeaderView(pageIndex: Int): PDFHeaderView {
        return PDFHeaderView(applicationContext)
    }

    override fun getBodyViews(): PDFBody {
        val body = PDFBody()
        val pdfImageViewProfilePic = PDFImageView(applicationContext)
        val params0 = LinearLayout.LayoutParams(120, 120, 0f)
        // The profile image is optional. When the extra (the path of the image's file in the cache)
        // is absent, the page starts with the service title.
        val bitmap = intent.getStringExtra("profileImage")?.let { BitmapFactory.decodeFile(it) }
        // decodeFile returns null for a path it cannot read or decode, so a bad path also leaves
        // the image out.
        if (bitmap != null) {
            pdfImageViewProfilePic.setImageBitmap(bitmap)
            params0.gravity = Gravity.CENTER_HORIZONTAL
            params0.setMargins(0, 30, 0, 0)
            pdfImageViewProfilePic.setLayout(params0)
            body.addView(pdfImageViewProfilePic)
        }

        val serviceName = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H1)
        // The title from the map becomes both the heading and, through docTitle, the file name.
        val ssb = SpannableString(data["title"])
        serviceName!!.setText(ssb)
        docTitle = ssb.toString()
        serviceName!!.getView().gravity = Gravity.CENTER_HORIZONTAL
        serviceName!!.setTextColor(Color.BLACK)
        serviceName!!.getView().setTypeface(serviceName!!.getView().typeface, BOLD)
        serviceName!!.setPadding(0, 10, 0, 0)
        body!!.addView(serviceName)

        val text = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        text!!.setText("Scan the QR code to view our profile and services.")
        text!!.getView().gravity = Gravity.CENTER_HORIZONTAL
        text!!.setTextColor(Color.BLACK)
        text!!.setPadding(0, 10, 0, 0)
        body!!.addView(text)

        val pdfImageView = PDFImageView(applicationContext)
        // The QR bitmap is 512 pixels square but is shown in a 350 by 350 box, so it is scaled
        // down on the page.
        val params1 = LinearLayout.LayoutParams(350, 350, 0f)
        val contents = shortLink.toString()
        // the margin hint is built but never handed to the writer
        val hints = HashMap<EncodeHintType, Any?>()
        hints[EncodeHintType.MARGIN] = 1
        // The result is a 512 by 512 matrix in which true marks a dark cell.
        val pixelMatrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 512, 512)
        val bitmap2 = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
        // Each cell becomes one pixel, with i as the x column and j as the y row, giving 262,144
        // setPixel calls.
        for (i in 0 until 512) {
            for (j in 0 until 512) {
                bitmap2.setPixel(i, j, if (pixelMatrix.get(i, j)) Color.BLACK else Color.WHITE)
            }
        }
        pdfImageView.setImageBitmap(bitmap2)
        params1.setMargins(0, 15, 0, 0)
        params1.gravity = Gravity.CENTER_HORIZONTAL
        pdfImageView.setLayout(params1)
        body.addView(pdfImageView)

        val text1 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        text1!!.setText("Powered by www.appmaker.example.")
        text1!!.getView().gravity = Gravity.CENTER_HORIZONTAL
        text1!!.setTextColor(Color.BLACK)
        text1!!.setPadding(0, 30, 0, 0)
        body!!.addView(text1)
        return body
    }

    override fun getFooterView(pageIndex: Int): PDFFooterView {
        return PDFFooterView(applicationContext)
    }

    override fun onNextClicked(savedPDFFile: File?) {
        // For example, a title of Plumbing gives "Plumbing's Profile QR Code.pdf".
        val docName = "$docTitle's Profile QR Code"
        val destination: File =
            File(this.getExternalFilesDir(null), "$docName.pdf")
        // Overwrite is on, so saving the same title again replaces the earlier file; the generated
        // file is then deleted.
        savedPDFFile?.copyTo(destination, true)
        savedPDFFile?.delete()
        // The content URI lets another app open a file in this app's private external directory;
        // the authority must match a provider declared in the manifest.
        val docUri = FileProvider.getUriForFile(
            this@downloadServiceQRpdf, "in.brileren.provider",
            destination
        )
        val re = Intent(Intent.ACTION_VIEW)
        re.setDataAndType(docUri, "application/pdf")
        re.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // This intent, not re, is the one started, and it carries read and write grants for the
        // URI.
        val reIntent = Intent()
        reIntent.action = Intent.ACTION_VIEW
        reIntent.data = docUri
        reIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        Intent.createChooser(re, "Open File")
        // The activity finishes only if the start succeeds; if no app can open it, a toast is
        // shown and the screen stays open.
        return try {
            startActivity(reIntent)
            finish()
        } catch (e: Exception) {
            Toast.makeText(this@downloadServiceQRpdf, "Exception occurred", Toast.LENGTH_SHORT).show()
        }
    }
}
