package `in`.brileren.latomapp.Notes.ui

import `in`.brileren.latomapp.R

/**
 * The Work tab of NotesHome.
 */
class WorkNotes : NotesListFragment(R.layout.fragment_work_notes, R.id.rvWork, "Work")
