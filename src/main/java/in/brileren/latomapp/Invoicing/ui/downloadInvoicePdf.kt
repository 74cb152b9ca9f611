/*
 * Renders one stored invoice as a PDF with the PDF creator library and then opens the saved file.
 * onCreate reads the invoice from the launching intent and loads its items and the signed-in
 * user's row from the local Room database. For a company invoice it first overlays the tax rate
 * and currency from Firebase, and only then calls createPDF. The library then asks for the header,
 * body and footer views: the header shows the user's logo, name and contact block, the body builds
 * the client block, the item table and the totals, and the footer shows the page number.
 * onNextClicked depends on invoiceClient, which is set only while the body is built, and moves the
 * PDF to app storage before launching a viewer.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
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
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItems
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItemsDao
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The lateinit fields below are filled in onCreate, except invoiceClient, which getBodyViews
 * assigns.
 */
class downloadInvoicePdf : PDFCreatorActivity() {
    private lateinit var firebaseAuth : FirebaseAuth
    lateinit var invoiceClient : Contacts
    lateinit var invoice : Invoice
    lateinit var invoiceItems : List<InvoiceItems>
    lateinit var user : User
    private var firebaseUserID  = ""
    /**
     * Scratch value reused by every table row in getBodyViews; it is reset to zero before each
     * item's tax is computed, so it carries nothing from one row to the next.
     */
    private var tax : BigDecimal = BigDecimal.ZERO
    /**
     * Divisor that turns a stored tax rate such as 18 into the fraction 0.18; dividing by 100
     * always ends in a finite decimal, so the exact BigDecimal.divide used with it cannot throw
     * for a non-terminating result.
     */
    private val percent: BigDecimal = BigDecimal("100")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAuth = FirebaseAuth.getInstance()
        // The launching intent must carry a serialized Invoice under "invoice"; a missing extra
        // makes this cast to a non-null type throw.
        invoice = this.intent.getSerializableExtra("invoice") as Invoice
        val database = AppDatabase.getDatabase(this)
        val invoiceItemsDao : InvoiceItemsDao = database.InvoiceItemsDao()
        //load the items of this invoice
        invoiceItems = invoiceItemsDao.getinvItem(invoice.invNo)
        // Requires a signed-in Firebase user, since the !! throws otherwise; the uid is the key of
        // the local user row read next.
        firebaseUserID = firebaseAuth.currentUser!!.uid
        // The local row for that uid must exist, because its name, address, tax rate and currency
        // feed the header and totals.
        user = database.UserDetailsDao().getUser(firebaseUserID)!!
        // createPDF calls back into getHeaderView, getBodyViews and getFooterView, so invoice,
        // invoiceItems and user must all be assigned before this is called or those lateinit reads
        // fail.
        fun buildPdf() = createPDF("test", object :
            PDFUtil.PDFUtilListener {
            override fun pdfGenerationSuccess(savedPDFFile: File?) {
            }
            override fun pdfGenerationFailure(exception: java.lang.Exception?) {
                // A failed render tells the user and closes the screen.
                Toast.makeText(this@downloadInvoicePdf,"Error occurred while creating PDF file.",Toast.LENGTH_SHORT).show()
                finish()
            }
        })
        // The header is the stored user row's for every invoice; a company invoice takes its tax
        // rate and currency from the company's billing details first.
        fun detailsUnavailable() {
            Toast.makeText(this@downloadInvoicePdf,"Error occurred while creating PDF file.",Toast.LENGTH_SHORT).show()
            finish()
        }
        // A personal invoice renders at once; a company invoice waits for a one-shot read of its
        // billing node, so its PDF appears only after that read returns.
        if (invoice.invoiceCompanyId.isNullOrEmpty()) buildPdf()
        else FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails").child(invoice.invoiceCompanyId!!).get()
            .addOnSuccessListener {
                // The company node is mapped onto the User class, but only taxRate and currValue
                // are copied onto the in-memory user object; nothing is written back to Room.
                val c = it.getValue(User::class.java)
                if (c == null) detailsUnavailable()
                else { user.taxRate = c.taxRate; user.currValue = c.currValue; buildPdf() }
            }
            .addOnFailureListener { detailsUnavailable() }
        // This runs right after the Firebase read is started, not after it finishes, so the button
        // is relabelled even while a company invoice is still loading.
        val downloadButton = findViewById<Button>(R.id.buttonSendEmail)
        downloadButton.setTextColor(resources.getColor(R.color.ColorBlack))
        downloadButton.text = "Download PDF file"
    }

    /**
     * Builds one header row made of an optional logo, the bold name and the right-aligned address
     * block, with a black rule under it. It reads the user field, so onCreate must have assigned
     * it first.
     */
    override fun getHeaderView(pageIndex: Int): PDFHeaderView {
        val headerView = PDFHeaderView(applicationContext)
        val layoutHorizontalView = PDFHorizontalView(applicationContext)
        val imageView = PDFImageView(applicationContext)
        // Fixed 60 by 40 size with zero weight, so the logo keeps its size while the two text
        // views share the rest of the row.
        val imageParam =
            LinearLayout.LayoutParams(60, 40, 0f)

        //if we have an image do the following otherwise don't add an image to the header
        // The extra is the path of the logo's file in the cache.
        val bitmap = intent.getStringExtra("profileImage")?.let { BitmapFactory.decodeFile(it) }
        // A missing extra or a file that fails to decode leaves bitmap null, and the header then
        // starts with the name.
        if (bitmap != null){
            try {
                imageView.setImageBitmap(bitmap)
                imageParam.setMargins(0, 0, 10, 10)
                imageView.setLayout(imageParam)
                layoutHorizontalView.addView(imageView)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }

        val textHeader = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.H3
        )

        // A non-empty company name wins; otherwise the first name and surname are joined with one
        // space.
        val nameSpannable : SpannableString = if(user.company != null && user.company != ""){
            SpannableString(user.company)
        }else{
            SpannableString(user.fname + " " + user.sname)
        }

        textHeader.setText(nameSpannable)
        // Same width and weight 1 as the address block, so the two split the space left after the
        // logo equally.
        val param = LinearLayout.LayoutParams(350, LayoutParams.MATCH_PARENT, 1f)
        textHeader.setLayout(param)
        textHeader.view.gravity = Gravity.CENTER_VERTICAL
        textHeader.setPadding(0, 0, 0, 10)
        textHeader.view.setTypeface(textHeader.view.typeface, Typeface.BOLD)
        layoutHorizontalView.addView(textHeader)

        val addressText = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.SMALL
        )
        addressText.view.gravity = Gravity.END
        val paramF = LinearLayout.LayoutParams(350, LayoutParams.MATCH_PARENT, 1f)
        addressText.setLayout(paramF)

        // Assembled in three groups: address lines, then city and country after a line break, then
        // phone and email after another. For example, lines "A", "", "C", city "X", no country,
        // phone "P" and email "E" give "A,C,\nX,\nP, E".
        var address : String = ""

        if (user.addLine1 != null && user.addLine1 != ""){
            address += user.addLine1
        }
        //check if line 2 or 3 is not null or empty and if so add a comma after line 1
        if((user.addLine2 != null && user.addLine2 != "") || (user.addLine3 != null && user.addLine3 != "")){
            if(address != ""){
                address += ","
            }
        }
        if (user.addLine2 != null && user.addLine2 != ""){
            address += user.addLine2
        }
        if(user.addLine3 != null && user.addLine3 != ""){
            if(user.addLine2 == null || user.addLine2 == ""){
                address += user.addLine3
            }else{
                address += ", " + user.addLine3
            }
        }

        if((user.city != null && user.city != "") || (user.country != null && user.country != "")) {
            if(address != ""){
                address += ",\n"
            }
        }
        
        if(user.city != null && user.city != ""){
            address += user.city
        }

        if(user.country != null && user.country != ""){
            if(user.city == null || user.city == ""){
                address += user.country
            }else {
                address += ", " + user.country
            }
        }

        if ((user.bphoneno != null && user.bphoneno != "") || (user.bemail != null && user.bemail != "")){
            address += ",\n"
        }
        if(user.bphoneno != null  && user.bphoneno != ""){
            address += user.bphoneno
        }
        if(user.bemail != null  && user.bemail != ""){
            if (user.bphoneno != null  && user.bphoneno != ""){
                address += ", " + user.bemail
            }else{
                address += user.bemail
            }
        }
        addressText.setText(address)
        layoutHorizontalView.addView(addressText)


        // Black rule drawn under the name and address row.
        val lineSeparator = PDFLineSeparatorView(
            applicationContext
        ).setBackgroundColor(Color.BLACK)

        headerView.addView(layoutHorizontalView)
        headerView.addView(lineSeparator)

        return headerView
    }

    /**
     * Builds the document content in order: title, invoice number and dates, client block, item
     * table and totals, comments and closing line. subTotal and totalTax are summed while the
     * table is filled, so the totals views must come after the table rows. It also sets
     * invoiceClient, which onNextClicked reads later.
     */
    override fun getBodyViews(): PDFBody {
        val pdfBody = PDFBody()

        val pdfTextView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.H3
        )

        pdfTextView.setText("INVOICE")
        pdfTextView.view.gravity = Gravity.CENTER_HORIZONTAL
        pdfTextView.setTextColor(Color.BLACK)
        pdfTextView.setPadding(0, 30, 0, 0)

        pdfBody.addView(pdfTextView)

        //get the invoice number
        val invNo : String = invoice.invNo
        val invNoView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.P
        )

        //set the invoice number view on the top right of the invoice page
        invNoView.setText("Invoice #: ${invNo}")
        invNoView.view.gravity = Gravity.END
        invNoView.setTextColor(Color.BLACK)
        invNoView.setPadding(0, 20, 0, 0)

        pdfBody.addView(invNoView)

        //format the date to a readable date
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
        // A null creation date gives an empty string, which skips the Issued line below; the
        // pattern prints the day, the abbreviated month name and a four-digit year in the default
        // locale.
        val date : String = if (invoice.invoiceCreatedAt != null ){
            dateFormat.format(invoice.invoiceCreatedAt)
        }else{
            ""
        }

        if (date.isNotBlank()){
            val invCreatedAtView = PDFTextView(
                applicationContext,
                PDFTextView.PDF_TEXT_SIZE.P
            )

            //set the issue date view on the top right of the invoice page
            invCreatedAtView.setText("Issued: $date")
            invCreatedAtView.view.gravity = Gravity.END
            invCreatedAtView.setTextColor(Color.BLACK)
            invCreatedAtView.setPadding(0, 5, 0, 0)

            pdfBody.addView(invCreatedAtView)
        }

        // Unlike the creation date, the due date has no null check here, so the due line is always
        // printed.
        val due : String = dateFormat.format(invoice.dueDate)
        val invDueDateView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.P
        )

        //set the due date view on the top right of the invoice page
        invDueDateView.setText("Due by: $due")
        invDueDateView.view.gravity = Gravity.END
        invDueDateView.setTextColor(Color.BLACK)
        invDueDateView.setPadding(0, 5, 0, 20)

        pdfBody.addView(invDueDateView)

        //get the client of the invoice
        val clientTextView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.P
        )
        val db = AppDatabase.getDatabase(this)
        // Every invoice printed here must have a client id, and the contact row is loaded again on
        // each body build, from the company's contacts for a company invoice.
        invoiceClient = if (invoice.invoiceCompanyId.isNullOrEmpty()) db.ContactDataDao().getSingleContact(invoice.invoiceClientId!!)
        else db.CompanyContactDataDao().getSingleContact(invoice.invoiceClientId!!)
        // Each non-empty address line goes on its own line after a comma. City and country print
        // only when both are set, and phone and email follow on plain new lines without commas.
        var contactName = "To, \n${invoiceClient.name}"
        //add the address to the bill to : part
        if(invoiceClient.cont_add1 != "" && invoiceClient.cont_add1!= null){
            contactName += ",\n${invoiceClient.cont_add1}"
        }
        if(invoiceClient.cont_add2 != "" && invoiceClient.cont_add2!= null){
            contactName += ",\n${invoiceClient.cont_add2}"
        }
        if(invoiceClient.cont_add3 != "" && invoiceClient.cont_add3!= null){
            contactName += ",\n${invoiceClient.cont_add3}"
        }
        if(!invoiceClient.cont_city.isNullOrEmpty() && !invoiceClient.cont_country.isNullOrEmpty() ) {
            contactName += ",\n${invoiceClient.cont_city}, ${invoiceClient.cont_country}"
        }
        if(invoiceClient.mobile_no != "" && invoiceClient.mobile_no!= null){
            contactName += "\n${invoiceClient.mobile_no}"
        }
        if(invoiceClient.personal_email != "" && invoiceClient.personal_email!= null){
            contactName += "\n${invoiceClient.personal_email}"
        }
        clientTextView.setText(contactName)
        clientTextView.setTextColor(Color.BLACK)
        clientTextView.setPadding(0, 20, 0, 0)

        pdfBody.addView(clientTextView)

        val clientDetailsLineSeparator = PDFLineSeparatorView(
            applicationContext
        ).setBackgroundColor(Color.WHITE)

        pdfBody.addView(clientDetailsLineSeparator)

        // The currency code, when present, goes into the last column's heading, for example
        // "Amount (EUR)".
        val currency : String = if (user.currValue != null){
            "Amount (${user.currValue})"
        }else {
            "Amount"
        }

        //generating and populating a table of items
        val dataList = arrayOf("Item No.", "Description", "Quantity", "Rate", "Tax", currency)

        val detailsView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.P
        )
        
        detailsView.setText("INVOICE DETAILS")
        detailsView.view.setTypeface(detailsView.view.typeface, Typeface.BOLD)
        detailsView.setPadding(0, 25, 0, 10)

        pdfBody.addView(detailsView)

        // Position in invoiceItems of the next item to print; shared by the first data row and the
        // loop that adds the rest.
        var itemIndex : Int = 0
        // Heading row built from dataList, with one text cell for each of the six columns.
        val firstRow = PDFTableView.PDFTableRowView(applicationContext)

        //generate the table view header row
        for (i in 0..(dataList.size - 1)){
            val singleColumnText = dataList[i]
            val column = PDFTextView(
                applicationContext,
                PDFTextView.PDF_TEXT_SIZE.P
            )
            column.setText(singleColumnText)
            firstRow.addToRow(column)
        }

        // subTotal sums every item total before tax, unrounded; totalTax sums each item's tax
        // after that tax has been rounded down to cents.
        var subTotal = BigDecimal.ZERO
        var totalTax = BigDecimal.ZERO

        // First data row, built on its own because PDFTableView takes the heading row and one data
        // row in its constructor. With no items it holds six empty cells.
        val systemRow = PDFTableView.PDFTableRowView(applicationContext)
        for (i in 0..(dataList.size - 1)){
            val column = PDFTextView(
                applicationContext,
                PDFTextView.PDF_TEXT_SIZE.P
            )
            column.setPadding(0, 5, 0, 0)
            // An invoice without items still needs a full-width row, so each column gets an empty
            // cell and the item reads below are skipped.
            if (itemIndex >= invoiceItems.size) { systemRow.addToRow(column); continue }

            //add data to cells
            if (i == 0){
                column.setText(invoiceItems[itemIndex].billItemNo.toString())
            }
            if (i == 1){
                val desc : String = "${invoiceItems[itemIndex].itemTitle}\n${invoiceItems[itemIndex].itemDesc}"
                column.setText(desc)

            }
            if (i == 2){
                column.setText(invoiceItems[itemIndex].itemQty.toString())
            }
            if (i == 3){
                column.setText(invoiceItems[itemIndex].itemRate)
            }
            // Column 4 is the only place the subtotal and tax totals change, so each item is
            // counted once per row. For a taxable item with total 200 and tax rate 18, the tax is
            // 200 × 0.18 = 36, shown and added as 36.00. An item whose flag is false or null shows
            // "-" and adds only its total.
            if (i == 4) {
                tax = BigDecimal.ZERO
                //check if tax can be applied to the item
                if (invoiceItems[itemIndex].itemTaxable == true) {
                    //add the tax for this item
                    tax += BigDecimal(invoiceItems[itemIndex].itemTotal!!) * BigDecimal(user.taxRate!!).divide(percent)
                    // ROUND_DOWN truncates toward zero, so 12.349 becomes 12.34 rather than 12.35.
                    tax = tax.setScale(2, BigDecimal.ROUND_DOWN)
                    column.setText(tax.toString())
                    totalTax += tax
                    subTotal += BigDecimal(invoiceItems[itemIndex].itemTotal!!)
                    tax = tax.setScale(2, BigDecimal.ROUND_DOWN)
                    column.setText(tax.toString())
                } else {
                    column.setText("-")
                    subTotal += BigDecimal(invoiceItems[itemIndex].itemTotal!!)
                }
            }
            if (i == 5){
                // The amount column shows the item total truncated to two decimals, independent of
                // the tax column.
                val value : BigDecimal = BigDecimal(invoiceItems[itemIndex].itemTotal!!).setScale(2, BigDecimal.ROUND_DOWN)
                column.setText(value.toString())
            }

            //add the cell into the row
            systemRow.addToRow(column)
        }
        // Runs once after the first row whether or not an item existed, so with no items itemIndex
        // becomes 1 and the loop below stops at once.
        itemIndex += 1

        val invLineItemSize : Int = invoiceItems.size

        val invItemsTable = PDFTableView(applicationContext, firstRow, systemRow)
        //set the column width manually
        invItemsTable.setColumnWidth(*intArrayOf(10, 45, 10, 10, 10, 15))
        // Iterates up to n+1 times for n items, but the check below ends it as soon as itemIndex
        // passes the last item. With three items, rows for items 1 and 2 are added and the third
        // pass breaks.
        for (i in 0..invLineItemSize){
            //stop once every invoice item has a row
            if (itemIndex >= invoiceItems.size){ break }
            //add the remaining invoice items, one row each
            val templateRow = PDFTableView.PDFTableRowView(applicationContext)
            // This inner i shadows the outer loop counter only inside this loop; the check after
            // it reads the outer counter again.
            for (i in 0..(dataList.size - 1)){
                val column = PDFTextView(
                    applicationContext,
                    PDFTextView.PDF_TEXT_SIZE.P
                )
                if (i == 0){
                    column.setText(invoiceItems[itemIndex].billItemNo.toString())
                }
                if (i == 1){
                    val desc : String = "\b${invoiceItems[itemIndex].itemTitle}\b\n${invoiceItems[itemIndex].itemDesc}"
                    column.setText(desc)
                }
                if (i == 2){
                    column.setText(invoiceItems[itemIndex].itemQty.toString())
                }
                if (i == 3){
                    column.setText(invoiceItems[itemIndex].itemRate)
                }
                // Same tax and subtotal rule as the first data row: the tax is reset, computed
                // only for taxable items, rounded down, then added.
                if (i == 4) {
                    tax = BigDecimal.ZERO
                    //check if tax can be applied to the item
                    if (invoiceItems[itemIndex].itemTaxable == true) {
                        //add the tax for this item
                        tax += BigDecimal(invoiceItems[itemIndex].itemTotal!!) * BigDecimal(user.taxRate!!).divide(percent)
                        tax = tax.setScale(2, BigDecimal.ROUND_DOWN)
                        column.setText(tax.toString())
                        totalTax += tax
                        //this is used to add the subtotal on the invoice
                        subTotal += BigDecimal(invoiceItems[itemIndex].itemTotal!!)
                    } else {
                        column.setText("-")
                        //add up the subtotal when the item has no tax
                        subTotal += BigDecimal(invoiceItems[itemIndex].itemTotal!!)
                    }
                }
                if (i == 5){
                    val value =  BigDecimal(invoiceItems[itemIndex].itemTotal!!).setScale(2, BigDecimal.ROUND_DOWN)
                    column.setText(value.toString())
                }
                templateRow.addToRow(column)
            }
            itemIndex += 1
            // Rows are appended in stored item order, after the first data row passed to the
            // constructor.
            invItemsTable.addRow(templateRow)
            if (i == invLineItemSize){ break }
        }

        pdfBody.addView(invItemsTable)

        val totalLineSeparator = PDFLineSeparatorView(
            applicationContext
        ).setBackgroundColor(Color.BLACK)


        pdfBody.addView(totalLineSeparator)

        val subTotalView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.P
        )
        // Without a currency the figure prints bare; otherwise the code comes before it, for
        // example "Sub-total:  EUR 236.00".
        if (user.currValue == null){
            subTotalView.setText("Sub-total: ${(subTotal.setScale(2, BigDecimal.ROUND_DOWN))}")
        }else{
            //create subTotal and format depending on currency val data
            val value =  (subTotal.setScale(2, BigDecimal.ROUND_DOWN))
            subTotalView.setText("Sub-total:  ${user.currValue} $value")
        }
        subTotalView.view.gravity = Gravity.END
        subTotalView.setTextColor(Color.BLACK)
        subTotalView.setPadding(0, 20, 0, 0)

        pdfBody.addView(subTotalView)

        //total tax view
        if (totalTax > BigDecimal.ZERO){
            val taxView = PDFTextView(
                applicationContext,
                PDFTextView.PDF_TEXT_SIZE.P
            )
            //create taxTotal and format depending on currency val data
            val value =  (totalTax.setScale(2, BigDecimal.ROUND_DOWN))
            taxView.setText("Total tax: ${user.currValue} $value")
            taxView.view.gravity = Gravity.END
            taxView.setTextColor(Color.BLACK)
            taxView.setPadding(0, 10, 0, 0)

            pdfBody.addView(taxView)
        }

        val invTotalView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.P
        )
        if (user.currValue == null){
            // The printed total comes from the stored invoiceTotal, converted through its string
            // form and truncated to two decimals, not from subTotal plus totalTax above. For
            // example, 236.456 prints as 236.45.
            val value = BigDecimal(invoice.invoiceTotal!!.toString()).setScale(2, BigDecimal.ROUND_DOWN)
            invTotalView.setText("Invoice total: $value")
        }else{
            val value = BigDecimal(invoice.invoiceTotal!!.toString()).setScale(2, BigDecimal.ROUND_DOWN)
            invTotalView.setText("Invoice total:  ${user.currValue} $value")
        }
        invTotalView.view.gravity = Gravity.END
        invTotalView.setTextColor(Color.BLACK)
        invTotalView.setPadding(0, 10, 0, 0)

        pdfBody.addView(invTotalView)

        //other details title
        if (invoice.othComments != null && invoice.othComments!!.isNotEmpty()){
            val othDetailsView = PDFTextView(
                applicationContext,
                PDFTextView.PDF_TEXT_SIZE.P
            )

            //set the title of the other details section
            othDetailsView.setText("Other details: ")
            othDetailsView.setTextColor(Color.BLACK)
            othDetailsView.setPadding(0, 20, 0, 0)

            pdfBody.addView(othDetailsView)
        }

        val othCommentsView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.P
        )

        //set the other comments of the invoice
        if (invoice.othComments == null){
            othCommentsView.setText(" ")
        }else {
            othCommentsView.setText(invoice.othComments)
        }
        othCommentsView.setTextColor(Color.BLACK)
        othCommentsView.setPadding(0, 10, 0, 0)

        pdfBody.addView(othCommentsView)

        val countView = PDFTextView(
            applicationContext,
            PDFTextView.PDF_TEXT_SIZE.P
        )

        //set the text on the invoice
        countView.setText("Thank you for your business.")
        countView.view.gravity = Gravity.CENTER_HORIZONTAL
        countView.setTextColor(Color.BLACK)
        // The 80-unit top padding sets the closing line apart from the comments.
        countView.setPadding(0, 80, 0, 10)

        pdfBody.addView(countView)

        return pdfBody
    }

    /**
     * Builds the centred page number; pageIndex starts at zero, so index 0 prints "Page: 1".
     */
    override fun getFooterView(pageIndex : Int): PDFFooterView {
        val footerView = PDFFooterView(
            applicationContext
        )

        val pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        pdfTextView.setText(String.format(Locale.getDefault(), "Page: %d", pageIndex + 1))
        val param = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0f)

        pdfTextView.setLayout(param)
        pdfTextView.view.gravity = Gravity.CENTER_HORIZONTAL
        footerView.addView(pdfTextView)

        return footerView
    }

    /**
     * Moves the generated PDF into the app's external files directory as "<client name> <invoice
     * number>.pdf", then opens it in a viewer. It reads invoiceClient, which only getBodyViews
     * assigns, so it relies on the body having been built.
     */
    override fun onNextClicked(savedPDFFile: File?) {
        val name = invoiceClient.name
        val invNo = invoice.invNo
        val invoiceFileName = "$name $invNo"

        val outputFile = File(getExternalFilesDir(null), "$invoiceFileName.pdf")
        // Both steps are skipped when no file is passed; the copy replaces an earlier export with
        // the same client and number, and the temporary file is then removed.
        savedPDFFile?.copyTo(outputFile, overwrite = true)
        savedPDFFile?.delete()

        // The authority must match a FileProvider declared in the manifest, and outputFile's
        // directory must be among its shared paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "in.brileren.provider", outputFile)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        val shareIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = uri
            // The grant flags let the receiving viewer read through the content URI rather than
            // needing access to the raw file path.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }

        val shareIntentForPdf = Intent.createChooser(intent, "Open File")

        // The screen closes once a viewer launches; if no app can handle the request, the
        // exception is caught, a toast is shown and the screen stays open.
        try {
            startActivity(shareIntent)
            finish()
        } catch (ex: java.lang.Exception) {
            Toast.makeText(this, "Exception occurred", Toast.LENGTH_SHORT).show()
        }
    }
}
