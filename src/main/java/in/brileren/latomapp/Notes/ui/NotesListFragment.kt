/*
 * Each subclass fixes a layout, the list view inside it and a label. onCreateView attaches the
 * list and the adapter, and onResume fills the adapter from the database on every return to the
 * tab, so notes changed elsewhere show up. A placeholder view is shown while the list is empty.
 */
package `in`.brileren.latomapp.Notes.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.Notes.Adapter.NotesAdapter
import `in`.brileren.latomapp.Notes.Data.Note
import `in`.brileren.latomapp.Notes.ViewNote
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase

/**
 * A tab of NotesHome: the notes with one label (all notes when label is null), newest list on
 * every return to the tab; a tap opens the note in ViewNote.
 */
abstract class NotesListFragment(
    private val layout: Int,
    private val listId: Int,
    private val label: String?
) : Fragment(), NotesAdapter.NoteListener {
    /**
     * The adapter lives as long as the fragment; root is set in onCreateView, which runs before
     * onResume reads it.
     */
    private val notesAdapter = NotesAdapter()
    private lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(layout, container, false)
        val list = root.findViewById<RecyclerView>(listId)
        list.layoutManager = LinearLayoutManager(context)
        notesAdapter.setOnClicked(this)
        list.adapter = notesAdapter
        return root
    }

    override fun onResume() {
        super.onResume()
        val noteDao = AppDatabase.getDatabase(requireContext()).noteDao
        // getByLabel compares with LIKE, so a label with no wildcard matches that label ignoring
        // ASCII case.
        val notes = if (label == null) noteDao.getAll() else noteDao.getByLabel(label)
        notesAdapter.setData(ArrayList(notes))
        root.findViewById<View>(R.id.empty_Notes).visibility =
            if (notes.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemClicked(note: Note) {
        val intent = Intent(context, ViewNote::class.java)
        // The note travels under the key "edit_note_extra"; the screen that reads it must use the
        // same key.
        intent.putExtra("edit_note_extra", note)
        startActivity(intent)
    }
}
