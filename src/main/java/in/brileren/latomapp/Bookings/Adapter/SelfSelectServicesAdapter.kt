/*
 * Shows a list of UserServices as RecyclerView rows with title, type, duration and price.
 * onBindViewHolder calls getHrsMins first, which writes the durhrs and durmins fields that the
 * binding then reads, so the two must run in that order. A non-zero price gets a currency prefix
 * through an asynchronous Firebase lookup, and a tag on the price view stops a late result from
 * landing in a recycled row. When redirect is set, each row's button opens AddBooking with that
 * service.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.database.FirebaseDatabase

import `in`.brileren.latomapp.Bookings.ui.AddBooking
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Users.Data.User

import java.io.Serializable

class SelfSelectServicesAdapter(private val context: Context, private val servicesList: List<UserServices>?, private val redirect: Boolean, private val companyId: String?) :
    RecyclerView.Adapter<SelfSelectServicesAdapter.Holder>() {

    private var descStatus: Boolean = false
    /**
     * Scratch results of getHrsMins, overwritten on every bind and only valid right after that
     * call.
     */
    private var durhrs = 0
    private var durmins = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        @SuppressLint("InflateParams") val view =
            LayoutInflater.from(parent.context).inflate(R.layout.serviceslayout, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Needs a non-null list and a non-null item at each bound position, or the !! throws.
        val services = servicesList?.get(position)
        holder.title.text = services!!.getserviceTitle()

        // Example: 135 minutes gives durhrs 2 and durmins 15, shown as "2 hrs 15 mins"; 45 gives
        // "45 mins".
        getHrsMins(services.getduration()!!.toInt())
        // Every non-zero duration gets a duration text
        if (durhrs == 0 && durmins == 0) {
            holder.serviceDescDur.text = ""
            holder.serviceDescDurtxt.visibility = View.GONE
        } else {
            holder.serviceDescDurtxt.visibility = View.VISIBLE
            if (durhrs == 0) {
                holder.serviceDescDur.text = "$durmins mins"
            } else if (durhrs == 1) {
                holder.serviceDescDur.text = "$durhrs hr $durmins mins"
            } else {
                holder.serviceDescDur.text = "$durhrs hrs $durmins mins"
            }
        }

        holder.serviceLoca.text = services.getserviceType()
        // The select button passes the service as a Serializable extra, so the cast throws unless
        // UserServices implements Serializable.
        if (redirect) {
            holder.serviceBook.text = "Select"
            holder.serviceBook.setOnClickListener {
                val intent = Intent(context, AddBooking::class.java)
                intent.putExtra("selectedService", services as Serializable)
                context.startActivity(intent)
            }
        } else {
            holder.serviceBook.visibility = View.GONE
        }
        // The callbacks below compare this tag by identity, so a holder rebound to another item
        // before the fetch returns is left alone.
        holder.servicePrice.tag = services
        // Only a null price or one whose text is exactly "0" shows Free; "0.0" goes to the lookup.
        if (services.getprice() == null || services.getprice().toString() == "0") {
            holder.servicePrice.text = "Free"
        } else {
            // Cleared first so a recycled row doesn't keep the previous item's price while the
            // fetch is pending.
            holder.servicePrice.text = ""
            // The currency comes from the company's invoice node, or otherwise from the node of
            // the first key in the service's provider map.
            if(companyId != null)  {
                val userRefe = FirebaseDatabase.getInstance()
                    .reference.child("CompanyInvoiceDetails").child(companyId).get()
                userRefe.addOnSuccessListener { snapshot ->
                    if (snapshot.exists() && holder.servicePrice.tag === services) {
                        snapshot.getValue(User::class.java)?.let {
                            // Joins currValue, a space and the price; currValue "X" and price 50
                            // give "X 50".
                            val servPric = it.currValue+" "+services.getprice()
                            holder.servicePrice.text = servPric
                        }
                    }
                }
            } else {
                val userRefe = FirebaseDatabase.getInstance()
                    .reference.child("UserInvoiceDetails").child(services.getserviceProviderId()?.keys?.firstOrNull().toString()).get()
                userRefe.addOnSuccessListener { snapshot ->
                    if (snapshot.exists() && holder.servicePrice.tag === services) {
                        snapshot.getValue(User::class.java)?.let {
                            val servPric = it.currValue+" "+services.getprice()
                            holder.servicePrice.text = servPric
                        }
                    }
                }
            }
        }
        holder.title.setOnClickListener {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getItemCount(): Int {
        // A null list throws here instead of giving zero rows.
        return servicesList!!.size
    }

    @SuppressLint("SetTextI18n")
    private fun displayDur(servDuration: Int): String {
        var durString = "0 mins"
        if (servDuration == 0) {
            durString = "0 mins"
        } else {
            if (servDuration < 60) {
                durString = "$servDuration mins"
            } else {
                val hrs = servDuration / 60
                if (hrs <= 24) {
                    val mins = servDuration - (hrs * 60)
                    durString = if (hrs > 1) {
                        "$hrs hrs$mins mins"
                    } else {
                        "$hrs hr$mins mins"
                    }
                }
            }
        }
        return durString
    }

    /**
     * Splits minutes into whole hours and leftover minutes, e.g. 75 into 1 and 15.
     */
    private fun getHrsMins(servDuration: Int) {
        if (servDuration == 0) {
            durhrs = 0
            durmins = 0
        } else {
            if (servDuration < 60) {
                durmins = servDuration
                durhrs = 0
            } else {
                durhrs = servDuration / 60
                durmins = servDuration - (durhrs * 60)
            }
        }
    }


    /**
     * Finds each row view once per inflation so that later binds reuse the same references.
     */
    class Holder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.serviceListTitle)
        val serviceBook: TextView = itemView.findViewById(R.id.serviceBook)
        val serviceDescDur: TextView = itemView.findViewById(R.id.serviceDescDur)
        val serviceLoca: TextView = itemView.findViewById(R.id.serviceLoca)
        val serviceDescDurtxt: ImageView = itemView.findViewById(R.id.serviceDescDurtxt)
        val serviceDetails: RelativeLayout = itemView.findViewById(R.id.serviceDetails)
        val serviceList: RelativeLayout = itemView.findViewById(R.id.serviceList)
        val shareService: TextView= itemView.findViewById(R.id.shareTxt)
        val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
        val servImagePro: ShapeableImageView = itemView.findViewById(R.id.servImagePro)
        val servicePrice: TextView = itemView.findViewById(R.id.servicePrice)
    }

}
