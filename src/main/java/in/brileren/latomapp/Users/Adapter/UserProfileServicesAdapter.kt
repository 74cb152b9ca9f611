/*
 * Binds a provider's services into a RecyclerView of profile rows, filling each row's title, type,
 * price, duration and image, and wiring share, view and booking taps. Price currency and star
 * rating come from two Realtime Database reads started during binding. Their callbacks write back
 * to the row only if a tag set at bind time still points at the same service. Duration text
 * depends on getHrsMins storing hours and minutes in adapter fields, so it must run before the
 * duration branches in each bind.
 */
package `in`.brileren.latomapp.Users.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.database.FirebaseDatabase
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Bookings.ui.BookingServiceSelect
import `in`.brileren.latomapp.Companies.Adapter.CompanyServicesAdapter
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.ViewService
import `in`.brileren.latomapp.Users.Data.User

/**
 * getItemCount and onBindViewHolder both dereference servicesList with !!, so it must be non-null
 * once the adapter is attached. serviceProvider supplies the name appended to shared titles.
 */
class UserProfileServicesAdapter (
    private val context: Context,
    private val servicesList: MutableList<UserServices>?,
    private val serviceProvider: Users
): RecyclerView.Adapter<UserProfileServicesAdapter.Holder>() {

    private var descStatus:Boolean = false
    /**
     * Scratch values written by getHrsMins and read later in the same onBindViewHolder call. They
     * carry no per-row state from one bind to the next.
     */
    private  var durhrs:Int = 0
    private  var durmins:Int = 0

    /**
     * Caches the child view lookups of one serviceslayout row so each rebind reuses them instead
     * of searching the view tree again.
     */
    class Holder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(R.id.serviceListTitle)
        val serviceBook: TextView = itemView.findViewById(R.id.serviceBook)
        val serviceDescDur: TextView = itemView.findViewById(R.id.serviceDescDur)
        val serviceLoca: TextView = itemView.findViewById(R.id.serviceLoca)
        val serviceDetails: RelativeLayout = itemView.findViewById(R.id.serviceDetails)
        val serviceList: RelativeLayout = itemView.findViewById(R.id.serviceList)
        val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
        val shareService: TextView = itemView.findViewById(R.id.shareTxt)
        val servicePrice: TextView = itemView.findViewById(R.id.servicePrice)
        val servImagePro: ShapeableImageView = itemView.findViewById(R.id.servImagePro)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.serviceslayout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val services = servicesList!![position]
        holder.title.text = services.serviceTitle
        val serviceDuration = services.duration!!.toInt()
        // Must come before the duration formatting below, which reads durhrs and durmins rather
        // than a return value.
        getHrsMins(serviceDuration)

        // The tag records which service this row currently shows, so the currency callback can
        // tell whether the row was rebound before it answered.
        holder.servicePrice.tag = services
        // A missing price, or one whose text form is exactly "0", shows as Free without any
        // database read.
        if (services.price == null || services.price.toString() == "0") {
            holder.servicePrice.text = "Free"
        } else {
            // Prefix the price with the provider's currency
            holder.servicePrice.text = services.price.toString()
            // The provider is taken as the first key of the serviceProviderId map. The rating
            // lookup and the share link use the same key.
            val databaseReferenceServer =
                FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                    .child(services.serviceProviderId!!.keys.toList()[0]).get()
            // Runs asynchronously after binding; the result is ignored if the row has been recycled
            // for another service by then. If no invoice record exists, the plain price is shown.
            databaseReferenceServer.addOnSuccessListener { details ->
                if (holder.servicePrice.tag === services && details.exists()) {
                    val userDetails = details.getValue(User::class.java)
                    if (userDetails != null) {
                        // For example, currValue "INR" and price 500 give "INR 500".
                        val price = "${userDetails.currValue} ${services.price}"
                        holder.servicePrice.text = price
                    }
                }
            }
        }

        // The rating is fetched on every bind; a late response is ignored if the row now shows a
        // different service.
        getServiceRatings(holder.ratingBar, services.serviceId!!, services.serviceProviderId!!.keys.toList()[0])

        // With zero hours only minutes show, or nothing for a zero duration. More than one hour
        // uses hrs, and exactly one hour falls to the last branch with hr. For example, 135
        // minutes becomes "2 hrs 15 mins" and 61 becomes "1 hr 1 min".
        if(durhrs == 0) {
            if(durmins == 0){
                holder.serviceDescDur.text = ""
            }else if(durmins == 1){
                holder.serviceDescDur.text = "$durmins min"
            }else{
                holder.serviceDescDur.text = "$durmins mins"
            }
        }else if(durhrs>1) {
            if(durmins == 0){
                holder.serviceDescDur.text = "$durhrs hrs"
            }else if(durmins == 1){
                holder.serviceDescDur.text = "$durhrs hrs $durmins min"
            }else{
                holder.serviceDescDur.text = "$durhrs hrs $durmins mins"
            }
        }else {
            if(durmins == 0){
                holder.serviceDescDur.text = "$durhrs hr"
            }else if(durmins == 1){
                holder.serviceDescDur.text = "$durhrs hr $durmins min"
            }else{
                holder.serviceDescDur.text = "$durhrs hr $durmins mins"
            }
        }
        holder.serviceLoca.text = services.serviceType
        holder.serviceBook.visibility = View.GONE

        // fit sizes the image to the view and centerCrop fills it, trimming the overflow. The
        // placeholder shows while the download runs.
        if (!services.serviceImg.isNullOrEmpty() && holder.servImagePro != null) {
            Picasso.get()
                .load(services.serviceImg)
                .placeholder(R.drawable.ic_services_24)
                .fit()
                .centerCrop()
                .into(holder.servImagePro)
        }

        holder.shareService.setOnClickListener {
            // The title entry is written twice: first the bare service title, then that title
            // followed by the provider's name, giving text such as "Title | First Surname".
            val socialmap = HashMap<String, String>()
            socialmap.put("title", services.serviceTitle ?: "")
            socialmap.put(
                "title",
                "${socialmap["title"]} | ${serviceProvider.firstName} ${serviceProvider.surName}"
            )
            socialmap.put("description", services.serviceDesc ?: "")
            CompanyServicesAdapter.generateDynamicLink(
                context,
                services.serviceId!!,
                false,
                false,
                services.serviceProviderId!!.keys.toList()[0],
                null,
                true,
                null,
                socialmap
            )
        }

        holder.title.setOnClickListener {
            val intent = Intent(context, ViewService::class.java)
            // The whole UserServices object goes in as an extra, so it must be Serializable or
            // Parcelable for putExtra to accept it.
            intent.putExtra("service",services)
            context.startActivity(intent)
        }

        holder.serviceBook.setOnClickListener {
            // All three service-type branches start BookingServiceSelect with a one-element list
            // holding this service.
            if(services.serviceType == "In-person/Online") {
                val intent = Intent(context, BookingServiceSelect::class.java)
                intent.putExtra("selectedServices",arrayListOf(services))
                context.startActivity(intent)
            }else if(services.serviceType == "In-person") {
                val intent = Intent(context, BookingServiceSelect::class.java)
                intent.putExtra("selectedServices",arrayListOf(services))
                context.startActivity(intent)

            }else {
                val intent = Intent(context, BookingServiceSelect::class.java)
                intent.putExtra("selectedServices",arrayListOf(services))
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return servicesList!!.size
    }

    /**
     * Resets the bar to zero and tags it with the serviceId before reading analytics, so a
     * recycled row neither shows a stale rating nor takes a response meant for another service.
     * The average is rounded to two decimals: 14 total ratings from 3 raters gives 4.666…, which
     * times 100 rounds to 467 and divided by 100 gives 4.67. A missing or zero count leaves the
     * bar at 0.
     */
    private fun getServiceRatings(ratingBar: RatingBar, serviceId:String, providerId:String){
        var calculatedRating: Double = 0.0
        ratingBar.rating = 0f
        ratingBar.tag = serviceId

        val databaseReferenceServer = FirebaseDatabase.getInstance().reference.child("ProviderClientBaseAnalytics").child(providerId).child("services").child(serviceId).get()
        databaseReferenceServer.addOnSuccessListener { serviceAnalysis ->
            if(ratingBar.tag == serviceId && serviceAnalysis.exists()) {
                // Counts are cast to Long, the type the Realtime Database returns for whole
                // numbers. A missing child becomes 0.
                val totalRaters = serviceAnalysis.child("totalRaters").value as Long? ?: 0L
                val totalRatings = serviceAnalysis.child("totalRatings").value as Long? ?: 0L

                if(totalRatings > 0) {
                    if(totalRaters > 0) {
                        calculatedRating = Math.round(totalRatings.toDouble() / totalRaters * 100.0) / 100.0
                        ratingBar.rating = calculatedRating.toFloat()
                    }
                }
            }
        }
    }

    /**
     * Splits a minute count into whole hours and the remainder. For example, 135 gives durhrs 2
     * and durmins 15, 45 gives 0 and 45, and 0 gives 0 and 0.
     */
    private fun getHrsMins(servDuration: Int){
        if(servDuration == 0){
            durhrs = 0
            durmins = 0
        }else if(servDuration < 60) {
            durhrs = 0
            durmins = servDuration
        }else {
            durhrs = servDuration / 60
            val duration = servDuration - (durhrs * 60)
            durmins = duration
        }
    }

}
