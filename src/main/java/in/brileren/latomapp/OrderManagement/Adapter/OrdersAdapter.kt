/*
 * Shows a list of bookings as RecyclerView rows and opens the booking's detail screen when a row
 * is tapped. Each bind shows the title at once, then reads the provider and the client from the
 * Firebase Realtime Database one after the other. Only once both reads succeed does setUpItemView
 * fill the date, names and click handlers. The row's tag holds the bound booking, and
 * setUpItemView compares against it so late answers are dropped. The signed-in user is captured
 * once and decides whether the row is seen from the client's or the provider's side.
 */
package `in`.brileren.latomapp.OrderManagement.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.BookingConfirmation
import `in`.brileren.latomapp.Bookings.ui.ViewBooking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class OrdersAdapter(
    private val context: Context,
    private val bookingList: List<Booking>
) : RecyclerView.Adapter<OrdersAdapter.Holder>() {
    /**
     * Read once when the adapter is built, so a user who signs in or out later is not seen here.
     * setUpItemView asserts it is non-null, so rows need a signed-in user by the time lookups
     * answer.
     */
    private val firebaseUser = FirebaseAuth.getInstance().currentUser

    /**
     * Views are looked up once per inflated row and reused on every later bind of that row.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderTitle: TextView = itemView.findViewById(R.id.orderTitle)
        val orderDate: TextView = itemView.findViewById(R.id.orderDate)
        val orderClient: TextView = itemView.findViewById(R.id.orderClient)
        val orderArrow: ImageButton = itemView.findViewById(R.id.orderArrow)
        val orderTypeLayout: CardView = itemView.findViewById(R.id.orderTypeCard)
        val orderType: TextView = itemView.findViewById(R.id.orderType)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.orderlayout, parent, false)
        return Holder(view)
    }

    /**
     * The row is filled in two stages: the title is set at once, and the rest is set only after
     * the asynchronous Firebase lookups succeed. If any lookup finds nothing, the row keeps only
     * the title, as what a recycled view showed before is cleared first. The provider, either a
     * StaffMember (company bookings) or a Users record (individual providers), and the client are
     * this row's own.
     * The holder's tag names the booking it shows, so lookups that answer after it is bound to
     * another booking are dropped.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The booking must have at least one service, since the title reads services[0].
        val booking = bookingList[position]
        holder.itemView.tag = booking
        holder.orderClient.text = ""
        holder.orderDate.text = ""
        holder.orderType.text = ""
        // Listeners are removed so a recycled row cannot open its previous booking while the new
        // lookups are pending.
        holder.itemView.setOnClickListener(null)
        holder.orderTitle.setOnClickListener(null)
        holder.orderArrow.setOnClickListener(null)
        // Written inside the Firebase callbacks and passed to setUpItemView, so it holds either a
        // StaffMember or a Users.
        var provider: Any? = null
        holder.orderTitle.text = "Appointment booking for ${booking.services!![0].serviceTitle}"
        val database = FirebaseDatabase.getInstance().reference
        if (booking.companyId != null) {
            // Company bookings: the provider is looked up among the company's staff members
            database
                .child("StaffMembers")
                .orderByChild("companyId")
                .equalTo(booking.companyId!!.toDouble())
                .get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot.exists()) {
                        // When several staff entries match the provider id, the last one wins.
                        // When none match, provider stays null and the client is never fetched.
                        for (staffSnapshot in snapshot.children) {
                            val staffMember = staffSnapshot.getValue(StaffMember::class.java)!!
                            if(staffMember.userId == booking.provider!!.providerId!!) provider = staffMember
                        }
                        if (provider != null) {
                            // The client read starts only after a provider is found, so the two
                            // reads run in sequence, not in parallel.
                            database
                                .child("Users")
                                .child(booking.client!!.clientId!!)
                                .get()
                                .addOnSuccessListener { companySnapshot ->
                                    if (companySnapshot.exists()) {
                                        val client = companySnapshot.getValue(Users::class.java)
                                        setUpItemView(booking, holder, position, provider, client)
                                    }
                                }
                        }
                    }
                }
        }
        else database
            .child("Users")
            .child(booking.provider!!.providerId!!)
            .get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    // Individual providers are read directly by providerId, with no company query.
                    provider = snapshot.getValue(Users::class.java)
                    if (provider != null)
                        database
                            .child("Users")
                            .child(booking.client!!.clientId!!)
                            .get()
                            .addOnSuccessListener { companySnapshot ->
                                if (companySnapshot.exists()) {
                                    val client = companySnapshot.getValue(Users::class.java)
                                    setUpItemView(booking, holder, position, provider, client)
                                }
                            }
                }
            }

    }

    /**
     * Completes a row from the lookup results. The position parameter is not read.
     */
    fun setUpItemView(booking: Booking, holder: Holder, position: Int, provider: Any?, client: Users?) {
        // Identity check: suppose a row is bound to booking A, then recycled for booking B before
        // A's reads return. A's callback then finds tag B and exits without touching the row.
        if (holder.itemView.tag !== booking) return
        holder.orderTitle.text = "Appointment booking for ${booking.services!![0].serviceTitle}"
        // When the signed-in user is the client, this shows the provider; otherwise it shows the
        // client. In both cases the e-mail is preferred and the full name is the fallback. The
        // "Client:"/"Provider:" texts set below overwrite this text afterwards.
        holder.orderClient.text = if(booking.client!!.clientId == firebaseUser!!.uid) getProviderName(provider) else {
            // Only this branch dereferences client, so a client record that deserialises to null
            // throws here.
            if(client!!.primaryEmail.isNullOrEmpty()) "${client!!.firstName} ${client!!.surName}"
            else "${client!!.primaryEmail}"
        }
        // The pattern gives 12-hour time with AM/PM, then day, short month and year.
        // Locale.ENGLISH keeps month names and AM/PM in English whatever the device language.
        val format = SimpleDateFormat("hh:mm a, dd MMM yyyy", Locale.ENGLISH)
        format.timeZone = TimeZone.getDefault()
        val whenDate = BookingConfirmation.createWhenCal(booking, null)
        holder.orderDate.text = "${format.format(whenDate.time)}"

        var providerName = ""
        var clientName = ""

        // StaffMember and Users spell their name fields differently (firstname/surname versus
        // firstName/surName). That is why each type is read separately.
        if (provider != null) {
            providerName = if (provider is StaffMember) "${provider.firstname} ${provider.surname}"
            else                                        "${(provider as Users).firstName} ${(provider as Users).surName}"
        }
        if (client != null) {
            clientName = "${client!!.firstName} ${client!!.surName}"
        }

        // If the signed-in user is the booking's client, the badge names the provider. Otherwise
        // the badge names the client and the second line names the provider.
        if (booking.client!!.clientId == firebaseUser.uid) {
            holder.orderType.setBackgroundResource(R.color.white)
            holder.orderType.text = "Provider: $providerName"
            holder.orderClient.text = "Client:  $clientName"
        }else{
            holder.orderType.setBackgroundResource(R.color.white)
            holder.orderType.text = "Client:  $clientName"
            holder.orderClient.text = "Provider:  $providerName"
        }
        // One listener serves the whole row, the title and the arrow. The booking is passed under
        // the "clientBooking" extra, and the cast throws if Booking is not Serializable.
        val listener = View.OnClickListener {
            val intent = Intent(context, ViewBooking::class.java)
            intent.putExtra("clientBooking", booking as Serializable)
            context.startActivity(intent)
        }

        holder.itemView.setOnClickListener(listener)
        holder.orderTitle.setOnClickListener(listener)
        holder.orderArrow.setOnClickListener(listener)

    }



    override fun getItemCount(): Int {
        // Rows map one-to-one to bookingList positions.
        return bookingList.size
    }

    /**
     * Prefers the e-mail and falls back to the full name. It returns an empty string for null or
     * any other type.
     */
    private fun getProviderName(provider: Any?): String {
        if(provider is StaffMember) {
            return if (provider.primaryEmail.isNullOrEmpty())
                "${provider.firstname} ${provider.surname}"
            else
                "${provider.primaryEmail}"
        }
        if(provider is Users) {
            return if (provider.primaryEmail.isNullOrEmpty())
                "${provider.firstName} ${provider.surName}"
            else
                "${provider.primaryEmail}"
        }
        return ""
    }
    /**
     * Returns the profile field of either provider type, or an empty string otherwise.
     */
    private fun getProviderImg(provider: Any?): String {
        if(provider is StaffMember) {
            return provider.profile
        }
        if(provider is Users) {
            return provider.profile
        }
        return ""
    }


}
