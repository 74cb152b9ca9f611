/*
 * Shows one row per BusinessDay, and each row holds a nested list of that day's BusinessHours
 * through an inner adapter. Both levels write straight into the objects of the list given to the
 * constructor. The day check box sets enabled and shows or hides the hours, while the time pickers
 * and the add and remove buttons change the day's hours list. Times are kept and shown as 24-hour
 * "HH:mm" text through the one shared formatter.
 */
package `in`.brileren.latomapp.Settings.Adapter

import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.Bookings.Model.BusinessDay
import `in`.brileren.latomapp.Bookings.Model.BusinessHours
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.databinding.BusinessDayLayoutBinding
import `in`.brileren.latomapp.databinding.HoursLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Lists the seven business days of a provider: a check box opens or closes the day, and each day
 * lists its hour ranges, which can be added, removed and changed with a time picker. The adapter
 * edits the given list in place, so the screen saves what it shows.
 */
class BusinessDaysAdapter(private val context: Context, private val businessDays: ArrayList<BusinessDay>) :
    RecyclerView.Adapter<BusinessDaysAdapter.Holder>() {

    class Holder(val binding: BusinessDayLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(BusinessDayLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val businessDay = businessDays[position]
        // The old listener is removed before isChecked is set. A recycled holder still carries the
        // listener of the day it showed before, which would otherwise write this day's state into
        // that other day.
        holder.binding.dayCheckbox.setOnCheckedChangeListener(null)
        holder.binding.dayCheckbox.text = businessDay.day
        holder.binding.dayCheckbox.isChecked = businessDay.enabled
        holder.binding.hoursRV.layoutManager = LinearLayoutManager(context)
        // A new inner adapter is made on each bind so the nested list shows this day's hours.
        holder.binding.hoursRV.adapter = HoursAdapter(businessDay)
        holder.binding.hoursRV.visibility = if (businessDay.enabled) View.VISIBLE else View.GONE
        // Only enabled and visibility change here; the hours stay in the list while a day is
        // closed, so reopening the day shows them again.
        holder.binding.dayCheckbox.setOnCheckedChangeListener { _, checked ->
            businessDay.enabled = checked
            holder.binding.hoursRV.visibility = if (checked) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int = businessDays.size

    /**
     * The hour ranges of one day; a day always keeps at least one range.
     */
    inner class HoursAdapter(private val businessDay: BusinessDay) : RecyclerView.Adapter<HoursAdapter.HourHolder>() {

        inner class HourHolder(val binding: HoursLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HourHolder {
            return HourHolder(HoursLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: HourHolder, position: Int) {
            val hours = businessDay.hours[position]
            holder.binding.startTimeTv.text = hours.startTime
            holder.binding.endTimeTv.text = hours.endTime
            holder.binding.startTimeTv.setOnClickListener {
                // bindingAdapterPosition is read when the time is picked, after any inserts or
                // removals since this bind, so the right row refreshes.
                pickTime(hours.startTime) { hours.startTime = it; notifyItemChanged(holder.bindingAdapterPosition) }
            }
            holder.binding.endTimeTv.setOnClickListener {
                pickTime(hours.endTime) { hours.endTime = it; notifyItemChanged(holder.bindingAdapterPosition) }
            }
            // A new range starts where the last one ends and lasts an hour
            holder.binding.addNewHourBtn.setOnClickListener {
                val start = Calendar.getInstance()
                // The last range's end is parsed, so a range added from any row follows the last
                // one. For example, a last end of "17:00" gives a new "17:00"–"18:00" range, and
                // "23:30" gives "23:30"–"00:30", since the formatter shows only hour and minute.
                start.time = sdf.parse(businessDay.hours.last().endTime)!!
                val end = start.clone() as Calendar
                end.add(Calendar.HOUR_OF_DAY, 1)
                businessDay.hours.add(BusinessHours(sdf.format(start.time), sdf.format(end.time)))
                // Only the new row is bound; rows already shown keep their current remove-button
                // state until they are rebound.
                notifyItemInserted(businessDay.hours.size - 1)
            }
            // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
            // it shows.
            holder.binding.removeHourBtn.visibility = if (businessDay.hours.size > 1) View.VISIBLE else View.INVISIBLE
            holder.binding.removeHourBtn.setOnClickListener {
                // NO_POSITION (-1) comes back once the row is detached, and the pos >= 0 check
                // turns it away.
                val pos = holder.bindingAdapterPosition
                if (businessDay.hours.size > 1 && pos >= 0) {
                    businessDay.hours.removeAt(pos)
                    // A full refresh rebinds every row, which also recomputes the remove-button
                    // visibility for the new count.
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int = businessDay.hours.size

        private fun pickTime(current: String, onPicked: (String) -> Unit) {
            val calendar = Calendar.getInstance()
            // The current text must be in HH:mm form or parse throws; only the hour and minute of
            // the parsed date are used.
            calendar.time = sdf.parse(current)!!
            TimePickerDialog(context, R.style.DateTimePickerTheme, { _, hour, minute ->
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = minute
                onPicked(sdf.format(calendar.time))
            }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], false).show()
        }
    }

    companion object {
        /**
         * Clock text of every BusinessHours end, e.g. "08:00".
         */
        val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    }
}
