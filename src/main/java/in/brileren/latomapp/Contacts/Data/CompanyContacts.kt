package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Entity
import androidx.room.Index

/**
 * A CRM contact kept for a company (table company_contacts_data): every Contacts column plus the
 * company that owns it and, for a guest of that company, the guest's user id.
 */
@Entity(tableName = "company_contacts_data", indices = [Index(value = ["primaryId"], unique = true)])
class CompanyContacts : Contacts() {
    /**
     * Rows are unique by primaryId through the index above. companyId ties a contact to the
     * company that owns it.
     */
    var companyId: String? = null
    var guestId: String? = null
}
