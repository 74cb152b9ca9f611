/*
 * Fills one card per UserServices item with its title, type, duration, price and image. It hides
 * the share and rating views, and wires two taps: the title opens ViewService and the Edit label
 * opens AddService. Rows are rebound as they scroll, so every view is set again on each bind
 * rather than relying on what a recycled row held before.
 */
package `in`.brileren.latomapp.Services.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.AddService
import `in`.brileren.latomapp.Services.ui.ViewService
import `in`.brileren.latomapp.databinding.ServiceslayoutBinding

/**
 * The manager's own list of active services (the Services tab of ServicesHome): a tap on the title
 * views the service with its providers and reviews; the edit button opens AddService for that
 * service, where it can also be archived. company is null for a provider's own services.
 */
class ServicesAdapter(private val context: Context, private val servicesList: List<UserServices>, private val company: Company?) :
    RecyclerView.Adapter<ServicesAdapter.Holder>() {

    /**
     * The view named serviceBook in the layout is used here as the Edit button, not for booking.
     */
    class Holder(binding: ServiceslayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: TextView = binding.serviceListTitle
        val serviceEdit: TextView = binding.serviceBook
        val serviceDescDur: TextView = binding.serviceDescDur
        val serviceLoca: TextView = binding.serviceLoca
        val ratingBar: RatingBar = binding.ratingBar
        val shareService: TextView = binding.shareTxt
        val shareIcon: ImageView = binding.shareIcon
        val servicePrice: TextView = binding.servicePrice
        val servImagePro: ImageView = binding.servImagePro
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ServiceslayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = servicesList[position]
        holder.title.text = item.getserviceTitle()
        holder.serviceLoca.text = item.getserviceType()
        // The duration is stored as text; blank or non-numeric text becomes 0 and shows nothing,
        // while "45" shows "45 mins".
        val duration = item.getduration().toIntOrNull() ?: 0
        holder.serviceDescDur.text = if (duration == 0) "" else "$duration mins"
        // A null or zero price reads "Free"; any other value is shown as the bare number, so 250
        // appears as "250" with no currency.
        holder.servicePrice.text = if (item.getprice() == null || item.getprice() == 0L) "Free" else item.getprice().toString()
        // Sharing is done from the storefront, not from the manager's list
        holder.shareService.visibility = View.GONE
        holder.shareIcon.visibility = View.GONE
        holder.ratingBar.visibility = View.GONE
        // An empty image URL is passed as null, so Picasso makes no request and shows the
        // placeholder; a failed load falls back to the same icon.
        Picasso.get()
            .load(if (item.getserviceImg().isEmpty()) null else item.getserviceImg())
            .placeholder(R.drawable.ic_services_24)
            .fit()
            .centerCrop()
            .error(R.drawable.ic_services_24)
            .into(holder.servImagePro)

        holder.serviceEdit.text = "Edit"
        holder.serviceEdit.setOnClickListener {
            val intent = Intent(context, AddService::class.java)
            // Only the service id is handed over, not the item itself.
            intent.putExtra("serviceId", item.getserviceId())
            context.startActivity(intent)
        }
        holder.title.setOnClickListener {
            val intent = Intent(context, ViewService::class.java)
            // The whole item goes in the extra, which putExtra accepts only if UserServices is
            // Serializable or Parcelable.
            intent.putExtra("service", item)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = servicesList.size
}
