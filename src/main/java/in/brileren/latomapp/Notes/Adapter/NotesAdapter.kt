/*
 * A RecyclerView adapter that shows notes as cards. setData copies the given notes into its own
 * list and redraws every row. Binding fills in the title, the date reformatted by DateChange, the
 * HTML body with its images loaded through HtmlHttpImageGetter, and a card color chosen by label.
 * Taps go to the NoteListener, so setOnClicked must be called before any row is tapped.
 */
package `in`.brileren.latomapp.Notes.Adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.Notes.Data.Note
import `in`.brileren.latomapp.Notes.DateChange
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.databinding.ListNoteitemBinding
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class NotesAdapter : RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {
    /**
     * Being lateinit, tapping a row before setOnClicked throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: NoteListener
    private val dataNotes = ArrayList<Note>()

    class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ListNoteitemBinding.bind(itemView)
    }

    fun setOnClicked(listener: NoteListener) {
        this.listener = listener
    }

    fun setData(items: ArrayList<Note>) {
        // Clearing and then copying means later changes to the caller's list have no effect here
        // until setData is called again.
        dataNotes.clear()
        dataNotes.addAll(items)
        notifyDataSetChanged()
    }

//    Inflate the layout of a single note item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {

        var resource = R.layout.list_noteitem
        var view = LayoutInflater.from(parent.context).inflate(resource, parent, false)

        return NoteViewHolder(view)
    }


    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val obj: DateChange = DateChange()
        val note = dataNotes[position]

        holder.binding.itemNoteTitle.text = note.title
        holder.binding.itemNoteDate.text = obj.changeFormatDate(note.date)
        holder.binding.itemNoteBody.setHtml(note.body, HtmlHttpImageGetter(holder.binding.itemNoteBody))

        // The handler captures the note bound at this position, so a tap reports that exact Note
        // object.
        holder.itemView.setOnClickListener {
            listener.onItemClicked(note)

        }

        // The match is exact and case-sensitive, so "personal" gets no color; "Personal" gives
        // #FFECDB.
        if (note.label.equals("Personal")) {
            holder.binding.cardViewItem.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFECDB")))
        } else if (note.label.equals("Work")) {
            holder.binding.cardViewItem.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FEEEEE")))
        } else if (note.label.equals("Events")) {
            holder.binding.cardViewItem.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#C8F3F9")))
        }

    }

    override fun getItemCount(): Int {
        return dataNotes.size
    }

    interface NoteListener {
        fun onItemClicked(note: Note)
    }

}
