package `in`.brileren.latomapp.Invoicing.ui

/**
 * Lets a row of the invoice list hand its options button back to the screen that shows the list.
 */
interface InvoiceInterface {
    /**
     * Opens the options of the invoice numbered invoiceNo (download, duplicate).
     */
    fun oninvAction(invoiceNo: String)
}
