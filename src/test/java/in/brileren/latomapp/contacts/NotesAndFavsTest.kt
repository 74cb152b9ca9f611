/*
 * Exercises notes and the favourites directory under Robolectric by clicking through screens as a
 * user would. Setup starts the host and signs in Mira. Each test opens a screen from the home
 * activity and builds every later screen from the intent the previous one launched, taken with
 * next. Results are read back from noteDao or FavsDirectoryDao in Room, so the assertions check
 * what was stored and not only what is shown. The menu helper opens a note's bottom menu and
 * clicks one of its items, so it works only once a ViewNote is open.
 */
package `in`.brileren.latomapp.contacts

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Notes.ViewNote
import `in`.brileren.latomapp.Notes.ui.EditNote
import `in`.brileren.latomapp.Notes.ui.NotesHome
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.UI.VisitUserProfile
import `in`.brileren.latomapp.contacts.ContactsWorld.app
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import `in`.brileren.latomapp.favsDirectory.Data.FavsDirectory
import `in`.brileren.latomapp.favsDirectory.ui.favsDirectory
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Notes (home, write, view, label, share and delete) and the favourites directory, from the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotesAndFavsTest {
    /**
     * A getter, so the DAO is fetched after setup has started the host.
     */
    private val notes get() = AppDatabase.getDatabase(app).noteDao
    /**
     * One id shared by every name in a test, so names such as notes$n, lotus$n and neel$n are
     * unique for each test instance.
     */
    private val n = AppHost.newId()
    private lateinit var me: String

    @Before
    fun signedIn() {
        AppHost.start()
        // The returned id is kept as me, the owner of every favourite inserted below.
        me = AppHost.signIn("notes$n").also { user(it, "Mira") }
    }

    /** An item of the note's bottom menu. */
    private fun menu(view: ViewNote, item: Int) {
        // The menu opens as a dialog, and the item is looked up in the latest dialog shown.
        view.findViewById<View>(R.id.noteMenu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
    }

    @Test
    fun aNoteWrittenFromNotesHomeIsListedViewedRelabelledSharedAndDeleted() {
        val home = ContactsWorld.home()
        // The drawer's notes item is passed straight to the selection listener without opening the
        // drawer.
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.navItemNotes))
        val notesHome = AppHost.open<NotesHome>(next(home)!!)
        notesHome.findViewById<FloatingActionButton>(R.id.notes_fab).performClick()
        val edit = AppHost.open<EditNote>(next(notesHome)!!)
        // A save with no title and no body is refused with a toast, and nothing is stored.
        edit.findViewById<View>(R.id.editNoteSave).performClick()
        assertEquals("Note cannot be empty", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.edit_text_title).setText("Groceries")
        // The body is set as HTML on the RichEditor.
        edit.findViewById<RichEditor>(R.id.edit_text_body).html = "milk"
        edit.findViewById<View>(R.id.editNoteSave).performClick()
        idle()
        val saved = notes.getAll().single()
        assertEquals("Groceries", saved.title)
        // No label was chosen, so the note is saved as Personal.
        assertEquals("Personal", saved.label)

        // The note shows in the all-notes tab of the notes home the save returns to; a tap opens it
        val again = AppHost.open<NotesHome>(next(edit)!!)
        val list = again.findViewById<RecyclerView>(R.id.rv_all)
        assertEquals(1, list.adapter!!.itemCount)
        AppHost.row(list, 0).performClick()
        val view = AppHost.open<ViewNote>(next(again)!!)
        assertEquals("Groceries", view.findViewById<TextView>(R.id.NoteTitle).text.toString())

        // Position 1 in the label picker sets Work, which is stored at once without going through
        // the edit screen.
        menu(view, R.id.notecattext)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals("Work", notes.getAll().single().label)
        // Edit hands on the relabelled note: its save keeps the label
        view.findViewById<View>(R.id.noteEdit).performClick()
        val reedit = AppHost.open<EditNote>(next(view)!!)
        reedit.findViewById<View>(R.id.editNoteSave).performClick()
        // A save from the edit screen keeps the label set from the view.
        assertEquals("Work", notes.getAll().single().label)
        next(reedit) // the save's return to NotesHome
        menu(view, R.id.noteShare)
        val shared = next(view)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the title, a blank line, then the plain body.
        assertEquals("Groceries\n\nmilk", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Position 0 in the dialog that follows confirms the delete.
        menu(view, R.id.noteDelete)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        assertTrue(notes.getAll().isEmpty())
        // After the delete, the view starts NotesHome.
        assertEquals(NotesHome::class.java.name, next(view)!!.component!!.className)
    }

    @Test
    fun aFavouriteUserIsListedAndUnfavouritedFromTheirProfile() {
        // Lotus is signed in as a real user so their profile can load. The second sign-in makes
        // notes$n current again.
        val lotus = AppHost.signIn("lotus$n").also { user(it, "Lotus") }
        AppHost.signIn("notes$n")
        // A favourite as a visited profile's heart stores it
        val favs = AppDatabase.getDatabase(app).FavsDirectoryDao()
        favs.insert(FavsDirectory(0, me, lotus, null, null, "Lotus Rao", "", 1L, "Spa"))
        favs.insert(FavsDirectory(0, me, "neel$n", null, null, "Neel Jain", "", 1L, "Yoga"))

        val home = ContactsWorld.home()
        home.findViewById<View>(R.id.favUsers).performClick()
        val screen = AppHost.open<favsDirectory>(next(home)!!)
        val list = screen.findViewById<RecyclerView>(R.id.rvFavs)
        // A long-press deletes Neel, who leaves the list
        val neel = (0..1).first { AppHost.row(list, it).findViewById<TextView>(R.id.ContactName).text.toString() == "Neel Jain" }
        // A long press opens an options dialog, in which position 1 deletes the favourite.
        AppHost.row(list, neel).findViewById<TextView>(R.id.ContactName).performLongClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Lotus Rao", AppHost.row(list, 0).findViewById<TextView>(R.id.ContactName).text.toString())
        // The empty-list message stays hidden while one favourite remains.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.noFavs).visibility)
        AppHost.row(list, 0).findViewById<TextView>(R.id.ContactName).performClick()
        val profile = AppHost.open<VisitUserProfile>(next(screen)!!)
        // The profile's heart unfavourites Lotus, which empties the favourites table.
        profile.findViewById<ImageView>(R.id.favUsers).performClick()
        assertTrue(favs.getfavs().isEmpty())
    }

    // Visit profile on a favourite staff member opens their profile with the record fetched for them
    @Test
    fun aFavouriteStaffMembersProfileOpensWithTheirRecord() {
        // A staff record stored in fs for the profile screen to fetch.
        ContactsWorld.fs.collection("StaffMembers").document("5$n").set(mapOf("staffId" to 5L, "userId" to "tara$n",
            "companyId" to 7L, "firstname" to "Tara", "surname" to "Sen", "memberRole" to "Admin"))
        AppDatabase.getDatabase(app).FavsDirectoryDao().insert(FavsDirectory(0, me, "tara$n", "7", "tara$n", "Tara Sen", "", 1L, "Spa"))
        val home = ContactsWorld.home()
        home.findViewById<View>(R.id.favUsers).performClick()
        val screen = AppHost.open<favsDirectory>(next(home)!!)
        val name = AppHost.row(screen.findViewById(R.id.rvFavs), 0).findViewById<TextView>(R.id.ContactName)
        // After a long press, position 0 in the options dialog opens the profile.
        name.performLongClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        // The started intent carries the fetched record as the serializable extra staffMember.
        assertEquals("Tara", (next(screen)!!.getSerializableExtra("staffMember") as StaffMember).firstname)
        // A tap on the name opens it too
        name.performClick()
        idle()
        assertEquals("Tara", (next(screen)!!.getSerializableExtra("staffMember") as StaffMember).firstname)
    }

    // A person's row reused from a company's (as scrolling reuses rows) offers the chat button again
    @Test
    fun aFavouritePersonInARowThatShowedACompanyOffersChat() {
        val favs = AppDatabase.getDatabase(app).FavsDirectoryDao()
        favs.insert(FavsDirectory(0, me, "acme$n", "7$n", null, "Acme Spa", "", 1L, "Spa"))
        favs.insert(FavsDirectory(0, me, "neel$n", null, null, "Neel Jain", "", 2L, "Yoga"))
        val home = ContactsWorld.home()
        home.findViewById<View>(R.id.favUsers).performClick()
        val list = AppHost.open<favsDirectory>(next(home)!!).findViewById<RecyclerView>(R.id.rvFavs)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // One view holder is created by hand and bound twice, the way a scrolled list reuses a
        // row.
        val row = adapter.createViewHolder(list, 0)
        // Acme's position comes from getfavs order, which the adapter is taken to list in.
        val acme = favs.getfavs().indexOfFirst { it.name == "Acme Spa" }
        adapter.bindViewHolder(row, acme)
        // A company row hides the chat button.
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.contFavEdit).visibility)
        // With two rows, 1 - acme is the other position, which is Neel's.
        adapter.bindViewHolder(row, 1 - acme)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.contFavEdit).visibility)
    }
}
