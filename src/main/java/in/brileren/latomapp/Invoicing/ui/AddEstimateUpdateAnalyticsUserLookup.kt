package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Users.Data.User
import kotlin.jvm.internal.Ref

/**
 * For a personal estimate's UserInvoiceDetails read: stores the fetched user in the shared
 * reference, then continues the analytics update with it.
 */
internal class AddEstimateUpdateAnalyticsUserLookup(
    private val currUser: Ref.ObjectRef<User>,
    private val estimate: Estimate,
    private val addEstimate: AddEstimate,
    private val statusTag: String
) : (DataSnapshot) -> Unit {

    override operator fun invoke(snapUser: DataSnapshot) {
        // Null if no user record exists; the value is passed on regardless.
        currUser.element = snapUser.getValue(User::class.java)

        // This runs only after the reference is set, so updateAnalyticsExecute reads the user from
        // this snapshot and not an earlier value.
        AddEstimate.updateAnalyticsExecute(estimate, currUser, addEstimate, statusTag)
    }
}
