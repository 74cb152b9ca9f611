/*
 * Builds a PDF card showing an optional profile photo, the user's full name, a QR code of a short
 * link and a footer line, then opens it in a viewer. onCreate reads the "shortLink" and "_user"
 * extras and calls createPDF, and the base activity lays out the views returned by getHeaderView,
 * getBodyViews and getFooterView. getBodyViews also sets docTitle, which onNextClicked reads to
 * name the copied file, so the body must be built before the next button is handled.
 */
package `in`.brileren.latomapp.Users.UI

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView

import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R

import java.io.File
import java.util.HashMap

class downloadQRCodepdf: PDFCreatorActivity() {
    /**
     * Full name captured while the body is built; being lateinit, reading it before getBodyViews
     * runs throws.
     */
    private lateinit var docTitle: String
    private lateinit var _user: Users
    private lateinit var shortLink: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required: the casts throw if "shortLink" is missing or "_user" is not a
        // Users object.
        shortLink = intent.getStringExtra("shortLink") as String
        _user = intent.getSerializableExtra("_user") as Users

        // Name for the generated file; onNextClicked later copies it under a name built from the
        // user's name.
        val pdfName = "test"

        createPDF(pdfName, object : PDFUtil.PDFUtilListener {
            override fun pdfGenerationSuccess(savedPDFFile: File) {
            }

            // Failure shows a toast and closes the screen, while success does nothing here.
            override fun pdfGenerationFailure(exception: Exception) {
                Toast.makeText(this@downloadQRCodepdf, "Error occurred while creating PDF file.", Toast.LENGTH_SHORT).show()
                finish()
            }
        })

        // Relabels the base layout's send button as Download with black text; the view exists only
        // after super.onCreate has set up that layout.
        findViewById<Button>(R.id.buttonSendEmail).setTextColor(resources.getColor(R.color.ColorBlack))
        findViewById<Button>(R.id.buttonSendEmail).text = "Download"
    }

    override fun getHeaderView(pageIndex: Int): PDFHeaderView {
        // An empty header, so pages carry no header content.
        val headerView = PDFHeaderView(applicationContext)


        return headerView

    }

    override fun getBodyViews(): PDFBody {
        val pdfBody = PDFBody()
        val imageView = PDFImageView(applicationContext)
        // Fixed 80 by 80 size for the profile photo, with no layout weight.
        val params = LinearLayout.LayoutParams(80, 80, 0.0f)

        // Holds a Bitmap, not bytes, read from the file whose path is the extra; when it is missing
        // the body starts with the name title.
        val byteArray: Bitmap?
        byteArray = intent.getStringExtra("profileImage")?.let { BitmapFactory.decodeFile(it) }

        // Only a decodable image is added; a missing extra or a file BitmapFactory cannot decode
        // yields null and is only logged, so the body then starts with the name.
        when (byteArray) {
            null -> {
                Log.i("image", "absent")
            }
            else -> {
                Log.i("image", "present")
                try {
                    imageView.setImageBitmap(byteArray)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.setMargins(0, 30, 0, 0)
                    imageView.setLayout(params)
                    pdfBody.addView(imageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /*
        * Title of the PDF
        * */
        val pdfSampleTextView_Title = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H1)
        // The same name text becomes docTitle, e.g. first name "X" and surname "Y" give "X Y".
        val Tttl = SpannableString(_user.firstName + " " + _user.surName)
        pdfSampleTextView_Title.setText(Tttl)
        docTitle = Tttl.toString()
        pdfSampleTextView_Title.view.gravity = Gravity.CENTER_HORIZONTAL
        pdfSampleTextView_Title.setTextColor(Color.BLACK)
        pdfSampleTextView_Title.view.setTypeface(pdfSampleTextView_Title.view.typeface, Typeface.BOLD)
        pdfSampleTextView_Title.setPadding(0, 10, 0, 0)
        pdfBody.addView(pdfSampleTextView_Title)


        val pdfText1 = "Scan the QR code to view my profile."
        val pdfSampleTextView1 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        pdfSampleTextView1.setText(pdfText1)
        pdfSampleTextView1.view.gravity = Gravity.CENTER_HORIZONTAL
        pdfSampleTextView1.setTextColor(Color.BLACK)
        pdfSampleTextView1.setPadding(0, 10, 0, 0)
        pdfBody.addView(pdfSampleTextView1)

        val qrImageview = PDFImageView(applicationContext)
        val qrParams =
            LinearLayout.LayoutParams(350, 350, 0.0f)
        val data = shortLink

        var matrix: BitMatrix? = null
        // Generating the qr code image
        val writer = QRCodeWriter()
        val hintMap = HashMap<EncodeHintType, Int>()
        hintMap[EncodeHintType.MARGIN] = 1

        // The code is encoded at 512 by 512 pixels, matching the loop bounds below, and is then
        // shown at the 350 by 350 layout size.
        matrix = writer.encode(data, BarcodeFormat.QR_CODE, 512, 512)
        val width = 512
        val height = 512
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // Each matrix cell becomes one pixel, black where set and white elsewhere; RGB_565 is
        // enough since only these two colors are drawn.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        qrImageview.setImageBitmap(bmp)

        qrParams.setMargins(0, 15, 0, 0)
        qrParams.gravity = Gravity.CENTER_HORIZONTAL
        qrImageview.setLayout(qrParams)
        pdfBody.addView(qrImageview)

        val pdfText2 = "Powered by www.qrprofiles.example."
        val pdfSampleTextView2 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        pdfSampleTextView2.setText(pdfText2)
        pdfSampleTextView2.view.gravity = Gravity.CENTER_HORIZONTAL
        pdfSampleTextView2.setTextColor(Color.BLACK)
        pdfSampleTextView2.setPadding(0, 30, 0, 0)
        pdfBody.addView(pdfSampleTextView2)

        return pdfBody
    }

    override fun getFooterView(pageIndex: Int): PDFFooterView {
        // An empty footer, like the header.
        val footerView = PDFFooterView(applicationContext)

        return footerView

    }

    override fun onNextClicked(savedPDFFile: File?) {
        // E.g. docTitle "X Y" gives "X Y's Profile QR Code.pdf" in the app's external files
        // directory.
        var docName = docTitle + "'s Profile QR Code"
        val fileName = "$docName.pdf"
        val copyOfSourceFile: File = File(this.getExternalFilesDir(null), fileName)!!
        // The copy overwrites any earlier file of the same name before the generated file is
        // deleted; with a null file both steps are skipped.
        savedPDFFile?.copyTo(copyOfSourceFile, true)
        savedPDFFile?.delete()
        /* *
             * Sending the file to the user
             * */
        val privFileUri: Uri = FileProvider.getUriForFile(this, "in.brileren.provider", copyOfSourceFile)

        //VIEW FILE

        val viewPdf = Intent(Intent.ACTION_VIEW)
        viewPdf.setDataAndType(privFileUri, "application/pdf")
        viewPdf.flags = Intent.FLAG_ACTIVITY_NO_HISTORY

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_VIEW
        shareIntent.data = privFileUri
        // The grant flags let the receiving viewer read the app-private file through the content
        // URI.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        Intent.createChooser(viewPdf, "Open File")
        // This screen closes only once a viewer starts; if none can be started, a toast is shown
        // and the screen stays open.
        try {
            startActivity(shareIntent)
            finish()
        } catch (e: Exception) {
            Toast.makeText(this, "Exception occurred", Toast.LENGTH_SHORT).show()
        }
    }
}
