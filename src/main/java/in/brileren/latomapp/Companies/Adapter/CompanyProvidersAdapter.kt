/*
 * Fills RecyclerView rows with staff members' names, roles, photos and ratings, and starts
 * profile, booking or share flows from each row. A member with neither name set shows an empty row
 * until its Users record loads from the Realtime Database; that data is copied into the shared
 * list element, and the row is only written if the holder still shows that element. Ratings come
 * from the CompanyAnalytics counters, and pressing book raises an initiated-booking counter in the
 * same place. It then picks the next screen from the service's stored location type in Firestore.
 * The company is read when a row is bound or clicked, so a value passed to setCompany shows up
 * from then on.
 */
package `in`.brileren.latomapp.Companies.Adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.Data.CompanyStaffAnalytic
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.SelectProviderService
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Data.Location
import `in`.brileren.latomapp.Services.ui.AddLocation
import `in`.brileren.latomapp.Services.ui.ClientCustomLocation
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.ui.StaffMemberProfileHome

/**
 * When currentUserStaffMember is null every row shows a book button; otherwise the button is
 * hidden. When services is non-null, booking and sharing are scoped to that one service rather
 * than to the provider as a whole.
 */
class CompanyProvidersAdapter(
    val context: Context,
    private val staffMember:List<StaffMember>,
    private var company:Company,
    private val layoutStyle:Boolean,
    val services:UserServices?,
    private var currentUserStaffMember: StaffMember?) : RecyclerView.Adapter<CompanyProvidersAdapter.Holder>() {
    /**
     * Looks up the row's views in the companyprovider layout once, so rebinding a recycled row
     * does no further lookups.
     */
    class Holder(itemView: View) :RecyclerView.ViewHolder(itemView){
        val providerName:TextView = itemView.findViewById(R.id.providerName)
        val providerBook:TextView = itemView.findViewById(R.id.providerBook)
        val providerProfileImg:ShapeableImageView = itemView.findViewById(R.id.providerProfileImg)
        val providerRole:TextView = itemView.findViewById(R.id.providerRole)

        val shareProviderBtn:ShapeableImageView = itemView.findViewById(R.id.shareProviderBtn)
        val ratingBar:RatingBar = itemView.findViewById(R.id.ratingBar)
    }

    /**
     * Only swaps the stored company and does not rebind rows. Rows already on screen change only
     * when clicked or bound again.
     */
    fun setCompany(company:Company){
        this.company = company
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        // The view is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        val holder = Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.companyprovider,parent,false)
        )
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

            // This is the list's own object, so fields filled in by the Users lookup below persist
            // for later binds of this position.
            val provider = staffMember[position]
            // When both names are empty, the row is filled only after the Users record loads.
            // Until then, the name, role, image and profile click of this holder are cleared by
            // this bind.
            if(provider.firstname.isNullOrEmpty() && provider.surname.isNullOrEmpty()){
                holder.providerName.text = ""
                holder.providerRole.text = ""
                // Cancelling the pending load stops an earlier member's image from arriving into
                // this reused view.
                Picasso.get().cancelRequest(holder.providerProfileImg)
                holder.providerProfileImg.setImageResource(R.drawable.defusericon)
                holder.providerProfileImg.setOnClickListener(null)

                // Looks up Users/<userId>. Once setDataFromUserObject has filled the names, a
                // later bind of this position takes the else branch and needs no fetch.
                FirebaseDatabase.getInstance().reference.child("Users").child(provider.userId!!).get().addOnSuccessListener {
                    if(it.exists()){
                        val user = it.getValue(Users::class.java)
                        provider.setDataFromUserObject(user!!)
                        // If the holder has been recycled, or adapterPosition is -1, getOrNull
                        // does not return this same object, so the view is left alone. The fetched
                        // data stays cached on the provider.
                        if(staffMember.getOrNull(holder.adapterPosition) !== provider) return@addOnSuccessListener
                        holder.providerName.text = provider.firstname+" "+provider.surname
                        holder.providerRole.text = user.role.toString()

                        // With no profile URL, the default icon set when the row was cleared stays
                        // in place.
                        if(!provider.profile.isNullOrEmpty()){
                            Picasso.get().load(provider.profile).placeholder(R.drawable.defusericon).fit().centerCrop().into( holder.providerProfileImg)
                        }
                        holder.providerProfileImg.setOnClickListener {
                            val profileI = Intent(context,StaffMemberProfileHome::class.java)
                            profileI.putExtra("staffMember",provider)
                            context.startActivity(profileI)
                        }
                    }
                }

            }else{
                holder.providerName.text = provider.firstname+" "+provider.surname
                holder.providerRole.text = provider.role.toString()

                if(!provider.profile.isNullOrEmpty()){

                    Picasso.get().load(provider.profile).placeholder(R.drawable.defusericon).fit().centerCrop().into(holder.providerProfileImg)
                }
                holder.providerProfileImg.setOnClickListener {
                    val profileI = Intent(context,StaffMemberProfileHome::class.java)
                    profileI.putExtra("staffMember",provider)
                    context.startActivity(profileI)
                }
            }
        // The book button's visibility is set on every bind, because a recycled row may have been
        // hidden or shown for another member.
        if(currentUserStaffMember==null)
        {
            holder.providerBook.visibility = View.VISIBLE
            holder.providerBook.setOnClickListener {
                //log booking initiated analytic
                if(company.companyID!=null && provider.userId!=null){
                    // The analytics update runs on its own and does not delay or block the
                    // navigation below.
                    addBookInitiatedCount(company.companyID.toString(), provider.userId!!.toString())
                }

                // There are three routes. A service with a stored location fetches that location
                // first. A service without one goes straight to date selection, reusing location
                // extras from the hosting activity. With no service, the user first picks a
                // service for this provider.
                if(services!=null){
                    if(!services.serviceLocation.isNullOrEmpty()){
                        val firestore = FirebaseFirestore.getInstance()
                        firestore.collection("Locations").document(services.serviceLocation!!).get().addOnSuccessListener {docsnpsht->
                            if(docsnpsht.exists()){
                                val location = docsnpsht.toObject(Location::class.java)
                                location?.let {locationObject->
                                    //prepare service list for intent
                                    val serviceList = arrayListOf(services)



                                    // Location type LOC_TYPES[1] goes to ClientCustomLocation.
                                    // Every other type goes to date selection, and only
                                    // LOC_TYPES[0] also passes the address as offlineLocation.
                                    if(locationObject.locType==AddLocation.LOC_TYPES[1]){
                                        val intent = Intent(context,ClientCustomLocation::class.java)
                                        intent.putExtra("selectedServices",serviceList)
                                        intent.putExtra("serviceProvider",provider)
                                        intent.putExtra("serviceLocation",locationObject)
                                        intent.putExtra("company",company)
                                        context.startActivity(intent)
                                    }else{
                                        //create intent
                                        val intent = Intent(context,BookingDateSelect::class.java)
                                        //check location type
                                        if(locationObject.locType==AddLocation.LOC_TYPES[0]){
                                            intent.putExtra("offlineLocation",locationObject.address)

                                        }
                                        intent.putExtra("selectedServices",serviceList)
                                        intent.putExtra("serviceProvider",provider)
                                        intent.putExtra("company",company)
                                        //start activity
                                        context.startActivity(intent)
                                    }
                                }
                            }else{
                                Toast.makeText(context,"Invalid service, please try again later...",Toast.LENGTH_LONG).show()
                            }
                        }.addOnFailureListener {
                            Toast.makeText(context,"Could not load service location data, try again later...",Toast.LENGTH_LONG).show()
                            Log.i("service loc error",it.message.toString())
                        }

                    }
                    else
                    {
//prepare service list for intent
                        val serviceList = arrayListOf(services)
                        //create intent
                        val intent = Intent(context,BookingDateSelect::class.java)
                        intent.putExtra("selectedServices",serviceList)
                        intent.putExtra("serviceProvider",provider)
                        //attach client location if any
                        if((context as Activity).intent.getSerializableExtra("clientLocation")!=null){
                            intent.putExtra("clientLocation",(context as Activity).intent.getSerializableExtra("clientLocation"))
                        }
                        if((context as Activity).intent.getStringExtra("offlineLocation")!=null){
                            intent.putExtra("offlineLocation",(context as Activity).intent.getStringExtra("offlineLocation"))

                        }
                        intent.putExtra("company",company)
                        //start activity
                        context.startActivity(intent)
                    }

                }else{
                    // With no preselected service, the provider and company are handed to
                    // SelectProviderService.
                    val providerProfile = Intent(context,SelectProviderService::class.java)
                    providerProfile.putExtra("serviceProvider",provider)
                    providerProfile.putExtra("company",company)
                    context.startActivity(providerProfile)
                }

            }

        }else{
            holder.providerBook.visibility = View.GONE
        }

        // A service share builds a link for this provider's service along with a title,
        // description and image map. Otherwise a company profile link carrying the provider's id
        // is made.
        holder.shareProviderBtn.setOnClickListener {
            if(services!=null){
                val socialTitle: MutableMap<String, Any?> = LinkedHashMap()
                socialTitle["title"] = provider.firstname+" "+provider.surname+" | "+company.companyName
                socialTitle["description"] = provider.role.toString()
                socialTitle["profile"] = provider.profile

                // The cast succeeds because LinkedHashMap is a subclass of HashMap, and it keeps
                // the title, description, profile insertion order. The profile entry may hold
                // null.
                CompanyServicesAdapter.generateDynamicLink(context,services.getserviceId(),true,true,provider.userId,company.companyID!!.toString(),true,company.profileURLLink,socialTitle as HashMap<String, String>)
            }else{
                CompanyProfile.generateDynamicLink(context,company,provider.userId)
            }
        }
        //provider rating, cleared first so a recycled row does not keep its previous provider's
        holder.ratingBar.rating = 0f
        // The fetch result lands asynchronously, so the bar is tagged with this staff id inside
        // getProviderRatings.
        getProviderRatings(holder.ratingBar,provider.userId!!)

    }

    override fun getItemCount(): Int {
       return staffMember.size
    }

    /**
     * Reads CompanyAnalytics/<companyID>/staff/<staffId>. Storing staffId in the bar's tag lets a
     * late response be ignored once the bar has been rebound to another member.
     */
    private fun getProviderRatings(ratingBar:RatingBar,staffId:String){
        val dbStaffAnalyticRef = FirebaseDatabase.getInstance().reference.child("CompanyAnalytics").child(company.companyID!!.toString()).child("staff").child(staffId)
        ratingBar.tag = staffId
        dbStaffAnalyticRef.get().addOnSuccessListener {
            var staffAnalytic:CompanyStaffAnalytic? = null
            // The tag is compared when the response arrives. A mismatch means the row now shows
            // someone else, so nothing is written.
            if(it.exists() && ratingBar.tag == staffId){
                staffAnalytic = it.getValue(CompanyStaffAnalytic::class.java)

                // The bar, cleared at bind, is left untouched unless both counters exist and are
                // positive.
                if(staffAnalytic!!.totalRaters!=null && staffAnalytic!!.totalRatings!=null){
                    if(staffAnalytic!!.totalRatings!!>0 && staffAnalytic!!.totalRaters!!>0){

                        // The average is the ratings total divided by the number of raters,
                        // rounded to two decimals. For example, 14 over 3 gives 4.666..., times
                        // 100 is 466.67, rounds to 467, and divides back to 4.67.
                        var rating = staffAnalytic!!.totalRatings!!.toDouble()/staffAnalytic!!.totalRaters!!
                        rating = Math.round(rating * 100) / 100.0

                        ratingBar.rating = rating.toFloat()

                    }
                }
            }
        }

    }
    /**
     * Reads the provider's analytics node, changes it in memory and writes the whole object back.
     * The count goes through a separate read and write rather than a server-side increment.
     */
    private fun addBookInitiatedCount(companyId:String,staffId:String){
        val dbStaffAnalyticRef = FirebaseDatabase.getInstance().reference.child("CompanyAnalytics").child(companyId).child("staff").child(staffId)
        dbStaffAnalyticRef.get().addOnSuccessListener {
            var staffAnalytic:CompanyStaffAnalytic
            if(it.exists()){
                staffAnalytic = it.getValue(CompanyStaffAnalytic::class.java)!!
                // An existing count goes up by one, so 4 becomes 5. A null count stays null
                // because of the safe call.
                staffAnalytic.initiatedBookings = staffAnalytic.initiatedBookings?.plus(1)

            }else{
                // A provider with no analytics node gets one with totalBookings 1,
                // initiatedBookings 0 and totalVisits 0.
                staffAnalytic=CompanyStaffAnalytic()
                staffAnalytic.totalBookings=1
                staffAnalytic.initiatedBookings=0
                staffAnalytic.totalVisits = 0
            }
            // setValue replaces the whole node with this object, so fields missing from
            // CompanyStaffAnalytic are not kept.
            it.ref.setValue(staffAnalytic).addOnSuccessListener {
                Log.i("company analytics", "updated")
            }
        }
    }

}
