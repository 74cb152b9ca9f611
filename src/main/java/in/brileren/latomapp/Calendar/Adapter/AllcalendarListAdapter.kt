package `in`.brileren.latomapp.Calendar.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.Calendar.Data.CalendarList
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.databinding.CallistlayoutBinding

/**
 * The Google calendars synced into Room. The check box says whether a calendar's events are shown;
 * toggling it stores clViewSelected for that calendar.
 */
class AllcalendarListAdapter(
    private val context: Context,
    private val calendars: ArrayList<CalendarList>
) : RecyclerView.Adapter<AllcalendarListAdapter.Holder>() {

    /**
     * Binds one calendar row: its title and a check box that shows and stores whether its events
     * are shown.
     */
    class Holder(val binding: CallistlayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(CallistlayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val cal = calendars[position]
        // A calendar with a null or empty title is listed by its id.
        holder.binding.calListTitle.text = if (cal.clTitle.isNullOrEmpty()) cal.clId else cal.clTitle
        // A recycled holder still carries the previous row's listener, and setting isChecked would
        // fire it and write the old calendar's flag.
        holder.binding.calSelect.setOnCheckedChangeListener(null)
        // A calendar that was never toggled is shown
        holder.binding.calSelect.isChecked = cal.clViewSelected != false
        holder.binding.calSelect.setOnCheckedChangeListener { _, isChecked ->
            cal.clViewSelected = isChecked
            // Both the list item and the Room row change, so a rebind after scrolling shows the
            // new state without reloading the list.
            AppDatabase.getDatabase(context).CalendarListDao().updateclView(cal.clId, isChecked)
        }
    }

    override fun getItemCount(): Int {
        return calendars.size
    }
}
