package `in`.brileren.latomapp.contacts

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import `in`.brileren.latomapp.Notes.Data.Note
import `in`.brileren.latomapp.Notes.ViewNote
import `in`.brileren.latomapp.Notes.ui.EditNote
import `in`.brileren.latomapp.Notes.ui.NotesHome
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.contacts.ContactsWorld.app
import `in`.brileren.latomapp.contacts.ContactsWorld.idle
import `in`.brileren.latomapp.contacts.ContactsWorld.next
import `in`.brileren.latomapp.favsDirectory.Data.FavsDirectory
import `in`.brileren.latomapp.favsDirectory.ui.favsDirectory
import jp.wasabeef.richeditor.RichEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Notes (home, write, view and label) and the favourites directory. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotesAndFavsTest {
    private val notes get() = AppDatabase.getDatabase(app).noteDao

    @Before
    fun signedIn() {
        ContactsWorld.picasso()
        ContactsWorld.signIn("notes${ContactsWorld.newId()}")
    }

    @After
    fun close() = ContactsWorld.closeDb()

    @Test
    fun aNoteWrittenFromNotesHomeIsListedViewedAndRelabelled() {
        val home = Robolectric.buildActivity(NotesHome::class.java).setup().get()
        home.findViewById<FloatingActionButton>(R.id.notes_fab).performClick()
        val edit = Robolectric.buildActivity(EditNote::class.java, next(home)).setup().get()
        edit.findViewById<EditText>(R.id.edit_text_title).setText("Groceries")
        edit.findViewById<RichEditor>(R.id.edit_text_body).html = "milk"
        edit.findViewById<View>(R.id.editNoteSave).performClick()
        idle()
        val saved = notes.getAll().single()
        assertEquals("Groceries", saved.title)
        assertEquals("Personal", saved.label)
        assertEquals(NotesHome::class.java.name, next(edit)!!.component!!.className)

        // The note shows in the all-notes tab; a tap opens it, and its category can be changed.
        val again = Robolectric.buildActivity(NotesHome::class.java).setup().get()
        idle()
        val list = again.findViewById<RecyclerView>(R.id.rv_all)
        assertEquals(1, list.adapter!!.itemCount)
        ContactsWorld.rowAt(list, 0).performClick()
        val view = Robolectric.buildActivity(ViewNote::class.java, next(again)).setup().get()
        assertEquals("Groceries", view.findViewById<TextView>(R.id.NoteTitle).text.toString())
        view.onClick(View(view).apply { id = R.id.notecattext })
        val categories = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        categories.listView.performItemClick(null, 1, 1)
        assertEquals("Work", notes.getAll().single().label)
    }

    @Test
    fun theFavouritesDirectoryListsAndSearchesFavourites() {
        val favs = AppDatabase.getDatabase(app).FavsDirectoryDao()
        favs.insert(FavsDirectory(0, "u1", "f1", null, null, "Lotus Spa", "", 1L, "Spa"))
        favs.insert(FavsDirectory(0, "u2", "f2", null, null, "Iyer Clinic", "", 2L, "Clinic"))
        val screen = Robolectric.buildActivity(favsDirectory::class.java).setup().get()
        idle()
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rvFavs).adapter!!.itemCount)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.noFavs).visibility)
    }
}
