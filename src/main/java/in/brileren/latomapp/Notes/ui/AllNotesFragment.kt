package `in`.brileren.latomapp.Notes.ui

import `in`.brileren.latomapp.R

/**
 * The All tab of NotesHome.
 */
class AllNotesFragment : NotesListFragment(R.layout.fragment_all_notes, R.id.rv_all, null)
