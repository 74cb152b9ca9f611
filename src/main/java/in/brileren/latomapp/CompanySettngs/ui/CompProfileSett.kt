/*
 * Shows six switches for a company's profile settings and keeps them in step with one Firebase
 * node, CompanySettings/<companyId>/profile. The company id comes from the "Company" shared
 * preferences once the view exists, and the settings are loaded then and again on every resume.
 * Each switch tap copies its new state into the shared settings object and writes the whole object
 * back. Writes are refused until a load has finished, so unread defaults never overwrite stored
 * values.
 */
package `in`.brileren.latomapp.CompanySettngs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.CompanySettngs.Data.CompanyProfileSettings
import `in`.brileren.latomapp.R

class CompProfileSett : Fragment() {

    /**
     * Starts with all defaults; nothing is saved until a load has succeeded.
     */
    private var settings : CompanyProfileSettings? = CompanyProfileSettings()
    /**
     * Set by the first successful read, even when the node does not exist; saveSettings checks it.
     */
    private var loaded = false
    var companyId : String? = null
    private var firebaseUser : FirebaseUser? = null
    /**
     * These switches are bound in onViewCreated, and getSettings must not run before that binding.
     */
    lateinit var enableAutoBook : SwitchCompat
    lateinit var hideCompanyLogo : SwitchCompat
    lateinit var hideShareLink : SwitchCompat
    lateinit var hideProfileService : SwitchCompat
    lateinit var hideServiceFilters : SwitchCompat
    lateinit var hideProviderListView : SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_comp_profile_sett, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseUser = FirebaseAuth.getInstance().currentUser

        val sp = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE)
        // With a non-null default, getString here gives back a String, so the later companyId!!
        // calls do not throw once this has run.
        companyId = sp.getString("companyId", "")
        
        enableAutoBook = requireView().findViewById(R.id.enableAutoBook)
        hideCompanyLogo = requireView().findViewById(R.id.hideCompanyLogo)
        hideShareLink = requireView().findViewById(R.id.hideShareLink)
        hideProfileService = requireView().findViewById(R.id.hideProfileService)
        hideServiceFilters = requireView().findViewById(R.id.hideServiceFilters)
        hideProviderListView = requireView().findViewById(R.id.hideProviderListView)
        
        // Runs before the listeners are attached, but its result arrives asynchronously, so a tap
        // can still come before loaded is true.
        getSettings()

        enableAutoBook.setOnClickListener {
            // The click listener fires after the switch has toggled, so isChecked is already the
            // new value.
            settings!!.enableAutoBook = enableAutoBook.isChecked
            saveSettings()
        }

        hideCompanyLogo.setOnClickListener {
            settings!!.hideCompanyLogo = hideCompanyLogo.isChecked
            saveSettings()
        }

        hideShareLink.setOnClickListener {
            settings!!.hideShareLink = hideShareLink.isChecked
            saveSettings()
        }

        hideProfileService.setOnClickListener {
            settings!!.hideProfileService = hideProfileService.isChecked
            saveSettings()
        }

        hideServiceFilters.setOnClickListener {
            settings!!.hideServiceFilters = hideServiceFilters.isChecked
            saveSettings()
        }

        hideProviderListView.setOnClickListener {
            settings!!.hideProviderListView = hideProviderListView.isChecked
            saveSettings()
        }
        
        

    }

    private fun getSettings() {

        FirebaseDatabase.getInstance().reference.child("CompanySettings").child(companyId!!).child("profile")
            .get().addOnSuccessListener {

                // A missing node still counts as loaded: the defaults stay in place and the first
                // save creates the node.
                loaded = true
                if(it.exists()) {
                    // Replaces the whole local object, so changes not yet saved are lost when a
                    // reload lands.
                    settings = it.getValue(CompanyProfileSettings::class.java)
                    enableAutoBook.isChecked = settings!!.enableAutoBook
                    hideCompanyLogo.isChecked = settings!!.hideCompanyLogo
                    hideShareLink.isChecked = settings!!.hideShareLink
                    hideProfileService.isChecked = settings!!.hideProfileService
                    hideServiceFilters.isChecked = settings!!.hideServiceFilters
                    hideProviderListView.isChecked = settings!!.hideProviderListView
                }

            }.addOnFailureListener {
                // context is null once the fragment is detached, so no toast is shown in that
                // case.
                context?.let { ctx -> Toast.makeText(ctx, "Settings could not be loaded, try again later.", Toast.LENGTH_LONG).show() }
            }
    }

    private fun saveSettings() {

        // Example: a tap before the first read completes shows the failure toast and starts
        // another load; the tapped value stays only in memory until a successful read replaces it.
        if (!loaded) {
            context?.let { ctx -> Toast.makeText(ctx, "Settings could not be updated, try again later.", Toast.LENGTH_LONG).show() }
            getSettings()
            return
        }

        // setValue writes every field of settings, replacing the whole profile node rather than
        // only the switch that changed.
        FirebaseDatabase.getInstance().reference.child("CompanySettings").child(companyId!!).child("profile").setValue(settings)
            .addOnSuccessListener {
                context?.let { ctx -> Toast.makeText(ctx, "Settings updated successfully.", Toast.LENGTH_LONG).show() }
            }.addOnFailureListener {
                context?.let { ctx -> Toast.makeText(ctx, "Settings could not be updated, try again later.", Toast.LENGTH_LONG).show() }
            }
    }

    override fun onResume() {
        super.onResume()
        // Together with the call in onViewCreated, this reads the node twice when the fragment
        // first appears, and once more on each return to the foreground.
        getSettings()
    }


}
