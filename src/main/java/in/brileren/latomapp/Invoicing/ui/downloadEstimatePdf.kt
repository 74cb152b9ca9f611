/*
 * Builds a PDF for one estimate passed in the launching intent and then hands the saved file to a
 * PDF viewer. onCreate loads the estimate's items and the signed-in user's row from the local Room
 * database. For a company estimate it first overlays the tax rate and currency fetched from
 * Firebase, and only then starts generation. Generation lays out pages from the header, body and
 * footer overrides, which read the shared user, estimate and item fields. The body also stores the
 * client contact that onNextClicked later uses to name and open the file.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.PDFTableView
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView

import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Invoicing.Data.EstimateItems
import `in`.brileren.latomapp.Invoicing.Data.EstimateItemsDao
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

class downloadEstimatePdf : PDFCreatorActivity() {
    private lateinit var firebaseAuth : FirebaseAuth
    /**
     * Filled from the signed-in Firebase user in onCreate and used as the key for the local user
     * row.
     */
    private var firebaseUserID : String = ""
    /**
     * Holds the local user row. Its taxRate and currValue may be replaced by company billing
     * values before any page is built.
     */
    private lateinit var user : User
    private lateinit var estimateItems: List<EstimateItems>
    private lateinit var estimate : Estimate
    private lateinit var estimateClient : Contacts
    /**
     * Scratch value for one table cell. It is reset to zero at the start of every tax cell, so no
     * row's tax leaks into the next.
     */
    private var tax : BigDecimal = BigDecimal.ZERO
    /**
     * Divisor that turns a percentage rate into a fraction. Dividing by 100 always gives an exact
     * decimal, so divide needs no rounding mode.
     */
    private val percent = BigDecimal("100")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAuth = FirebaseAuth.getInstance()
        // The "estimate" extra is required. If it is missing, the cast to the non-null Estimate
        // type throws.
        estimate = intent.getSerializableExtra("estimate") as Estimate
        val db : AppDatabase = AppDatabase.getDatabase(this)
        val estimateItemsDao : EstimateItemsDao = db.EstimateItemsDao()
        // Items are looked up by estimate number. The body reads estimateItems[0] without a check,
        // so an estimate with no items cannot be rendered.
        estimateItems = estimateItemsDao.getestItem(estimate.estNo)
        // Requires a signed-in Firebase user and a matching local user row; both `!!` throw
        // otherwise.
        firebaseUserID = firebaseAuth.currentUser!!.uid
        val userDao = db.UserDetailsDao()
        user = userDao.getUser(firebaseUserID)!!

        // Starts generation under a fixed temporary name. Nothing is done on success here, because
        // onNextClicked renames the file and opens it.
        fun buildPdf() = createPDF("test", object : PDFUtil.PDFUtilListener {
            override fun pdfGenerationSuccess(savedPDFFile: File) { }
            override fun pdfGenerationFailure(exception: java.lang.Exception) {
                // On failure the user sees a short message and the activity closes instead of
                // showing a partial document.
                Toast.makeText(this@downloadEstimatePdf,"Error occurred while creating PDF file." , Toast.LENGTH_SHORT).show()

                finish()
            }
        })
        // The header is the local user row's for every estimate. A company estimate takes its tax
        // rate and currency from the company's billing details first.
        fun detailsUnavailable() {
            Toast.makeText(this@downloadEstimatePdf,"Error occurred while creating PDF file." , Toast.LENGTH_SHORT).show()
            finish()
        }
        // Personal estimates build right away. Company estimates wait for the Firebase read, so
        // the header and body see the company's tax rate and currency rather than the user's own.
        if (estimate.estimateCompanyId.isNullOrEmpty()) buildPdf()
        else FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails").child(estimate.estimateCompanyId!!).get()
            .addOnSuccessListener { val c = it.getValue(User::class.java)
                // Only taxRate and currValue are copied onto the local user. A missing company
                // node counts as a failure, just like a failed read.
                if (c == null) detailsUnavailable() else { user.taxRate = c.taxRate; user.currValue = c.currValue; buildPdf() } }
            .addOnFailureListener { detailsUnavailable() }

        // Relabels the PDF library's action button, the one that leads to onNextClicked, for this
        // screen.
        findViewById<Button>(R.id.buttonSendEmail).setTextColor(resources.getColor(R.color.ColorBlack))
        findViewById<Button>(R.id.buttonSendEmail).setText("Download PDF file")

    }
    /**
     * pageIndex is not used, so every page gets the same header: an optional logo, a name column
     * and an address column, then a black rule.
     */
    override fun getHeaderView(pageIndex: Int): PDFHeaderView {
        val header = PDFHeaderView(this.applicationContext)
        val horizontalView = PDFHorizontalView(this.applicationContext)

        val pdfImageView = PDFImageView(this.applicationContext)
        // Fixed 60×40 size with weight 0, so the logo keeps its size while the two text columns
        // share the remaining width.
        val imageParams = LinearLayout.LayoutParams(60, 40, 0f)
        // The logo is optional. Without a "profileImage" extra (the path of the logo's file in the
        // cache), the header holds only the name and address columns.
        val pdfProfile = intent.getStringExtra("profileImage")?.let { BitmapFactory.decodeFile(it) }
        // decodeFile gives null when the path is missing or cannot be decoded, and then no logo is
        // added.
        if (pdfProfile != null) {
            try {
                pdfImageView.setImageBitmap(pdfProfile)
                imageParams.setMargins(0, 0, 10, 10)
                pdfImageView.setLayout(imageParams)
                horizontalView.addView(pdfImageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val companyDetails = PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
        val headerDetails: SpannableString
        // A company name takes priority. A null or empty company falls back to first name plus
        // surname.
        headerDetails = if(user.company == null || user.company == "")
            SpannableString("${user.fname} ${user.sname}")
        else
            SpannableString("${user.company}")

        companyDetails.setText(headerDetails)
        companyDetails.setLayout(
            LinearLayout.LayoutParams(
                350,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f
            )
        )
        companyDetails.getView().gravity = Gravity.CENTER_VERTICAL
        companyDetails.setPadding(0, 0, 0, 10)
        companyDetails.getView().setTypeface(companyDetails.getView().getTypeface(), Typeface.BOLD)

        horizontalView.addView(companyDetails)

        val companyAddress = PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        companyAddress.getView().gravity = Gravity.END
        companyAddress.setLayout(
            LinearLayout.LayoutParams(
                350,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f))
        // Joins the address parts. Separators are written only when text exists on both sides.
        // Trace: addLine1 "12 Main St", addLine2 empty, addLine3 "Block B", city "Pune", country
        // empty, phone "555", email empty gives "12 Main St,Block B,\nPune,\n555".
        var adds = ""
        if(user.addLine1 != "" && user.addLine1 != null)
            adds += user.addLine1
        // A comma with no space follows addLine1 when either later address line is present and
        // something was already written.
        if((user.addLine2 != "" && user.addLine2 != null) || (user.addLine3 != "" && user.addLine3 != null))
            if(adds != "")
                adds += ","

        if(user.addLine2 != "" && user.addLine2 != null)
            adds += user.addLine2
        if(user.addLine3 != "" && user.addLine3 != null){
            if(user.addLine2 == "" || user.addLine2 == null)
                adds += user.addLine3
            else
                adds += ", ${user.addLine3}"
        }
        // City or country starts a new line. The ",\n" is added only when earlier address text
        // exists, so an empty address never starts with a separator.
        if((user.city != "" && user.city != null) || (user.country != "" && user.country != null))
            if(adds != "")
                adds += ",\n"
        if(user.city != "" && user.city != null)
            adds += user.city
        if(user.country != "" && user.country != null){
            if(user.country != "")
                if(user.city == null || user.city == "")
                    adds += user.country
                else
                    adds += ", ${user.country}"

        }
        // Phone and email share the last line, joined by ", " when both are present.
        if((user.bphoneno != "" && user.bphoneno != null) || (user.bemail != "" && user.bemail != null))
            if(adds != "")
                adds += ",\n"
        if(user.bphoneno != "" && user.bphoneno != null)
            adds += user.bphoneno
        if(user.bemail != "" && user.bemail != null)
            if(user.bphoneno != "" && user.bphoneno != null)
                adds += ", ${user.bemail}"
            else
                adds += user.bemail
        companyAddress.setText(adds)
        horizontalView.addView(companyAddress)


        val bodySeparator = PDFLineSeparatorView(this.applicationContext)
            .setBackgroundColor(Color.BLACK)

        header.addView(horizontalView)
        header.addView(bodySeparator)
        return header
    }

    /**
     * Adds the body top to bottom in this order: title, number, dates, client block, item table,
     * totals, other details, thank-you line.
     */
    override fun getBodyViews(): PDFBody {
        val body = PDFBody()

        val billTypeTextView = PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
        billTypeTextView.setText("ESTIMATE")
        billTypeTextView.getView().gravity = Gravity.CENTER_HORIZONTAL
        billTypeTextView.setTextColor(Color.BLACK)
        billTypeTextView.setPadding(0, 30, 0, 0)
        body.addView(billTypeTextView)

        val invoiceNumberTextView = PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        val invoiceNo2 = estimate.estNo
        invoiceNumberTextView.setText("Estimate #: ${invoiceNo2}")
        invoiceNumberTextView.getView().gravity = Gravity.END
        invoiceNumberTextView.setTextColor(Color.BLACK)
        invoiceNumberTextView.setPadding(0, 20, 0, 0)
        body.addView(invoiceNumberTextView)

        // Pattern gives a two-digit day, the abbreviated month name in the default locale and a
        // four-digit year, separated by hyphens.
        val formatter = SimpleDateFormat("dd-MMM-yyyy");
        val billCreationDate: String
        if(estimate.estimateCreatedAt != null) {
            billCreationDate = formatter.format(estimate.estimateCreatedAt)
        }else{
            billCreationDate = ""
        }
        // With no creation date the string stays empty and the issue-date line is left out
        // entirely.
        if (billCreationDate.isNotEmpty() && billCreationDate.isNotBlank()) {
            val billCreationDateTextView =
                PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            billCreationDateTextView.setText("Issue date: $billCreationDate")
            billCreationDateTextView.getView().gravity = Gravity.END
            billCreationDateTextView.setTextColor(Color.BLACK)
            billCreationDateTextView.setPadding(0, 5, 0, 0)
            body.addView(billCreationDateTextView)
        }

        val clientInformationTextView = PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        val db = AppDatabase.getDatabase(this)
        // The estimate must reference a client, from the company's contacts for a company
        // estimate. The contact is stored in a field so onNextClicked can use the name for the
        // file name.
        val clientId : String = estimate.estimateClientId!!
        estimateClient = if (estimate.estimateCompanyId.isNullOrEmpty()) db.ContactDataDao().getSingleContact(clientId)
        else db.CompanyContactDataDao().getSingleContact(clientId)
        // Each present address part goes on its own line after a comma.
        var toClient = "To, " + "\n"+ estimateClient.name

        if(estimateClient.cont_add1 != ""){
            if(estimateClient.cont_add1 != null)
                toClient += ",\n${estimateClient.cont_add1}"
        }
        if(estimateClient.cont_add2 != "")
            if(estimateClient.cont_add2 != null)
                toClient += ",\n${estimateClient.cont_add2}"
        if(estimateClient.cont_add3 != ""){
            if(estimateClient.cont_add3 != null)
                toClient += ",\n${estimateClient.cont_add3}"
        }
        // City and country print together on one line, and only when both are non-empty. A contact
        // with only a city shows neither.
        if(estimateClient.cont_city != null && estimateClient.cont_city!!.isNotEmpty()) {
            if(estimateClient.cont_country != null && estimateClient.cont_country!!.isNotEmpty())
                toClient += ",\n${estimateClient.cont_city}, ${estimateClient.cont_country}"
        }
        // Mobile number and email each take a new line without a leading comma.
        if(estimateClient.mobile_no != "")
            if(estimateClient.mobile_no != null)
                toClient += "\n${estimateClient.mobile_no}"
        if(estimateClient.personal_email != "")
            if(estimateClient.personal_email != null)
                toClient += "\n${estimateClient.personal_email}"
        clientInformationTextView.setText(toClient)
        clientInformationTextView.setTextColor(Color.BLACK)
        clientInformationTextView.setPadding(0, 20, 0, 0)
        body.addView(clientInformationTextView)

        // Unlike the creation date, dueDate is formatted without a null check, so it must be set.
        val billDueDate2: String = formatter.format(estimate.dueDate)
        val billDueDateTextView = PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        billDueDateTextView.setText("Valid until: ${billDueDate2}")
        billDueDateTextView.setTextColor(Color.BLACK)
        billDueDateTextView.setPadding(0, 20, 0, 20)
        body.addView(billDueDateTextView)

        val bodySeparator = PDFLineSeparatorView(this.applicationContext)
            .setBackgroundColor(Color.WHITE)
        body.addView(bodySeparator)

        val details : List<String>
        // Adds the currency to the amount heading when one is known, for example "Amount (USD)".
        var gridHead: String = "Amount"
        if(user.currValue != null)
            gridHead = "Amount (${user.currValue})"

        // Six headings. Each later row fills the same six cells by index, and setColumnWidth gives
        // six matching widths.
        details = listOf("Item No.", "Description", "Quantity", "Rate", "Tax", gridHead)

        val gridTitleTextView =
            PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        gridTitleTextView.setText("INVOICE DETAILS")
        gridTitleTextView.getView().setTypeface(gridTitleTextView.getView().getTypeface(), Typeface.BOLD)
        gridTitleTextView.setPadding(0, 25, 0, 10)
        body.addView(gridTitleTextView)

        val rowHeader =
            PDFTableView.PDFTableRowView(this.applicationContext)
        for(item in details){
            val headerTextView =
                PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            headerTextView.setText(item)
            rowHeader.addToRow(headerTextView)
        }

        // These totals carry across the first row and every later row. They feed the sub-total and
        // total-tax lines.
        var totalTaxFinal : BigDecimal = BigDecimal.ZERO
        var subTotal : BigDecimal = BigDecimal.ZERO
        val itemNames = listOf(estimateItems[0].billItemNo, estimateItems[0].itemTitle + "\n" + estimateItems[0].itemDesc,
            "${estimateItems[0].itemQty}", estimateItems[0].itemRate, tax.toString(), subTotal.toString())
        val rowHeader2 = PDFTableView.PDFTableRowView(this.applicationContext)
        for(item in itemNames.indices){
            val itemTextView =
                PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            itemTextView.setPadding(0, 5, 0, 0)
            // Cells 0 to 3 show the item number, title with description, quantity and rate as
            // text.
            when(item){
                0 -> itemTextView.setText(itemNames[item])
                1 -> itemTextView.setText(itemNames[item])
                2 -> itemTextView.setText(itemNames[item])
                3 -> itemTextView.setText(itemNames[item])
                4 -> {tax = BigDecimal.ZERO
                    // Only a true flag marks an item as taxable; false and null both show "-".
                    // Taxed and untaxed rows alike add their full itemTotal to subTotal.
                    if(estimateItems[0].itemTaxable == true) {
                        val itemTaxPer = estimateItems[0].itemTotal?.let { BigDecimal(it) }
                        // Tax per taxable row = itemTotal × (taxRate / 100). The rate is divided
                        // exactly, then the product is cut down to two
                        // decimals. Example: total "199.99" at rate "18" gives 0.18 × 199.99 =
                        // 35.9982, shown as 35.99. A rate of "12.5" becomes 0.125 before
                        // multiplying.
                        tax = tax.add(itemTaxPer?.multiply(BigDecimal(user.taxRate!!)?.divide(percent))!!)
                        tax = tax.setScale(2, RoundingMode.DOWN)
                        itemTextView.setText("${tax}")
                        // The truncated per-row tax is what goes into the total. Two taxable rows
                        // of 199.99 at 18 give 35.99 each, so the total is 71.98. Taxing the
                        // 399.98 sum would give 71.99.
                        totalTaxFinal = totalTaxFinal.add(tax)
                        subTotal = subTotal.add(estimateItems[0].itemTotal?.let { BigDecimal(it) }!!)
                        tax = tax.setScale(2, RoundingMode.DOWN)
                        itemTextView.setText("${tax}")
                    }
                    else {
                        itemTextView.setText("-")
                        subTotal = subTotal.add(estimateItems[0].itemTotal?.let { BigDecimal(it) }!!)
                    }
                }
                5 -> {
                    // itemTotal is stored as text and parsed here. A non-numeric value throws
                    // NumberFormatException.
                    val prev = BigDecimal(estimateItems[0].itemTotal!!)
                    // The amount is truncated, not rounded: 199.999 shows as 199.99.
                    val valTotal = prev?.setScale(2, RoundingMode.DOWN)
                    itemTextView.setText("${valTotal}")
                }
            }
            rowHeader2.addToRow(itemTextView)
        }

        var len = estimateItems.size

        // The first item row goes straight into the table constructor. Later rows are appended by
        // the loop below.
        val gridView = PDFTableView(
            this.applicationContext,
            rowHeader, rowHeader2
        )
        // Percentage widths that add up to 100, with the description column getting the largest
        // share.
        gridView.setColumnWidth(*intArrayOf(10, 45, 10, 10, 10, 15))
        if(len >= 0) {
            var i = 0
            // i is increased before use, so the loop covers indexes 1 to size−1. For three items,
            // rows 1 and 2 are added and the loop stops when i reaches 2.
            while (i < estimateItems.size - 1) {
                i++
                val rowsHeader =
                    PDFTableView.PDFTableRowView(this.applicationContext)
                for (item in details.indices) {
                    val itemTextView =
                        PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
                    when (item) {
                        0 -> itemTextView.setText(estimateItems[i].billItemNo)
                        // Title and description are split across two lines in one cell.
                        1 -> itemTextView.setText("\b" + "${estimateItems[i].itemTitle}" + "\b" + "\n" + estimateItems[i].itemDesc)
                        2 -> itemTextView.setText("${estimateItems[i].itemQty}")
                        3 -> itemTextView.setText(estimateItems[i].itemRate)
                        4 -> {tax = BigDecimal.ZERO
                            if(estimateItems[i].itemTaxable == true) {
                                val itemTaxPer = estimateItems[i].itemTotal?.let { BigDecimal(it) }
                                // Same rounding as the first row: rate divided exactly,
                                // then the result truncated to two decimals.
                                tax = tax.add(itemTaxPer?.multiply(BigDecimal(user.taxRate!!)?.divide(percent))!!)
                                tax = tax.setScale(2, RoundingMode.DOWN)
                                itemTextView.setText("${tax}")
                                totalTaxFinal = totalTaxFinal.add(tax)
                                subTotal = subTotal.add(estimateItems[i].itemTotal?.let { BigDecimal(it) }!!)
                            }
                            else {
                                itemTextView.setText("-")
                                subTotal = subTotal.add(estimateItems[i].itemTotal?.let { BigDecimal(it) }!!)
                            }
                        }
                        // Same parsing and two-decimal truncation as the first row's amount cell.
                        5 -> {val valToSet = estimateItems[i].itemTotal?.let { BigDecimal(it) }
                            itemTextView.setText("${valToSet!!.setScale(2, RoundingMode.DOWN)}")
                        }
                    }
                    rowsHeader.addToRow(itemTextView)
                }
                gridView.addRow(rowsHeader)
            }
        }
        body.addView(gridView)
        val bill_endBorder: PDFLineSeparatorView = PDFLineSeparatorView(applicationContext)
            .setBackgroundColor(Color.BLACK)
        body.addView(bill_endBorder)


        val subtotalTextView =
            PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)

        // subTotal is kept at full precision while summing and cut to two decimals only here:
        // totals 10.005 and 5 give 15.005, shown as 15.00.
        if(user.currValue == null)
            subtotalTextView.setText("Sub-total:" + subTotal.setScale(2, RoundingMode.DOWN))
        else
            subtotalTextView.setText("Sub-total: "+ " ${user.currValue} ${subTotal.setScale(2, RoundingMode.DOWN)}")
        subtotalTextView.getView().gravity = Gravity.END
        subtotalTextView.setTextColor(Color.BLACK)
        subtotalTextView.setPadding(0, 20, 0, 0)
        body.addView(subtotalTextView)

        // The total-tax line appears only when at least one taxable row produced tax above zero.
        if(totalTaxFinal > BigDecimal.ZERO) {
            val estimateTotalTax =
                PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            estimateTotalTax.setText("Total tax: ${user.currValue} ${totalTaxFinal.setScale(2, RoundingMode.DOWN)}")
            estimateTotalTax.getView().gravity = Gravity.END
            estimateTotalTax.setTextColor(Color.BLACK)
            estimateTotalTax.setPadding(0, 10, 0, 0)
            body.addView(estimateTotalTax)
        }

        val total =
            PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        if(user.currValue == null) {
            // The shown total comes from the stored estimateTotal, not from subTotal plus tax, so
            // it can differ from the two lines above it. It passes through toString before being
            // parsed as a BigDecimal.
            val valTotal = BigDecimal(estimate.estimateTotal!!.toString()).setScale(2, RoundingMode.DOWN)
            total.setText("Estimate total: $valTotal")
        }
        else {
            val valTotal = BigDecimal(estimate.estimateTotal!!.toString()).setScale(2, RoundingMode.DOWN)
            total.setText("Estimate total: " + " ${user.currValue} $valTotal")
        }

        total.getView().gravity = Gravity.END
        total.setTextColor(Color.BLACK)
        total.setPadding(0, 10, 0, 0)
        body.addView(total)
        // The "Other details" label appears only for non-empty comments.
        if(estimate.othComments != null && estimate.othComments!!.isNotEmpty()) {
            val billMiscTitle =
                PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            billMiscTitle.setText("Other details: ")
            billMiscTitle.setTextColor(Color.BLACK)
            billMiscTitle.setPadding(0, 20, 0, 0)
            body.addView(billMiscTitle)
        }
        val billMisc =
            PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        // The comment view is added in every case, and a null comment becomes a single space.
        if(estimate.othComments == null)
            billMisc.setText(" ")
        else
            billMisc.setText(estimate.othComments)
        billMisc.setTextColor(Color.BLACK)
        billMisc.setPadding(0, 10, 0, 0)
        body.addView(billMisc)

        val thankTextView = PDFTextView(this.applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        thankTextView.setText("Thank you for your business.")
        thankTextView.getView().gravity = Gravity.CENTER_HORIZONTAL
        thankTextView.setTextColor(Color.BLACK)
        thankTextView.setPadding(0, 80, 0, 10)
        body.addView(thankTextView)

        return body
    }
    override fun getFooterView(pageIndex: Int): PDFFooterView {
        val footerView: PDFFooterView = PDFFooterView(applicationContext)
        val pageNumberTextView: PDFTextView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.SMALL
        )
        // pageIndex counts from zero, so the first page reads "Page: 1".
        pageNumberTextView.setText(String.format(Locale.getDefault(), "Page: %d", pageIndex + 1))
        pageNumberTextView.setLayout(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0f
            )
        )
        pageNumberTextView.getView().gravity = Gravity.CENTER_HORIZONTAL
        footerView.addView(pageNumberTextView)
        return footerView
    }
    /**
     * Relies on getBodyViews having run first, since estimateClient is set there. Using it earlier
     * throws for an uninitialised lateinit field.
     */
    override fun onNextClicked(savedPDFFile: File?) {
        // The name is built from the client name plus the estimate number, for example "Acme
        // 42.pdf", in the app's external files directory.
        val f = File(this.getExternalFilesDir(null),estimateClient.name + " " + estimate.estNo + ".pdf" ) // Saves to private external storage
        // The overwrite flag set to true lets a repeat export of the same estimate replace the
        // earlier file. The temporary file is then removed.
        savedPDFFile?.copyTo(f, true)
        savedPDFFile?.delete()

        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "in.brileren.provider", f)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        val newIntentClipData: Intent = Intent().apply {
            setAction(Intent.ACTION_VIEW)
            setData(uri)
            // Grants the viewing app access to the content URI, since the file sits in
            // app-specific storage.
            setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        Intent.createChooser(intent, "Open File")

        try {
            // The activity closes only after a viewer starts. With no app to handle the intent,
            // the exception is caught, a message shows and the screen stays open.
            startActivity(newIntentClipData)
            finish()
        } catch (e: Exception) {
            Toast.makeText(this@downloadEstimatePdf,"Exception occurred" , Toast.LENGTH_SHORT).show()
        }
    }

}
