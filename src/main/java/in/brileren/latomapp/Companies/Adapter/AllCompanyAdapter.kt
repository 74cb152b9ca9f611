/*
 * Shows a list of companies as cards in a RecyclerView, each with its name and a logo loaded by
 * Picasso. The adapter keeps the list it is given and reads it by position. Tapping a card or its
 * name stores that company's ID in the "Company" shared preferences, then opens
 * CompanyMainActivity.
 */
package `in`.brileren.latomapp.Companies.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.R

class AllCompanyAdapter(
    private val context: Context,
    private val companyList: List<Company>
) :
    RecyclerView.Adapter<AllCompanyAdapter.Holder>() {

    /**
     * Looks up the card's views once when it is inflated, so each rebind reuses them instead of
     * searching again.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.companyName)
        val imageView: ShapeableImageView = itemView.findViewById(R.id.companyLogo)
        val memberRole: TextView = itemView.findViewById(R.id.companyRole)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because the RecyclerView adds the view to the parent itself.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.company_card_layout, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val company=companyList[position]
        holder.title.text = company.companyName
        // Views are recycled, so when the logo URL is null or empty any pending load for this view
        // is cancelled and the placeholder is shown instead.
        if (!company.logoUrl.isNullOrEmpty()) {
            Picasso.get().load(company.logoUrl)
                .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit().centerCrop()
                .into(holder.imageView)

        } else {
            Picasso.get().cancelRequest(holder.imageView)
            holder.imageView.setImageResource(R.drawable.ic_baseline_corporate_fare_24)
        }


        val listener = View.OnClickListener {

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the ID is readable by the time the activity starts.
            context.getSharedPreferences("Company", Context.MODE_PRIVATE).edit()
                .putString("companyId", company.companyID!!.toString())
                .apply()
            val intent = Intent(context, CompanyMainActivity::class.java)
            // Assigning flags replaces any earlier ones, and the next line adds NEW_TASK on top.
            // NEW_TASK is required when context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        holder.itemView.setOnClickListener(listener)
        // The name gets the same listener, so a tap on the name also opens the company.
        holder.title.setOnClickListener(listener)

    }

    override fun getItemCount(): Int {
        // An empty list shows no cards.
        return companyList.size
    }


}
