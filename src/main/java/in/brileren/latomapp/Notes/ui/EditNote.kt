/*
 * Screen for writing, editing and deleting a single note whose body is HTML produced by a
 * rich-text editor. onCreate applies the saved theme, reads an optional event id, and calls
 * initView, which loads an existing note either from a Parcelable extra or by observing the view
 * model's lookup by that event id. Either source sets isUpdate. The toolbar buttons drive the
 * editor. Save then updates or inserts through NotesViewModel and returns to NotesHome, while
 * delete asks for confirmation first.
 */
package `in`.brileren.latomapp.Notes.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import `in`.brileren.latomapp.Notes.Data.Note
import `in`.brileren.latomapp.Notes.DateChange
import `in`.brileren.latomapp.Notes.NotesViewModel
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.databinding.ActivityEditNoteBinding

import jp.wasabeef.richeditor.RichEditor

class EditNote : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding : ActivityEditNoteBinding
    private lateinit var notesViewModel: NotesViewModel
    private lateinit var note: Note
    /**
     * Becomes true only once a note has been loaded, and in both places `note` is assigned
     * alongside it. Save relies on this pairing when it reads note's fields in the update branch.
     */
    private var isUpdate = false
    var firebaseUser : FirebaseUser? = null
    val editNoteExtra= "edit_note_extra"
    private val dateChange = DateChange()

    private var imageUri : Uri? = null
    var imageChk: String = ""
    private var mEditor: RichEditor? = null
    /**
     * Filled from the "eventId" extra. When it is non-null, initView looks the note up by it, and
     * a newly inserted note carries it as its associated event id.
     */
    private var eventId: String? = null

    companion object {
        @JvmStatic
        fun start(context: Context, eventId: String?) {
            val intent = Intent(context, EditNote::class.java)
            eventId?.let{
                intent.putExtra("eventId", eventId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be chosen before the layout is inflated for the views to use it. A
        // missing preference defaults to "0" (light), and any value other than "1" or "0" leaves
        // the manifest theme.
        val sharedPref = this.getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val Str = sharedPref.getString("thMode", "0")

        if (Str.equals("1", ignoreCase = true)) {
            this.setTheme(R.style.DarkTheme)
        } else if (Str.equals("0", ignoreCase = true)) {
            this.setTheme(R.style.LightTheme)
        }

        binding = ActivityEditNoteBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // These attributes are resolved after setTheme, so the toolbar icon, editor text and
        // editor background colours follow the chosen theme.
        val typedValue = TypedValue()
        val typedValue1 = TypedValue()
        val typedValue2 = TypedValue()

        this.theme.resolveAttribute(R.attr.dashText, typedValue, true)
        this.theme.resolveAttribute(R.attr.appbg, typedValue1, true)
        this.theme.resolveAttribute(R.attr.txtcolor, typedValue2, true)

        val dashTextColor = typedValue.data
        val appbg = typedValue1.data
        val txtcolor = typedValue2.data

        val homeToolbar = binding.toolbarNotes
        val home = homeToolbar.getNavigationIcon()
        home?.setTint(dashTextColor)

        // Read before initView, which branches on whether this is null.
        eventId = intent.getStringExtra("eventId")
        initView()
        initListener()

        val back: ImageButton = findViewById(R.id.homeeditbck)
        back.setOnClickListener { onBackPressed() }

        mEditor = findViewById(R.id.edit_text_body)
        // mEditor is assigned here after initView has run, yet the observer registered in initView
        // also writes through mEditor. It works because that callback fires later, not during
        // onCreate.
        mEditor!!.setEditorHeight(200)
        mEditor!!.setEditorFontSize(16)
        mEditor!!.setEditorFontColor(txtcolor)

        mEditor!!.setPlaceholder("Insert text here...")

        mEditor!!.setPadding(0, 0, 0, 0)
        // The editor's WebView settings are relaxed so that images, network content and local
        // files can load inside the note body.
        val mWebSettings = mEditor!!.settings
        mWebSettings.loadsImagesAutomatically = true
        mWebSettings.blockNetworkImage = false;
        mWebSettings.blockNetworkLoads = false;
        mWebSettings.allowFileAccess = true;
        mEditor!!.setBackgroundColor(appbg)


        findViewById<View>(R.id.action_undo).setOnClickListener { mEditor!!.undo() }

        findViewById<View>(R.id.action_redo).setOnClickListener { mEditor!!.redo() }

        findViewById<View>(R.id.action_bold).setOnClickListener { mEditor!!.setBold() }

        findViewById<View>(R.id.action_italic).setOnClickListener { mEditor!!.setItalic() }

        findViewById<View>(R.id.action_insert_bullets).setOnClickListener { mEditor!!.setBullets() }

        findViewById<View>(R.id.action_checkbox).setOnClickListener { mEditor!!.insertTodo() }

        // The entered text is used both as the link's URL and as its visible title. The dialog
        // cannot be dismissed by tapping outside, and Cancel only closes it.
        findViewById<View>(R.id.action_link).setOnClickListener {
            val layoutInflaterAndroid = LayoutInflater.from(this@EditNote)
            val mView: View = layoutInflaterAndroid.inflate(R.layout.insert_link_prompt, null)
            val alertDialogBuilderUserInput = AlertDialog.Builder(this@EditNote)
            alertDialogBuilderUserInput.setView(mView)
            val userInputDialogEditText = mView.findViewById<View>(R.id.editTextDialogUserInput) as EditText
            alertDialogBuilderUserInput
                .setCancelable(false)
                .setPositiveButton("OK",
                    DialogInterface.OnClickListener{ dialog: DialogInterface?, id: Int ->
                        mEditor!!.insertLink(userInputDialogEditText.text.toString(), userInputDialogEditText.text.toString())
                    })
                .setNegativeButton("Cancel",
                    DialogInterface.OnClickListener { dialogBox: DialogInterface, id: Int -> dialogBox.cancel() })
            val alertDialogAndroid = alertDialogBuilderUserInput.create()
            alertDialogAndroid.show()

        }

        findViewById<View>(R.id.action_image).setOnClickListener {
            imageChk = "profile"
            selectImage()
        }
    }


    private fun initView() {
        firebaseUser = FirebaseAuth.getInstance().currentUser
        // A Parcelable note passed under editNoteExtra pre-fills the title and body and puts the
        // screen into update mode.
        if (intent.getParcelableExtra<Parcelable?>(editNoteExtra) != null) {
            isUpdate = true
            binding.editNoteDelete.visibility = View.VISIBLE
            note = intent.getParcelableExtra<Note>(editNoteExtra)!!
            binding.editTextTitle.setText(note.title)
            binding.editTextBody.html = note.body
            // Places the cursor after the last character of the title.
            binding.editTextTitle.setSelection(note.title.length)
        }
        initViewModel()
        // With an event id, the delete button is shown even before any note is found. If the
        // lookup yields null, the screen stays in insert mode, and saving creates a note tied to
        // this event id.
        eventId?.let {
            binding.editNoteDelete.visibility = View.VISIBLE
            val note = notesViewModel.setNotesByAssocEventId(eventId!!)
            note.observe(this,
                { note ->
                    if (note != null) {
                        // The lambda parameter shadows the field, so `this.note` is needed to
                        // store the loaded note for later update or delete.
                        this.note = note
                        isUpdate = true
                        binding.editTextTitle.setText(note.title)
                        mEditor!!.html = note.body
                        binding.editTextTitle.setSelection(note.title.length)
                    }
                })
        } ?: run {
            binding.editNoteDelete.visibility = View.GONE
        }

    }

    private fun initViewModel() {
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
    }

    private fun initListener() {
        binding.editNoteSave.setOnClickListener(this)
        binding.editNoteDelete.setOnClickListener(this)
    }

    private fun deleteNote(n: Note) {
        // The toast is shown right after the delete request is handed to the view model, without
        // waiting for any result.
        notesViewModel.deleteNote(n)
        Toast.makeText(this, "Note removed", Toast.LENGTH_SHORT).show()
    }

    private fun showDialog() {
        val items = arrayOf<CharSequence>("Yes", "Cancel")
        val alertDialog =
            android.app.AlertDialog.Builder(this)
        alertDialog.setTitle("Delete the note?")
        alertDialog.setItems(items) { dialog: DialogInterface?, which: Int ->
            if (which == 0) {
                // The guard covers the event-id case where no note was ever loaded. Choosing "Yes"
                // then only navigates away.
                if (::note.isInitialized) deleteNote(note)
                val intent = Intent(this, NotesHome::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }
        alertDialog.show()
    }

    /**
     * Both the save and delete buttons route here through initListener, and the branch is chosen
     * by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.editNoteSave -> {
                val title = binding.editTextTitle.text.toString()
                // The saved body is the editor's HTML markup, not plain text; the editor has none
                // (null) until something is typed.
                val body = binding.editTextBody.html ?: ""
                val date = dateChange.today
                val time = dateChange.time
                // Saving is refused only when both fields are empty. For example, an empty title
                // with body "<b>x</b>" is still saved.
                if (title.isEmpty() && body.isEmpty()) {
                    Toast.makeText(this, "Note cannot be empty", Toast.LENGTH_SHORT).show()
                } else {
                    if (isUpdate) {
                        // The update keeps the loaded note's id, associated event id, label and
                        // stored date and time values, and passes the current date and time
                        // alongside them.
                        notesViewModel.updateNote(Note(note.id, note.assocEventId, title, note.label, note.date, note.time, date, time, body
                            )
                        )
                    } else {
                        // A new note is always labelled "Personal". Fields not named here take the
                        // Note constructor's defaults.
                        notesViewModel.insertNote(Note(assocEventId = eventId, title = title,
                                label = "Personal", date = date, time = time, body = body )
                        )
                    }
                    Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show()
                    val intent = Intent(this, NotesHome::class.java)
                    // CLEAR_TOP removes any activities stacked above an existing NotesHome, and
                    // finish() closes this screen as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }
            R.id.editNoteDelete -> showDialog()
        }
    }

    private fun selectImage() {
        // The picker limits the result by cropping it, compressing it under 500 KB and capping it
        // at 500 x 500.
        ImagePicker.with(this)
            .crop()	    			//Crop image
            .compress(500)			//Final image size will be less than 500 KB
            .maxResultSize(500, 500)	//Final image resolution will be less than 500 x 500
            .start()
    }

    /**
     * Strips HTML markup to plain text using the two-argument Html.fromHtml with legacy mode
     * flags. For example, "<b>Hi</b>" becomes "Hi".
     */
    fun getHtml(htmlBody : String): String {
        return Html.fromHtml(htmlBody, 0).toString();
    }


}
