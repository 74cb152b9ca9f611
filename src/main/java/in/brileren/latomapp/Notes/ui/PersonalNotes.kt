package `in`.brileren.latomapp.Notes.ui

import `in`.brileren.latomapp.R

/**
 * The Personal tab of NotesHome.
 */
class PersonalNotes : NotesListFragment(R.layout.fragment_personal_notes, R.id.rvPersonal, "Personal")
