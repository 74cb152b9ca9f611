/*
 * Collects provider staff records as their snapshots arrive. Each existing record goes into both
 * provider lists, its full name goes into the spinner names, and the shared counter rises. When
 * the counter equals the requested provider count, the provider filter picks the spinner position.
 */
package `in`.brileren.latomapp.Companies.ui

import android.widget.ArrayAdapter
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import kotlin.jvm.internal.Ref

internal class ProvidersFilterSnapshotHandler(
    private val profile: CompanyProfile,
    private val providerListNames: MutableList<String>,
    private val adapter: ArrayAdapter<String>,
    private val dataCounter: Ref.IntRef,
    private val providers: List<String>
) :( (DataSnapshot) -> Unit) {
    override fun invoke(d: DataSnapshot) {
        if (d.exists()) {
            val data = d.getValue(StaffMember::class.java)!!
            profile.providersList.add(data)
            profile.duplicateProvidersList.add(data)
            providerListNames.add("${data.firstname!!} ${data.surname!!}")
            adapter.notifyDataSetChanged()
            dataCounter.element++
            if (dataCounter.element == providers.size) {
                val selectedProvider = profile.filtersMap["providerNameFilter"]!!.lowercase() == "all"
                val position = if (selectedProvider) 0 else {
                    var pos = 0
                    for ((key, value) in profile.duplicateProvidersList.withIndex()) {
                        if (value.userId!! == profile.filtersMap["providerNameFilter"]) {
                            // The index shifts by one for the leading "all" entry, so a match at
                            // index 2 selects position 3. No match keeps 0, and a later match
                            // overrides an earlier one.
                            pos = key + 1
                        }
                    }
                    pos
                }
                profile.providerNameFilterSpinner.setSelection(position)
            }
        }
    }
}
