/*
 * Binds UserServices entries into rows of bookserviceslayout, showing title, service type, a
 * formatted duration, a price and a star rating. getHrsMins writes the adapter-wide durhrs and
 * durmins fields, and onBindViewHolder reads them straight after, so the two calls must stay in
 * that order within one bind. Prices and ratings come from asynchronous Firebase Realtime Database
 * reads. Each result is written only if the view's tag still points at the service that was bound
 * when the read started. Tapping a title opens ViewService for that service.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.ViewService
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.Data.User
import java.io.Serializable

/**
 * servicesList must be non-null, since onBindViewHolder and getItemCount dereference it with !!.
 * company decides which invoice node supplies the currency for prices, and showBook decides
 * whether the price and book views stay visible.
 */
class BookServicesAdapter(private val context: Context, private val servicesList: MutableList<UserServices>?,private val provider:StaffMember?,private var currentUserStaffMember: StaffMember?,private var company:Company?,private var showBook:Boolean):
    RecyclerView.Adapter<BookServicesAdapter.Holder>(){

    /**
     * Looks up each row's views once per inflated layout, so binding a recycled row reuses them
     * without further findViewById calls.
     */
    class Holder(itemView: View):RecyclerView.ViewHolder(itemView){
        val title:TextView = itemView.findViewById(R.id.serviceListTitle)
        val serviceDescDur:TextView = itemView.findViewById(R.id.serviceDescDur)
        val serviceLoca:TextView = itemView.findViewById(R.id.serviceLoca)
        val serviceDetails:RelativeLayout = itemView.findViewById(R.id.serviceDetails)
        val serviceList:RelativeLayout = itemView.findViewById(R.id.serviceList)
        val servicePrice:TextView = itemView.findViewById(R.id.servicePrice)
        val ratingBar:RatingBar = itemView.findViewById(R.id.ratingBar)
        val serviceBook:TextView = itemView.findViewById(R.id.serviceBook)
    }


    private var descStatus:Boolean = false
    /**
     * These are scratch results of getHrsMins and are shared by every row, so they always hold the
     * duration of the most recently bound service.
     */
    private var durhrs:Int = 0
    private var durmins:Int = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
       // attachToRoot is false because RecyclerView attaches the row view itself.
       return Holder(LayoutInflater.from(parent.context).inflate(R.layout.bookserviceslayout,parent,false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val services:UserServices = servicesList!![position]
        // Tagging the price view with this service lets the asynchronous price callbacks spot a
        // recycled holder by identity comparison.
        holder.servicePrice.tag = services
        if (!services.getduration().isNullOrEmpty()){
            // The duration is parsed with toInt, so a non-empty duration must be a whole number of
            // minutes; for example, 135 gives durhrs 2 and durmins 15.
            getHrsMins(services.getduration()!!.toInt())
            if(showBook){
                // A non-null price whose text is not "0" is shown after the currValue read from
                // the invoice details of the first key in the service's provider map.
                if (services.getprice() !=null && services.getprice().toString() !="0"){
                    // The result is ignored if the holder has been recycled for another service
                    // by then.
                    FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(services.getserviceProviderId()?.keys?.firstOrNull().toString()).get().addOnSuccessListener {snapshot->
                        if (snapshot.exists() && holder.servicePrice.tag === services){
                            val user = snapshot.getValue(User::class.java)
                            user?.let { value ->
                                holder.servicePrice.text = "${value.currValue} ${services.getprice()}"
                            }
                        }
                    }
                }else{
                    holder.servicePrice.text = "Free"
                }

            }else{
                // When booking is off, both the price and book views are removed from the layout.
                holder.servicePrice.visibility = View.GONE
                holder.serviceBook.visibility = View.GONE
            }



            // This chooses singular or plural units: 1 gives "1 min", 60 gives "1 hr", 61 gives "1
            // hr 1 min" and 125 gives "2 hrs 5 mins".
            if (durhrs == 0 && durmins == 0){
                holder.serviceDescDur.text = ""
            }else if (durhrs == 0 && durmins !=0){
                if (durmins == 1){
                    holder.serviceDescDur.text= "$durmins min"

                }
                else{
                    holder.serviceDescDur.text = "$durmins mins"

                }
            }else if (durhrs > 1 && durmins == 0){
                holder.serviceDescDur.text= "$durhrs hrs"

            }else if (durhrs>1 && durmins == 1){
                holder.serviceDescDur.text= "$durhrs hrs $durmins min"

            }else if (durhrs>1 && durmins >1){
                holder.serviceDescDur.text= "$durhrs hrs $durmins mins"

            }else if (durhrs == 1 && durmins == 0){
                holder.serviceDescDur.text= "$durhrs hr"

            }
            else if (durhrs == 1 && durmins == 1){
                holder.serviceDescDur.text= "$durhrs hr $durmins min"

            }
            else if (durhrs == 1 && durmins > 1) {
                holder.serviceDescDur.text= "$durhrs hr $durmins mins"

            }


        }

        getServiceRatings(holder.ratingBar,services)

        // This block runs for every row after the showBook branch, so it clears the price again
        // and starts its own read. With a company, the currency comes from CompanyInvoiceDetails
        // under its companyID; otherwise it comes from UserInvoiceDetails under the first provider
        // key.
        if (services.getprice() !=null && services.getprice().toString() !="0"){
            // Clearing the text keeps a recycled row from showing the old price while the read is
            // pending.
            holder.servicePrice.text = ""
            if (company !=null){
                FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails").child(company!!.companyID.toString()).get().addOnSuccessListener {snapshot2 ->
                    if (snapshot2.exists() && holder.servicePrice.tag === services){
                        val user = snapshot2.getValue(User::class.java)
                        user?.let { value ->
                            holder.servicePrice.text = "${value.currValue} ${services.getprice()}"
                        }
                    }
                }
            }else{
                FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(services.getserviceProviderId()?.keys?.firstOrNull().toString()).get().addOnSuccessListener {snapshot->
                    if (snapshot.exists() && holder.servicePrice.tag === services){
                        val user = snapshot.getValue(User::class.java)
                        user?.let { value ->
                            holder.servicePrice.text = "${value.currValue} ${services.getprice()}"
                        }
                    }
                }
            }

        }else{
            holder.servicePrice.text = "Free"
        }





        holder.serviceLoca.text = services.getserviceType()
        holder.title.text = services.getserviceTitle()

        holder.title.setOnClickListener {
            val intent= Intent(context,ViewService::class.java)
            // The cast throws if UserServices is not Serializable; ViewService receives the
            // service under the key "service".
            intent.putExtra("service",services as Serializable)
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return servicesList!!.size
    }

    /**
     * Formats minutes on its own, without touching durhrs and durmins. 0 keeps "0 mins", 45 gives
     * "45 mins" and 150 splits into 2 hours and 30 minutes. From 1500 minutes up, the hour count
     * passes 24 and the default is kept.
     */
    private fun displayDur(servDuration:Int):String {
        var dispDur = "0 mins"
        if (servDuration == 0){
            // keeps the default
        }else if (servDuration <60){
            dispDur="$servDuration mins"
        }else if (servDuration >59){

            val durHr = servDuration/60
            if (durHr >24){
                // longer than a day keeps the default
            }
            else{
                val durMin = servDuration - (durHr*60)
                if (durHr >1){
                    dispDur = "${durHr} hrs"+"${durMin} mins"
                }else{
                    dispDur = "${durHr} hr"+"${durMin} mins"
                }

            }
        }

        return  dispDur
    }

    // Removes the item at the given position and notifies the adapter
    fun removeItem(position: Int,serviceId:String){
        // position must index an existing element. The list passed to the constructor is changed
        // in place.
        servicesList!!.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Splits minutes into whole hours and the remainder by integer division, and stores the result
     * in durhrs and durmins instead of returning it; for example, 75 gives 1 and 15.
     */
    private fun getHrsMins(servDuration:Int) {
        if (servDuration == 0){
            durhrs = 0
            durmins = 0
        }else if (servDuration <60){
            durmins=servDuration
            durhrs = 0
        }else if (servDuration >59){

            durhrs = servDuration/60
            durmins = servDuration - (durhrs*60)



        }
    }

    /**
     * Reads CompanyAnalytics under companyID when the service has one. Otherwise it reads
     * ProviderClientBaseAnalytics under the first provider key, which must then exist because the
     * map is dereferenced with !!. getserviceId must also be non-null.
     */
    private fun getServiceRatings(ratingBar: RatingBar, service: UserServices) {
        ratingBar.rating = 0f
        // The tag lets the callback drop results that arrive after this bar has been rebound to
        // another service.
        ratingBar.tag = service

        val ref = if (service.companyID != null){
            FirebaseDatabase.getInstance().reference.child("CompanyAnalytics")
                .child(service.companyID!!.toString())
        }else{
            FirebaseDatabase.getInstance().reference.child("ProviderClientBaseAnalytics")
                .child(service.getserviceProviderId()!!.keys.toList()[0])
        }

        ref.child("services").child(service.getserviceId()!!).get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists() && ratingBar.tag === service) {

                    // Firebase returns whole numbers as Long, which is why the values are cast; a
                    // missing child counts as 0.
                    val totalRaters =
                        if (snapshot.child("totalRaters").value != null) snapshot.child("totalRaters").value as Long
                        else 0L
                    val totalRatings =
                        if (snapshot.child("totalRatings").value != null) snapshot.child("totalRatings").value as Long
                        else 0L

                    var finalPercent: Double



                    // With no ratings the bar keeps the zero set before the read.
                    if (totalRatings > 0) {
                        if (totalRaters > 0) {
                            // average rating rounded to two decimals
                            val percentage = totalRatings.toDouble() / totalRaters
                            // For example, 14 ratings over 3 raters gives 4.666..., which times
                            // 100 is 466.67, rounds to 467 and ends as 4.67.
                            finalPercent = Math.round(percentage * 100) / 100.0

                            ratingBar.rating = finalPercent.toFloat()
                        }
                    }


                }


            }


    }
}
