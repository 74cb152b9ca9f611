package `in`.brileren.latomapp.companies

import android.app.AlertDialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filterable
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.here.autosuggest.local.HereAutosuggestServer
import `in`.brileren.latomapp.Companies.ui.AddCompany
import `in`.brileren.latomapp.Companies.ui.ViewCompanies
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.HereMapConfig.Configs
import `in`.brileren.latomapp.companies.CompanyWorld.await
import `in`.brileren.latomapp.companies.CompanyWorld.db
import `in`.brileren.latomapp.companies.CompanyWorld.fs
import `in`.brileren.latomapp.companies.CompanyWorld.idle
import `in`.brileren.latomapp.companies.CompanyWorld.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Creating a company from the companies list, with HERE address suggestions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompanyCreateTest {
    private lateinit var uid: String

    @Before
    fun seed() {
        CompanyWorld.initWork()
        Configs.AUTO_SUGGEST_HERE_URL = HereAutosuggestServer.start()
        uid = CompanyWorld.signIn()
        db.child("Users").child(uid).setValue(CompanyWorld.user(uid, "Meera", "Iyer", 12.9716, 77.5946))
        db.child("Industries").child("i1").setValue(mapOf("indId" to "i1", "industry" to "Wellness"))
        idle()
    }

    private fun fillAndSave(form: AddCompany, name: String) {
        form.findViewById<EditText>(R.id.companyName).setText(name)
        form.findViewById<EditText>(R.id.profileTitle).setText("Day spa")
        form.findViewById<EditText>(R.id.company_desc).setText("Massages and more")
        form.findViewById<EditText>(R.id.compCustomLink).setText("link-${CompanyWorld.newId()}")
        // the address comes from a HERE suggestion around the user's stored position
        val address = form.findViewById<AutoCompleteTextView>(R.id.companyAddrTv)
        (address.adapter as Filterable).filter.filter("MG Road")
        await { address.adapter.count > 0 }
        val list = ListView(form).apply { adapter = address.adapter }
        address.onItemClickListener.onItemClick(list, null, 0, 0)
        form.findViewById<View>(R.id.companySave).performClick()
    }

    @Test
    fun aNewCompanyGetsItsCreatorAsAdminAndADefaultLocationAndASecondIsRefused() {
        val companies = Robolectric.buildActivity(ViewCompanies::class.java).setup().get()
        idle()
        companies.findViewById<View>(R.id.companyHome_fab).performClick()
        assertEquals(AddCompany::class.java.name, next(companies)!!.component!!.className)

        var form = Robolectric.buildActivity(AddCompany::class.java).setup().get()
        idle()
        fillAndSave(form, "Lotus Spa")
        await { fs.collection("StaffMembers").whereEqualTo("userId", uid).get().let { idle(); it.result?.isEmpty == false } }
        val company = db.child("Companies").orderByChild("creatorID").equalTo(uid).get().let { idle(); it.result!!.children.single() }
        assertEquals("Lotus Spa", company.child("companyName").value)
        assertEquals("MG Road", company.child("addLine1").value)
        assertEquals(12.9716, (company.child("lat").value as Number).toDouble(), 1e-6)
        val staff = fs.collection("StaffMembers").whereEqualTo("userId", uid).get().let { idle(); it.result!!.documents.single() }
        assertEquals("Admin", staff.getString("memberRole"))
        assertEquals("APPROVED", staff.getString("status"))
        assertEquals(company.key, staff.get("companyId").toString())
        await { fs.collection("Locations").whereEqualTo("creatorID", uid).get().let { idle(); it.result?.isEmpty == false } }

        // the companies list shows it as the user's own
        val list = Robolectric.buildActivity(ViewCompanies::class.java).setup().get()
        await { list.findViewById<RecyclerView>(R.id.companyRv).adapter!!.itemCount == 1 }
        assertEquals(1, list.findViewById<RecyclerView>(R.id.companyRv).adapter!!.itemCount)

        // one company per admin: a second one is refused
        form = Robolectric.buildActivity(AddCompany::class.java).setup().get()
        idle()
        fillAndSave(form, "Second Spa")
        await { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1L, db.child("Companies").orderByChild("creatorID").equalTo(uid).get().let { idle(); it.result!!.childrenCount })
    }
}
