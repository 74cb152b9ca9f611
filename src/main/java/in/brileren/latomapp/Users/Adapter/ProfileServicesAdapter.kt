/*
 * Shows a service provider's services as RecyclerView rows, each with a title, type, price,
 * duration, rating, a share action and an optional book action. onBindViewHolder fills each row.
 * Price and rating are read asynchronously from Firebase Realtime Database and applied only if a
 * view tag still matches the row's data, so results that arrive after a holder is reused are
 * dropped. Duration text depends on getHrsMins writing the durhrs and durmins fields just before
 * they are read. Booking can first read the service's location from Firestore to choose which
 * booking screen to open.
 */
package `in`.brileren.latomapp.Users.Adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Bookings.ui.BookingServiceSelect
import `in`.brileren.latomapp.Companies.Adapter.CompanyServicesAdapter
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Data.Location
import `in`.brileren.latomapp.Services.ui.AddLocation
import `in`.brileren.latomapp.Services.ui.ClientCustomLocation
import `in`.brileren.latomapp.Services.ui.ViewService
import `in`.brileren.latomapp.Users.Data.User

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * servicesList is nullable, but getItemCount and onBindViewHolder both dereference it with !!, so
 * it must be non-null whenever the list is shown; bookingEnabled is fixed per adapter and toggles
 * the book button on every row.
 */
class ProfileServicesAdapter(private val context: Context, private val servicesList: List<UserServices>?, private val serviceProvider: Users,private val bookingEnabled : Boolean): RecyclerView.Adapter<ProfileServicesAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.serviceslayout, parent, false)
        return Holder(view)
    }
    private var descStatus = false
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = servicesList!![position]
        holder.title.text = data.getserviceTitle()
        holder.serviceLoca.text = data.getserviceType()

        //set price to out service layout
        holder.servicePrice.tag = data
        // A null price, or one whose text form is exactly "0", takes the else branch and shows
        // "Free"; any other price is filled in asynchronously.
        if (data.getprice() != null && data.getprice().toString() != "0") {
            // Price is shown only after the provider's invoice record loads, prefixed with its
            // currValue; if the record is missing or the read fails, the price text stays
            // empty.
            holder.servicePrice.text = ""
            // The provider id is the first key of the serviceProviderId map, so that map must be
            // non-null and non-empty or this line throws.
            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                .child(data.getserviceProviderId()!!.keys.toList()[0]).get().addOnSuccessListener {
                    // The identity check compares against the tag set before the request; if the
                    // holder has since been rebound to another service, its tag is that other
                    // object and this stale result is ignored.
                    if (it.exists() && holder.servicePrice.tag === data){
                        val currencyObject = it.getValue(User::class.java)
                        currencyObject?.let {
                            val servicePrice = "${it.currValue} ${data.getprice()}"
                            holder.servicePrice.text = servicePrice
                        }
                    }

                }

        }
        else{
            holder.servicePrice.text = "Free"

        }

        // getHrsMins stores its result in the shared durhrs and durmins fields, so it must run
        // before the branches below read them; a null duration throws here.
        val servDuration = data.getduration()
        getHrsMins(servDuration!!.toInt())
        getServiceRatings(holder.ratingBar, data.getserviceId()!!, data.getserviceProviderId()!!.keys.toList()[0])
        //service duration
        if (durhrs==0){
            if (durmins==0)
                holder.serviceDescDur.text=""
            else if (durmins==1)
                holder.serviceDescDur.text="${durmins} min"
            else
                holder.serviceDescDur.text="${durmins} mins"
        }
        else if (durhrs>1){
            if (durmins==0)
                holder.serviceDescDur.text="$durhrs hrs"
            else if (durmins==1)
                holder.serviceDescDur.text="$durhrs hrs $durmins min"
            else
                holder.serviceDescDur.text="$durhrs hrs $durmins mins"
        }
        else{
            if (durmins==0)
                holder.serviceDescDur.text="$durhrs hr"
            else if (durmins==1)
                holder.serviceDescDur.text="$durhrs hr $durmins min"
            else
                holder.serviceDescDur.text="$durhrs hr $durmins mins"
        }

        // Visibility is reset on both paths because a recycled holder keeps whatever state its
        // previous bind left.
        if(bookingEnabled){
            holder.serviceBook.visibility = View.VISIBLE
        }
        else{
            holder.serviceBook.visibility = View.GONE
        }



        holder.serviceBook.setOnClickListener {
            //handle book service button
            bookService(data,it)
        }

        holder.shareService.setOnClickListener {
            //handle share service button
            shareServiceLink(data,it)


        }
        // Tapping the title opens ViewService with the whole UserServices object passed under the
        // "service" extra.
        holder.title.setOnClickListener {
            val intent=Intent(context, ViewService::class.java)
            intent.putExtra("service",data)
            context.startActivity(intent)
        }


    }

    /**
     * Starts booking for just this one service, wrapped in a single-item list, and chooses the
     * target screen from the service's location record.
     */
    private fun bookService(data: UserServices, it: View) {

        val selectedServices = ArrayList<UserServices>()
        selectedServices.add(data)

        val locationId = data.serviceLocation
        // A service with no location id skips the Firestore read and goes straight to
        // BookingServiceSelect.
        if (locationId.isNullOrEmpty()){
            val intent = Intent(context, BookingServiceSelect::class.java)
            intent.apply {
                putExtra("selectedServices", selectedServices)
                putExtra("serviceProvider", serviceProvider)
                context.startActivity(this)
            }
        }
        else{
            FirebaseFirestore.getInstance().collection("Locations").document(data.serviceLocation!!)
                .get().addOnSuccessListener {
                    if (it.exists()){
                        val newValue = it.toObject(Location::class.java)
                        newValue?.let {
                            val locationList = it
                            // A location whose type equals LOC_TYPES[1] opens ClientCustomLocation
                            // and also passes the location object itself.
                            if(locationList.locType == AddLocation.LOC_TYPES[1]){
                                val intent = Intent(context, ClientCustomLocation::class.java)
                                intent.apply {
                                    putExtra("selectedServices", selectedServices)
                                    putExtra("serviceProvider", serviceProvider)
                                    putExtra("serviceLocation", locationList)
                                    context.startActivity(this)
                                }
                            }
                            else{
                                val intent = Intent(context, BookingServiceSelect::class.java)
                                // Any other type opens BookingServiceSelect, and only LOC_TYPES[0]
                                // adds the location's address under "offlineLocation".
                                if(locationList.locType == AddLocation.LOC_TYPES[0]){
                                    //update client booking screen with this
                                    intent.putExtra("offlineLocation",locationList.address)
                                }
                                intent.apply {
                                    putExtra("selectedServices", selectedServices)
                                    putExtra("serviceProvider", serviceProvider)
                                    context.startActivity(this)
                                }
                            }
                        }

                    }
                    else{
                        // A location id that points to no document is treated as an invalid
                        // service, and no screen is opened.
                        Toast.makeText(context, "Invalid service, please try again later...", Toast.LENGTH_LONG).show()
                    }
                }.addOnFailureListener {
                    Toast.makeText(context, "Could not load service location data, try again later...", Toast.LENGTH_LONG).show()
                    Log.i("service loc error", "${it.message}")
                }
        }

    }

    /**
     * Builds the link's title as the service title followed by " | " and the provider's first name
     * and surname (title "Yoga" becomes "Yoga | A B"); a missing title or description becomes
     * empty text.
     */
    private fun shareServiceLink(services: UserServices, view: View) {

        val urlParms = HashMap<String,String>()

        urlParms["title"] = services.getserviceTitle() ?: ""
        urlParms["title"] = "${urlParms["title"]} | ${serviceProvider.firstName} ${serviceProvider.surName}"

        urlParms["description"] = services.getserviceDesc() ?: ""

        // A signed-in Firebase user and a non-null service id are required here, because both are
        // dereferenced with !!.
        CompanyServicesAdapter.generateDynamicLink(context,services.getserviceId()!!,false,false,
            FirebaseAuth.getInstance().currentUser!!.uid,null,true,null, data = urlParms
        )
    }


    override fun getItemCount(): Int {
        return servicesList!!.size
    }
    /**
     * These fields are shared by every bind and hold the last duration that getHrsMins split, so
     * they are valid only right after that call.
     */
    private var durhrs: Int=0
    private var durmins: Int=0
    /**
     * Clears the bar first so a reused holder does not show the previous service's rating, then
     * tags it with serviceId so a late response for another service is ignored.
     */
    private fun getServiceRatings(ratingBar: RatingBar, serviceId: String, providerId: String) {
        ratingBar.rating = 0f
        ratingBar.tag = serviceId
        FirebaseDatabase.getInstance().reference.child("ProviderClientBaseAnalytics")
            .child(providerId).child("services").child(serviceId).get().addOnSuccessListener {
                if (it.exists() && ratingBar.tag == serviceId){
                    // A missing total counts as 0, and both values are cast to Long as the
                    // database returns whole numbers.
                    val totalRaters = it.child("totalRaters").value?.let { it as Long} ?: 0L
                    val totalRatings = it.child("totalRatings").value?.let { it as Long} ?: 0L
                    // Both totals must be positive, so an unrated service never divides by zero
                    // and leaves the bar at zero.
                    if (totalRatings > 0){
                        if (totalRaters > 0){
                            // The average is rounded to two decimals, for example 14 ratings from
                            // 3 raters gives 4.666… × 100 = 466.67, which rounds to 467, then ÷
                            // 100 = 4.67.
                            val serviceRating = Math.round(totalRatings.toDouble() / totalRaters * 100) / 100.0
                            ratingBar.rating = serviceRating.toFloat()
                        }

                    }

                }
            }

    }

    private fun displayDur(servDuration: Int): String {
        if (servDuration == 0) {
            return "0 mins"
        } else if (servDuration < 60) {
            return "$servDuration mins"
        } else {
            val hrs = servDuration/60
            if(hrs<=24) {
                val extraMins = servDuration - (hrs * 60)
                return if (hrs > 1)
                    "$hrs hrs$extraMins mins"
                else
                    "$hrs hr$extraMins mins"
            }
        }
        return "0 mins"
    }

    /**
     * Looks up each row view once per holder from serviceslayout so binds reuse the references.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.serviceListTitle)
        val serviceLoca: TextView = itemView.findViewById(R.id.serviceLoca)
        val serviceBook:TextView=itemView.findViewById(R.id.serviceBook)
        val serviceDescDur:TextView=itemView.findViewById(R.id.serviceDescDur)
        val serviceDetails: RelativeLayout =itemView.findViewById(R.id.serviceDetails)
        val serviceList: RelativeLayout =itemView.findViewById(R.id.serviceList)
        val shareService: TextView = itemView.findViewById(R.id.shareTxt)
        val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
        val servicePrice: TextView = itemView.findViewById(R.id.servicePrice)
    }
    /**
     * Splits a duration in minutes into whole hours and leftover minutes, for example 135 gives
     * durhrs 2 and durmins 15, and 45 gives 0 and 45.
     */
    private fun getHrsMins(servDuration: Int) {
        if (servDuration == 0) {
          durhrs=0
            durmins=0
        } else if (servDuration < 60) {
            durmins = servDuration
            durhrs=0
        } else {
            val hrs = servDuration/60
            durhrs = hrs
            val extraMins = servDuration - (hrs * 60)
            durmins=extraMins
        }

    }
}
