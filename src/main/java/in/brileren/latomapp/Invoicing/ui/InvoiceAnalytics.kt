package `in`.brileren.latomapp.Invoicing.ui

/**
 * Invoice counters of one financial year as AddInvoice keeps them in the Realtime Database under
 * {Company|User}InvoiceAnalytics/<id>/<year>/{Analytics|ClientAnalytics|StaffAnalytics}/invoices:
 * how many invoices are unpaid, their total, and the total value of paid ones.
 */
open class InvoiceAnalytics {
    /**
     * All three fields start null, and nothing here sets them, so a reader has to treat null as
     * absent rather than as zero.
     */
    var unpaidCount: Int? = null
    var unpaidTotal: Double? = null
    var totalValue: Double? = null
}

/** The company-wide node (…/Analytics/invoices). */
class InvoiceAnalyticsCompany : InvoiceAnalytics()

/** One client's node (…/ClientAnalytics/invoices/<clientId>). */
class InvoiceAnalyticsClient : InvoiceAnalytics()

/** One staff member's node (…/StaffAnalytics/invoices/<uid>). */
class InvoiceAnalyticsStaff : InvoiceAnalytics()

/** A personal (non-company) user's node. */
class InvoiceAnalyticsUser : InvoiceAnalytics()
