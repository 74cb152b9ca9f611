/*
 * Binds each UserServices entry to a row showing its title, price, duration, service type and
 * rating, and wires the share and book buttons. onBindViewHolder passes the duration to
 * getHrsMins, which writes the shared durhrs and durmins fields, and then reads them right away,
 * so that pair only holds values for the row being bound. Price and rating come from asynchronous
 * Firebase Realtime Database reads. Before each read, the target view is tagged with a fresh
 * token, and a result that arrives after the tag has changed is ignored. Booking opens
 * BookingDateSelect with the one service and its provider.
 */
package `in`.brileren.latomapp.StaffMembers.Adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Companies.Adapter.CompanyServicesAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.Data.CompanyStaffAnalytic
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.Data.User
import java.io.Serializable
import kotlin.math.roundToInt

class StaffServicesAdapter(private val context: Context, private val servicesList: List<UserServices>?, private val staffMember: StaffMember?,private var currentUserStaffMember: StaffMember?, private var company: Company): RecyclerView.Adapter<StaffServicesAdapter.Holder>(){

    private var descStatus  = false
    /**
     * Scratch values set by getHrsMins and read immediately after in the same bind; they carry no
     * meaning between binds.
     */
    private var durhrs = 0
    private var durmins = 0


    class Holder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val title : TextView = itemView.findViewById(R.id.serviceListTitle)
        val serviceBook : TextView = itemView.findViewById(R.id.serviceBook)
        val serviceDescDur : TextView = itemView.findViewById(R.id.serviceDescDur)
        val serviceLoca : TextView = itemView.findViewById(R.id.serviceLoca)
        val serviceDetails : RelativeLayout = itemView.findViewById(R.id.serviceDetails)
        val serviceList : RelativeLayout = itemView.findViewById(R.id.serviceList)
        val shareService : TextView = itemView.findViewById(R.id.shareTxt)
        val ratingBar : RatingBar = itemView.findViewById(R.id.ratingBar)
        val servicePrice : TextView = itemView.findViewById(R.id.servicePrice)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val myLayout = LayoutInflater.from(parent.context).inflate(R.layout.serviceslayout,parent,false)
        return Holder(myLayout)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        // servicesList must be non-null here, as in getItemCount, or the bind throws.
        val services = servicesList!![position]

        holder.title.text = services.getserviceTitle()

        // The duration must be non-null. It is treated as a count of minutes and split into hours
        // and minutes.
        getHrsMins(services.getduration()!!.toInt())


        // A new object per bind, so an identity check (===) can tell whether the holder has been
        // rebound since the read began.
        val priceToken = Any()
        holder.servicePrice.tag = priceToken
        // A null price, or one whose text is exactly "0", shows "Free" without any database read.
        if(services.getprice()!= null && services.getprice().toString() != "0"){

            // This is an asynchronous read. A recycled holder can get this result after it has
            // been rebound to another position, so servicePrice is cleared first and the result
            // is applied only while the holder still carries this bind's token.
            holder.servicePrice.text = ""
            // The path uses the first key of the serviceProviderId map. If the map is null or
            // empty, that segment becomes the text "null".
            val rateUser = FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(services.getserviceProviderId()?.keys?.firstOrNull().toString()).get()

            rateUser.addOnSuccessListener {
                if(it.exists()){
                    val userDetails = it.getValue(User::class.java)
                    if(userDetails != null && holder.servicePrice.tag === priceToken){

                        // Shows the currency before the amount. For example, currValue "₹" and
                        // price 250 give "₹ 250".
                        holder.servicePrice.text = userDetails.currValue+" "+services.getprice()
                    }

                }
            }
        }else{
            holder.servicePrice.text = "Free"
        }

        // serviceId, staffMember and its userId must all be non-null, or this throws.
        getServiceRatings(holder.ratingBar,services.getserviceId()!!,staffMember!!.userId!!)



        // Picks singular or plural units. For example, 135 minutes gives "2 hrs 15 mins", 61 gives
        // "1 hr 1 min", and 0 gives an empty label. The else branch only sees durhrs of 1, because
        // getHrsMins never gives a negative hour count.
        when {
            durhrs == 0 -> when {
                durmins == 0 -> {
                    holder.serviceDescDur.text = ""
                }
                durmins == 1 -> {
                    holder.serviceDescDur.text = "$durmins min"
                }
                else -> {
                    holder.serviceDescDur.text = "$durmins mins"
                }
            }
            durhrs > 1 -> when {
                durmins == 0 -> {
                    holder.serviceDescDur.text = "$durhrs hrs"
                }
                durmins == 1 -> {
                    holder.serviceDescDur.text = "$durhrs hrs $durmins min"
                }
                else -> {
                    holder.serviceDescDur.text = "$durhrs hrs $durmins mins"
                }
            }
            else -> when {
                durmins == 0 -> {
                    holder.serviceDescDur.text = "$durhrs hr"
                }
                durmins == 1 -> {
                    holder.serviceDescDur.text = "$durhrs hr $durmins min"
                }
                else -> {
                    holder.serviceDescDur.text = "$durhrs hr $durmins mins"
                }
            }
        }

        holder.serviceLoca.text = services.getserviceType()





        val member = staffMember
        val cuser = currentUserStaffMember



        // The book button is hidden when viewers look at their own staff profile or at another
        // staff member's. It is shown only when the current user has no staff record.
        if(cuser != null && member != null && member.userId == cuser.userId){
            holder.serviceBook.visibility = View.GONE
        }else if (currentUserStaffMember == null){
            holder.serviceBook.visibility = View.VISIBLE
        }else{
            holder.serviceBook.visibility = View.GONE
        }
        val shareService = services
        holder.shareService.setOnClickListener {

            // The share title becomes "title | companyName", with a null title giving " |
            // companyName". mutableMapOf returns a LinkedHashMap, which is a HashMap, so the cast
            // passed to generateDynamicLink succeeds. companyID and shareService's serviceId must
            // be non-null.
            val descriptionMap = mutableMapOf<String,String>()
            descriptionMap["title"] = (shareService.getserviceTitle())?:""
            descriptionMap["title"] = "${descriptionMap["title"]} | ${company.companyName}"
            descriptionMap["description"] = (shareService.getserviceDesc())?:""

            //can share service
            CompanyServicesAdapter.generateDynamicLink(context,shareService.getserviceId()!!,true,true,staffMember!!.userId,company.companyID!!.toString(),true,company.profileURLLink,descriptionMap as HashMap<String,String>)




        }


        holder.title.setOnClickListener {

        }

        val bookService = services
        holder.serviceBook.setOnClickListener {

                // BookingDateSelect receives a one-item ArrayList of services under
                // "selectedServices" and the provider under "serviceProvider".
                val list : MutableList<UserServices> = ArrayList()
                list.add(bookService)
                val intent = Intent(context,BookingDateSelect::class.java)
                intent.putExtra("selectedServices",list as Serializable)
                intent.putExtra("serviceProvider",staffMember)

                context.startActivity(intent)


        }

    }

    override fun getItemCount(): Int {
      // Throws if servicesList is null; the adapter assumes a non-null list.
      return servicesList!!.size


    }

    /**
     * Splits minutes into whole hours and leftover minutes. For example, 135 gives 2 and 15, and
     * 45 gives 0 and 45. Values below 60, including negatives, keep hours at 0.
     */
    private fun getHrsMins(servDuration: Int){
        when {
            servDuration == 0 -> {
                durhrs = 0
                durmins = 0
            }
            servDuration<60 -> {
                durmins = servDuration
                durhrs = 0
            }
            else -> {

                durhrs = servDuration/60
                durmins = servDuration- (60*durhrs)
            }
        }
    }

    /**
     * Average rating is totalRatings / totalRaters, rounded to two decimals. For example, 14/4 =
     * 3.5. The bar stays at 0 when either total is missing or 0, which also avoids dividing
     * by zero.
     */
    private fun getServiceRatings(ratingBar: RatingBar,serviceId:String,staffUserId: String){
        // Resets the bar before the read so a recycled row never shows the previous service's
        // rating while it waits.
        ratingBar.rating = 0f
        val ratingToken = Any()
        ratingBar.tag = ratingToken
        // Reads CompanyAnalytics/companyID/staff_services/serviceId/staffUserId; companyID must be
        // non-null.
        val reference = FirebaseDatabase.getInstance().reference.child("CompanyAnalytics").child(company.companyID!!.toString()).child("staff_services").child(serviceId).child(staffUserId).get()

        reference.addOnSuccessListener {
            if(ratingBar.tag !== ratingToken){
                return@addOnSuccessListener
            }
            if(it.exists()){
                // A missing totalRaters or totalRatings counts as 0.
                var ratersCount = it.child("totalRaters").value as Long?
                if(ratersCount == null){
                    ratersCount = 0
                }
                var ratingsCount = it.child("totalRatings").value as Long?
                if(ratingsCount == null){
                    ratingsCount = 0
                }
                if(ratingsCount > 0){
                    if(ratersCount > 0){
                        val value = ratingsCount/ratersCount.toDouble()
                        // Rounds to two decimals. For example, 10/3 = 3.333… → 333 → 3.33.
                        ratingBar.rating = ((value * 100.0).roundToInt() / 100.0).toFloat()
                    }
                }

            }else{
                Log.i("data","no data")
            }
        }
    }


    /**
     * Reads the staff analytics node for the company and staff member, changes it in memory and
     * writes the whole object back to the same reference.
     */
    private fun addBookInitiatedCount(companyId: String, staffId:String){
        val reference = FirebaseDatabase.getInstance().reference.child("CompanyAnalytics").child(companyId).child("staff").child(staffId).get()

        reference.addOnSuccessListener {

            val companyStaffAnalytic : CompanyStaffAnalytic?
            if(it.exists()){
                companyStaffAnalytic = it.getValue(CompanyStaffAnalytic::class.java)
                // If initiatedBookings is null, the safe call leaves it null instead of starting
                // from 0.
                companyStaffAnalytic!!.initiatedBookings = companyStaffAnalytic.initiatedBookings?.plus(1)
            }else{
                // No node yet: a new record is built with totalBookings 1 and the other counters
                // at 0.
                companyStaffAnalytic = CompanyStaffAnalytic()
                companyStaffAnalytic.totalBookings = 1
                companyStaffAnalytic.initiatedBookings = 0
                companyStaffAnalytic.totalVisits = 0

            }



            val reference2 = it.ref.setValue(companyStaffAnalytic)

            reference2.addOnSuccessListener {
                Log.i("company analytics","updated")
            }
        }
    }



}
