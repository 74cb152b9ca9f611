/*
 * Builds a one-page PDF for a company, with its logo, its name, a short prompt and a QR code of a
 * short link, then moves the file into app storage and opens it in a viewer. onCreate reads the
 * link and the company from the intent; when the company has a logo URL, Picasso loads the logo
 * first, and createPDF starts only once the bitmap is stored in preloadedLogo or the load has
 * failed. The getHeaderView, getBodyViews and getFooterView overrides supply the page's views, and
 * getBodyViews also records the company name in docTitle. onNextClicked later uses docTitle to
 * name the file it copies and shares through a FileProvider URI.
 */
package `in`.brileren.latomapp.Companies.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.graphics.drawable.Drawable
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
import com.google.zxing.qrcode.QRCodeWriter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.R
import java.io.File

class downloadCompanyQRpdf : PDFCreatorActivity() {
    private lateinit var shortLink: String
    private lateinit var company: Company
    /**
     * Starts as a single space and is replaced by the company name in getBodyViews; onNextClicked
     * builds the file name from it.
     */
    private var docTitle = " "
    /**
     * Stays null when there is no logo URL or the load fails, and getBodyViews then leaves the
     * logo out.
     */
    private var preloadedLogo: Bitmap? = null
    // Picasso keeps only a weak reference to a Target, so the activity holds it while loading.
    private var logoTarget: Target? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to a non-null String throws if the extra is absent, so callers must always send
        // shortLink.
        shortLink = intent.getStringExtra("shortLink") as String
        company = intent.getSerializableExtra("company") as Company

        // One listener is shared by all three createPDF calls below; on failure it shows a toast
        // and closes the activity.
        val pdfListener = object : PDFUtil.PDFUtilListener {
            override fun pdfGenerationSuccess(savedPDFFile: File?) {}
            override fun pdfGenerationFailure(exception: Exception) {
                Toast.makeText(
                    this@downloadCompanyQRpdf,
                    "Error occurred while creating PDF file.",
                    Toast.LENGTH_SHORT
                ).show()
                this@downloadCompanyQRpdf.finish()
            }
        }
        // The logo is fetched before the PDF is started so that getBodyViews can add it in order.
        if (company.logoUrl.isNullOrEmpty()) {
            // With no logo URL, generation starts at once and the page has no logo.
            createPDF("test", pdfListener)
        } else {
            logoTarget = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // The bitmap is stored before createPDF so that getBodyViews sees it.
                    preloadedLogo = bitmap
                    createPDF("test", pdfListener)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    // A failed load still yields a PDF, only without the logo.
                    createPDF("test", pdfListener)
                    Log.i("bitmap error", "${e!!.message}")
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }
            try {
                // The held target receives the result, and its callbacks above start the PDF.
                Picasso.get().load(Uri.parse(company.logoUrl!!)).into(logoTarget!!)
            } catch (e: Exception) {
                e.printStackTrace()
                // If the request throws before any callback runs, the PDF is made without a logo.
                createPDF("test", pdfListener)
            }
        }

        // The base layout's button is recoloured and relabelled as a download action.
        findViewById<Button>(R.id.buttonSendEmail).setTextColor(resources.getColor(R.color.ColorBlack))
        findViewById<Button>(R.id.buttonSendEmail).text = "Download"
    }

    override fun getHeaderView(pageIndex: Int): PDFHeaderView {
        return PDFHeaderView(applicationContext)
    }

    override fun getBodyViews(): PDFBody {
        val body = PDFBody()
        val pdfImageViewLogo = PDFImageView(applicationContext)
        // The logo gets a fixed 120 by 120 box with no weight.
        val params = LinearLayout.LayoutParams(120, 120, 0f)

        // The bitmap was fetched in onCreate before the PDF was started, so the logo view is added
        // here, ahead of the name; with no logo loaded the name becomes the first view.
        preloadedLogo?.let {
            pdfImageViewLogo.setImageBitmap(it)
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.setMargins(0, 30, 0, 0)
            pdfImageViewLogo.setLayout(params)
            body.addView(pdfImageViewLogo)
            Log.i("bitmap", "loaded")
        }

        val companyName = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H1)
        val ssb = SpannableString(company.companyName)
        companyName.setText(ssb)
        docTitle = ssb.toString()
        companyName.getView().gravity = Gravity.CENTER_HORIZONTAL
        companyName.setTextColor(Color.BLACK)
        companyName.getView().setTypeface(companyName.getView().typeface, BOLD)
        companyName.setPadding(0, 10, 0, 0)
        body.addView(companyName)

        val text = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        text.setText("Scan the QR code to view our profile and services.")
        text.getView().gravity = Gravity.CENTER_HORIZONTAL
        text.setTextColor(Color.BLACK)
        text.setPadding(0, 10, 0, 0)
        body.addView(text)

        val pdfImageView = PDFImageView(applicationContext)
        // The QR bitmap is 512 pixels square but is shown in a 350 by 350 box, so it is scaled
        // down on the page.
        val params1 = LinearLayout.LayoutParams(350, 350, 0f)
        val contents = shortLink.toString()
        // the margin hint is built but never handed to the writer
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.MARGIN] = 1
        // The result is a 512 by 512 matrix in which true marks a dark cell.
        val pixelMatrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 512, 512)
        // RGB_565 has no alpha, which is enough for a black and white code.
        val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
        // Every cell is copied one by one, 512 × 512 = 262,144 setPixel calls, with i as the x
        // column and j as the y row.
        for (i in 0 until 512) {
            for (j in 0 until 512) {
                bitmap.setPixel(i, j, if (pixelMatrix.get(i, j)) Color.BLACK else Color.WHITE)
            }
        }
        pdfImageView.setImageBitmap(bitmap)
        params1.setMargins(0, 15, 0, 0)
        params1.gravity = Gravity.CENTER_HORIZONTAL
        pdfImageView.setLayout(params1)
        body.addView(pdfImageView)

        val text1 = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        text1.setText("Powered by www.appmaker.example.")
        text1.getView().gravity = Gravity.CENTER_HORIZONTAL
        text1.setTextColor(Color.BLACK)
        text1.setPadding(0, 30, 0, 0)
        body.addView(text1)
        return body
    }

    override fun getFooterView(pageIndex: Int): PDFFooterView {
        return PDFFooterView(applicationContext)
    }

    override fun onNextClicked(savedPDFFile: File?) {
        // For example, a company named Acme gives "Acme's Profile QR Code.pdf".
        val docName = "$docTitle's Profile QR Code"
        val destination: File =
            File(this.getExternalFilesDir(null), "$docName.pdf")
        // Overwrite is on, so saving the same company again replaces the earlier file; the
        // generated file is deleted after the copy.
        savedPDFFile?.copyTo(destination, true)
        savedPDFFile?.delete()
        // The content URI lets another app open a file in this app's private external directory;
        // the authority must match a provider declared in the manifest.
        val docUri = FileProvider.getUriForFile(
            this@downloadCompanyQRpdf, "in.brileren.provider",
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
            Toast.makeText(this@downloadCompanyQRpdf, "Exception occurred", Toast.LENGTH_SHORT).show()
        }
    }
}
