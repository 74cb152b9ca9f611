package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.Data.User

/**
 * The owner's invoice settings as AddInvoice reads them from CompanyInvoiceDetails/<companyId>
 * or UserInvoiceDetails/<uid>: the billing profile and, for a company, the signed-in staff member.
 */
class invoiceUserDetails {
    /**
     * Both start null; staffMember applies only when the settings are a company's.
     */
    var user: User? = null
    var staffMember: StaffMember? = null
}
