/*
 * Shows one note that arrives as a parcelable intent extra, renders its HTML body, and offers
 * edit, share, delete and relabel actions. onCreate applies the saved theme, inflates the layout,
 * then runs initView, initViewModel and initListener in that order. One onClick dispatches by view
 * id for the screen's buttons and for the bottom sheet's items alike, so the sheet needs no
 * handlers of its own. The lateinit note is assigned only when the extra is present, and every
 * action that reads it relies on that.
 */
package `in`.brileren.latomapp.Notes

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Notes.Data.Note
import `in`.brileren.latomapp.Notes.ui.EditNote
import `in`.brileren.latomapp.Notes.ui.NotesHome
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.databinding.ActivityViewNoteBinding
import `in`.brileren.latomapp.databinding.NotebottommenuBinding
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class ViewNote : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityViewNoteBinding
    private lateinit var notesViewModel: NotesViewModel

    private lateinit var note: Note
    private var event: MyEvent? = null
    val editNoteExtra = "edit_note_extra"
    private lateinit var dialog: BottomSheetDialog
    private val dateChange = DateChange()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setTheme has to run before the layout is inflated for the style to apply. A missing
        // preference falls back to "0", which means light; any value other than "1" or "0" keeps
        // the manifest theme.
        val themeMode = getSharedPreferences("Theme", MODE_PRIVATE).getString("thMode", "0")
        if (themeMode.equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (themeMode.equals("0", true)) {
            setTheme(R.style.LightTheme)
        }
        binding = ActivityViewNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarViewnotetool.navigationIcon?.setTint(resources.getColor(R.color.dashText))

        findViewById<ImageButton>(R.id.homeviewbck).setOnClickListener {
            onBackPressed()
        }

        initView()
        initViewModel()
        initListener()
    }

    private fun initView() {
        // With no extra the views keep their layout defaults and note stays unassigned.
        if (intent.getParcelableExtra<Note>(editNoteExtra) != null) {
            note = intent.getParcelableExtra(editNoteExtra)!!
            binding.NoteTitle.text = note.title
            binding.NoteDate.text = dateChange.changeFormatDate(note.date)
            // The image getter lets images referenced in the body load into NoteText.
            binding.NoteText.setHtml(note.body, HtmlHttpImageGetter(binding.NoteText))

            // Edited today shows the time, otherwise the date
            if (note.updatedDate.isNotEmpty()) {
                // today and updatedDate are compared as plain strings, so both must use the same
                // format to match. An empty updatedDate means the note was never edited, so the
                // creation date and time stand in.
                if (dateChange.today == note.updatedDate) {
                    binding.tvEdited.text =
                        "Last edit ${dateChange.changeFormatDate(note.updatedTime)}"
                } else {
                    binding.tvEdited.text =
                        "Last edit ${dateChange.changeFormatDate(note.updatedDate)}"
                }
            } else {
                if (dateChange.today == note.date) {
                    binding.tvEdited.text = "Last edit ${dateChange.changeFormatDate(note.time)}"
                } else {
                    binding.tvEdited.text = "Last edit ${dateChange.changeFormatDate(note.date)}"
                }
            }
        }
    }

    private fun initViewModel() {
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
    }

    private fun initListener() {
        binding.noteMenu.setOnClickListener(this)
        binding.noteEdit.setOnClickListener(this)
    }

    /**
     * Deletion goes through the ViewModel. The toast is shown as soon as that call returns.
     */
    private fun deleteNote(note: Note) {
        notesViewModel.deleteNote(note)
        Toast.makeText(this, "Note removed", Toast.LENGTH_SHORT).show()
    }

    /**
     * A new sheet is built on every menu tap, and the dialog field then holds the latest one. The
     * item listeners point at this activity, so taps land in onClick.
     */
    private fun showBottomSheet() {
        val view = LayoutInflater.from(this)
        val bottomView = view.inflate(R.layout.notebottommenu, null)
        val bottomBinding = NotebottommenuBinding.bind(bottomView)
        dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(bottomView)
            show()
        }
        bottomBinding.noteDelete.setOnClickListener(this)
        bottomBinding.noteShare.setOnClickListener(this)
        bottomBinding.notecattext.setOnClickListener(this)
    }

    /**
     * Only index 0 ("Yes") acts, while "Cancel" just closes the list. After deleting, CLEAR_TOP
     * returns to an existing NotesHome by dropping the activities above it, and finish closes this
     * screen.
     */
    private fun showDialog() {
        val items = arrayOf<CharSequence>("Yes", "Cancel")
        var builder = AlertDialog.Builder(this)
        builder.setTitle("Delete the note?")
        builder.setItems(items, DialogInterface.OnClickListener { dialog, which ->
            if (which == 0) {
                deleteNote(note)
                val i = Intent(this, NotesHome::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
                finish()
            }
        })
        builder.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.noteMenu -> {
                showBottomSheet()
            }
            R.id.noteEdit -> {
                val intent = Intent(this, EditNote::class.java)
                // The extra key is read from an EditNote instance, so it has to match what
                // EditNote looks up.
                intent.putExtra(EditNote().editNoteExtra, note)
                startActivity(intent)
            }
            R.id.noteShare -> {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Builds the title, a blank line, then the body turned to plain text by
                    // getHtml. The Spanned's markup is lost in the string template.
                    putExtra(Intent.EXTRA_TEXT, "${note.title}" + "\n\n" + "${getHtml(note.body)}")
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(intent, null))
            }

            R.id.noteDelete -> {
                showDialog()
            }

            //labels
            R.id.notecattext -> {
                // The dialog's index matches this array, so the label written to the database
                // equals label[which]. For example, which = 1 stores "Work".
                val label = arrayOf<CharSequence>("Personal", "Work", "Events")
                var builder = AlertDialog.Builder(this)
                builder.setTitle("Set note category as?")
                builder.setItems(label, DialogInterface.OnClickListener { dialog, which ->
                    if (which == 0) {
                        AppDatabase.getDatabase(this).noteDao.updatelabel("Personal", note.id)
                    }
                    if (which == 1) {
                        AppDatabase.getDatabase(this).noteDao.updatelabel("Work", note.id)
                    }
                    if (which == 2) {
                        AppDatabase.getDatabase(this).noteDao.updatelabel("Events", note.id)
                    }
                    // The screen's note, which Edit hands on, takes the label too.
                    note.label = label[which].toString()
                })
                builder.show()
            }

        }
    }

    /**
     * Legacy mode parses the stored HTML into styled text, which is used both for sharing and as
     * plain text.
     */
    fun getHtml(htmlBody: String): Spanned {
        val result: Spanned = HtmlCompat.fromHtml(
            htmlBody,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        return result
    }

    /**
     * The toolbar's home arrow behaves like the back button and consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
