/*
 * Lists service locations by name and opens AddLocation for the tapped one, passing the Location
 * under the "location" extra. Rows are read from locationList by position, so its size sets the
 * row count.
 */
package `in`.brileren.latomapp.Services.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Data.Location
import `in`.brileren.latomapp.Services.ui.AddLocation


class ServiceLocationAdapter(private val context: Context, private val locationList: List<Location>) : RecyclerView.Adapter<ServiceLocationAdapter.Holder>() {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.locationName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.service_location_card_layout, parent, false)

        return Holder(view)
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = locationList[position]

        holder.title.setText(item.getLocationName())
        // Both the name label and the row start the same screen. Each listener captures the item
        // bound at this position.
        holder.title.setOnClickListener {
            val intent = Intent(context,AddLocation::class.java)
            intent.putExtra("location",item)
            context.startActivity(intent)
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(context,AddLocation::class.java)
            intent.putExtra("location",item)
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return locationList.size
    }
}
