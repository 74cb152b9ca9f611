/*
 * Picks the centre point for a location search once the user record under Users/<uid> has been
 * read. A record with stored latitude and longitude searches around those coordinates. Otherwise,
 * and also when no record exists, the device's last known location is requested, which needs fine
 * or coarse location permission. Each path ends in a suggestion callback or handler that clears
 * the company screen's loading flag, and the permission exits and cancellation clear it here as
 * well.
 */
package `in`.brileren.latomapp.Companies.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Services.Data.SuggestedLocation
import kotlin.jvm.internal.Ref

class UserLocationListener(
    private val adapter: AddCompany.LocationSelectAdapter,
    private val company: AddCompany,
    private val queryString: Ref.ObjectRef<String?>
) : ValueEventListener {
    /**
     * A cancelled read clears the flag so typing can start a new lookup.
     */
    override fun onCancelled(error: DatabaseError) {
        company.isLocationLoading = false
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // When the record exists, old suggestions are cleared first; the no-record branch below
        // appends to the current list.
        if (snapshot.exists()) {
            (adapter.allLocList as ArrayList<SuggestedLocation>).clear()
            val user = snapshot.getValue(Users::class.java)
            if (user != null) {
                // Prefer the location stored on the user record, fall back to the device's last known location
                if (user.latt != null && user.longi != null) {
                    // The query holder must be non-null here; LocationFilter only starts a read
                    // after setting it to a non-empty string.
                    company.getHereMapSuggestedLocs(
                        user.latt!!.toString(),
                        user.longi!!.toString(), queryString.element!!, StoredLocationSuggestionCallback(adapter, company)
                    )

                } else {
                    val fusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(company)
                    // Either permission is enough. With neither, no location is read and the
                    // search ends with no new suggestions.
                    if (ActivityCompat.checkSelfPermission(
                            company,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(
                            company,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        company.isLocationLoading = false
                        return
                    }

                    // lastLocation may succeed with null, on which the handler clears the loading
                    // flag, or fail (no location service on the device), which clears it too.
                    val location = fusedLocationProviderClient.lastLocation
                    location.addOnSuccessListener(LastLocationHandler(company, queryString, adapter)::invoke)
                        .addOnFailureListener { company.isLocationLoading = false }
                }
            }
        } else {
            // Uses the device's last known location, under the same permission check as the branch
            // above.
            val fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(company)
            if (ActivityCompat.checkSelfPermission(
                    company,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    company,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                company.isLocationLoading = false
                return
            }

            // The lookup goes through LastLocationHandlerFallback and its suggestion callback.
            val location = fusedLocationProviderClient.lastLocation
            // A success, whether it carries a location or null, goes to the fallback handler; a
            // failure clears the flag here.
            location.addOnSuccessListener(
                LastLocationHandlerFallback(
                    company,
                    queryString,
                    adapter
                )::invoke
            ).addOnFailureListener { company.isLocationLoading = false }
        }
    }
}
