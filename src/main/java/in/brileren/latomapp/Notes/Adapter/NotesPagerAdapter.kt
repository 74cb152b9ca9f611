/*
 * Supplies the tab pages for the notes screen: each position gets a new fragment, and the page
 * count is whatever tabsNumber was passed in.
 */
package `in`.brileren.latomapp.Notes.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import `in`.brileren.latomapp.Notes.ui.AllNotesFragment
import `in`.brileren.latomapp.Notes.ui.EventNotes
import `in`.brileren.latomapp.Notes.ui.PersonalNotes
import `in`.brileren.latomapp.Notes.ui.WorkNotes

//Adapater for the horizontal swipe for different notes
class NotesPagerAdapter(fm: FragmentManager, behavior: Int, private val tabsNumber: Int):FragmentPagerAdapter(fm, behavior) {
    /**
     * Position 0 is all notes, then Work, Events and Personal; any other position throws
     * NullPointerException, so tabsNumber must not exceed 4.
     */
    override fun getItem(position: Int): Fragment {
        return when(position){
            0-> AllNotesFragment()
            1-> WorkNotes()
            2-> EventNotes()
            3-> PersonalNotes()
            else -> null!!
        }

    }

    override fun getCount(): Int {
        return tabsNumber
    }

}
