/*
 * Shows a list of Contacts in a RecyclerView, with one contacts_row layout per entry. Assigning a
 * new list to contacts redraws every row, and binding a row records that entry's lookup key.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.R

import java.util.ArrayList

class ContactsAdapter(val context: Context): RecyclerView.Adapter<ContactsAdapter.MyViewHolder>() {
    val layoutInflater:LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var contacts:ArrayList<Contacts> = arrayListOf()
        set(value) {
            field = value
            // Without a full refresh, the RecyclerView would keep showing the rows of the old
            // list.
            notifyDataSetChanged()
        }

    var updateDBLK:String = ""

    inner class MyViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view:View = layoutInflater.inflate(R.layout.contacts_row,parent,false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentItem = contacts[position]
        // A null lookupKey becomes the text "null" here, and each bind overwrites the value left
        // by the previous row.
        updateDBLK = currentItem.lookupKey.toString()
        currentItem.imageUri


    }
}
