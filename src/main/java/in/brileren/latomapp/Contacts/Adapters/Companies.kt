package `in`.brileren.latomapp.Contacts.Adapters

/**
 * The business details that AllOrdersAdapter reads from Companies/<companyId> to decide whether a
 * booking row shows the company's name: its name, contact email and address. Fields missing from
 * the record stay empty.
 */
class Companies {
    /**
     * The default is an empty string, so the getters never return null and callers need no null
     * check.
     */
    private var companyName: String = ""
    private var companyEmail: String = ""
    private var address: String = ""

    fun getCompanyName(): String = companyName
    fun getCompanyEmail(): String = companyEmail
    fun getAddress(): String = address
}
