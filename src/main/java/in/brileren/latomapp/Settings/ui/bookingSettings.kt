/*
 * Loads the booking options node once when the view is created and lets the user flip two switches
 * and save them back. The node path depends on the stored companyId. The loaded Bakala is kept so
 * that a save writes back the fields this screen does not show. Saving becomes possible only after
 * the load has answered.
 */
package `in`.brileren.latomapp.Settings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Settings.Data.Bakala
import `in`.brileren.latomapp.databinding.FragmentBookingSettingsBinding
import java.util.TimeZone

/**
 * Settings tab of BookingHome: whether the user takes bookings and whether they are accepted
 * on their own. Both live in the user's booking options (AvailabilitySlots/<uid>/bookingOptions,
 * under the company id in company mode, else under the uid), beside the business days, which
 * saving keeps.
 */
class bookingSettings : Fragment() {

    private var _binding: FragmentBookingSettingsBinding? = null
    private val binding get() = _binding!!
    private var bakala: Bakala? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBookingSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val companyId = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", "")
        val ref = FirebaseDatabase.getInstance().reference.child("AvailabilitySlots").child(user.uid)
            .child("bookingOptions").child(if (companyId.isNullOrEmpty()) user.uid else companyId)
        // Saving waits for the load, because a save before it would start from an empty Bakala and
        // replace the stored business days. If the read fails, the button stays disabled.
        binding.saveBookSettings.isEnabled = false
        ref.get().addOnSuccessListener {
            // The read can answer after the view is gone; _binding is then null and the result is
            // dropped.
            if (_binding == null) return@addOnSuccessListener
            // A missing node leaves bakala null, and both switches then show off.
            bakala = if (it.exists()) it.getValue(Bakala::class.java) else null
            binding.saveBookSettings.isEnabled = true
            binding.bookingEnable.isChecked = bakala?.bookEnabled == true
            binding.autoBookEnable.isChecked = bakala?.autoBook == true
        }
        binding.saveBookSettings.setOnClickListener {
            // Reusing the loaded object carries its business days and time zone into setValue,
            // which replaces the whole node.
            val options = bakala ?: Bakala()
            if (bakala == null) {
                options.setuserId(user.uid)
                // Only a new entry gets the user id and this device's time zone id.
                options.settimeZone(TimeZone.getDefault().id)
            }
            options.bookEnabled = binding.bookingEnable.isChecked
            options.autoBook = binding.autoBookEnable.isChecked
            ref.setValue(options).addOnSuccessListener {
                // Kept so a second save reuses the object just written.
                bakala = options
                // The profile copy of bookEnabled follows, as the setup screen writes it
                if (companyId.isNullOrEmpty()) {
                    // bookEnabled was just set from the switch, so !! does not meet null here. In
                    // company mode the Users profile is left as it is.
                    FirebaseDatabase.getInstance().reference.child("Users").child(user.uid)
                        .updateChildren(mapOf<String, Any>("bookEnabled" to options.bookEnabled!!))
                }
                // context is null once the fragment is detached, and the toast is then skipped.
                context?.let { Toast.makeText(it, "Settings updated", Toast.LENGTH_SHORT).show() }
            }.addOnFailureListener {
                context?.let { Toast.makeText(it, "Uh Oh! Please try again...", Toast.LENGTH_SHORT).show() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
