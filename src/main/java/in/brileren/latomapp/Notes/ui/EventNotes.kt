package `in`.brileren.latomapp.Notes.ui

import `in`.brileren.latomapp.R

/**
 * The Events tab of NotesHome.
 */
class EventNotes : NotesListFragment(R.layout.fragment_events_notes, R.id.rvEvents, "Events")
