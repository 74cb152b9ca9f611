package `in`.brileren.latomapp.Notes

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import `in`.brileren.latomapp.Notes.Data.Note
import `in`.brileren.latomapp.Room.AppDatabase

/**
 * Reads and writes notes for the note screens through the app's Room database.
 */
class NotesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * These calls run synchronously on the caller's thread, and Room refuses main-thread queries
     * unless the database allows them.
     */
    private val noteDao = AppDatabase.getDatabase(application).noteDao

    fun insertNote(note: Note) {
        noteDao.insert(note)
    }

    fun updateNote(note: Note) {
        noteDao.update(note)
    }

    fun deleteNote(note: Note) {
        noteDao.delete(note)
    }

    /**
     * The note written for an event, observed so that it arrives once Room has it.
     */
    fun setNotesByAssocEventId(assocEventId: String): LiveData<Note> {
        return noteDao.getByAssocEventId(assocEventId)
    }
}
