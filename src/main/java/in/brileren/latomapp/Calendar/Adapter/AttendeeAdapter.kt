package `in`.brileren.latomapp.Calendar.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.Calendar.Data.EventAttendees
import `in`.brileren.latomapp.Calendar.utils.DeleteAttendeesInterface
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.databinding.AttendeelistlayoutBinding

/**
 * Attendees of one event: name (or email when there is no name) and a mark for the answer,
 * a tick once accepted and a cross once declined. A long press on a row deletes that attendee from
 * Room and tells deleteInterface, which reloads the list.
 */
class AttendeeAdapter(
    private val context: Context,
    private val attendees: MutableList<EventAttendees>,
    private val deleteInterface: DeleteAttendeesInterface
) : RecyclerView.Adapter<AttendeeAdapter.Holder>() {

    /**
     * Binds one attendee row.
     */
    class Holder(val binding: AttendeelistlayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(AttendeelistlayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val attendee = attendees[position]
        // An attendee with a null or empty name is listed by email.
        holder.binding.attName.text =
            if (attendee.attendeeName.isNullOrEmpty()) attendee.email else attendee.attendeeName
        // Any other response status, or none, shows the notification icon.
        holder.binding.attStatus.setImageResource(
            when (attendee.responseStatus) {
                "accepted" -> R.drawable.ic_tick
                "declined" -> R.drawable.ic_close_black
                else -> R.drawable.ic_notification
            }
        )
        // The row stays in attendees until deleteInterface reloads the list. Returning true
        // consumes the long press, so no click follows.
        holder.binding.root.setOnLongClickListener {
            AppDatabase.getDatabase(context).AttendeesDao().deleteAttendee(attendee)
            deleteInterface.ondelete()
            true
        }
    }

    override fun getItemCount(): Int {
        return attendees.size
    }
}
