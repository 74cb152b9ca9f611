package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Users.Data.User
import kotlin.jvm.internal.Ref

/**
 * Same as AddEstimateUpdateAnalyticsUserLookup, used for a company estimate's CompanyInvoiceDetails
 * read; stores the user, then continues the analytics update.
 */
internal class AddEstimateUpdateAnalyticsCompanyLookup(
    private val currUser: Ref.ObjectRef<User>,
    private val estimate: Estimate,
    private val addEstimate: AddEstimate,
    private val statusTag: String
) : (DataSnapshot) -> Unit {

    override operator fun invoke(dataSnapshotForCompany: DataSnapshot) {
        // A missing user node stores null here, and the analytics update still runs.
        currUser.element = dataSnapshotForCompany.getValue(User::class.java)

        // The reference is written first, so this call reads this snapshot's user.
        AddEstimate.updateAnalyticsExecute(estimate, currUser, addEstimate, statusTag)
    }
}
