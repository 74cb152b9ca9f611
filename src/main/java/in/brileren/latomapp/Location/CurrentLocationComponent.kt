package `in`.brileren.latomapp.Location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Fetches the device's current location once and hands it to [onLocationReceived]; any failure
 * (no permission, no fix, a provider error) goes to [onError] as a message for the user.
 * The screens that use it ask for the location permission before calling [getCurrentLocation].
 */
class CurrentLocationComponent(
    private val context: Context,
    private val onLocationReceived: (Location) -> Unit,
    private val onError: (String) -> Unit
) {

    /**
     * Asks the fused provider for a fresh fix, falling back to the last known location.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation() {
        // Either fine or coarse permission is enough; only when both are missing does it stop
        // here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returns before any provider call, so onLocationReceived never runs without
            // permission.
            onError("Location permission is required")
            return
        }
        // The same client serves the last-known fallback below.
        val client = LocationServices.getFusedLocationProviderClient(context)
        // Balanced power gives a coarser fix than high accuracy. With no cancellation token the
        // request cannot be cancelled. The result can be null when no fix is available.
        client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            .addOnSuccessListener { location ->
                if (location != null) {
                    // Each call reports once: either this location, the fallback, or one onError.
                    onLocationReceived(location)
                } else {
                    // No fresh fix: use the last known one, if any
                    client.lastLocation.addOnSuccessListener { last ->
                        if (last != null) onLocationReceived(last) else onError("Could not get your location, try again later")
                    }.addOnFailureListener { onError(it.message ?: "Could not get your location") }
                }
            }
            .addOnFailureListener { onError(it.message ?: "Could not get your location") }
    }
}
