/*
 * Shows a company's services as RecyclerView rows and turns each row's controls into booking,
 * viewing or sharing that service. onBindViewHolder fills the plain text at once, then starts
 * Realtime Database reads for the currency and the rating. The target views are tagged with their
 * item, so a late result is dropped once the recycled row shows another service. The duration text
 * comes from getHrsMins, which writes the shared fields durhrs and durmins that the binder reads
 * straight after. Sharing goes to the companion's generateDynamicLink, which builds a long link,
 * shortens it with Firebase Dynamic Links and then offers copy, QR or PDF options in a dialog.
 */
package `in`.brileren.latomapp.Companies.Adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.Data.CompanyStaffAnalytic
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.SelectServiceProvider
import `in`.brileren.latomapp.Companies.ui.downloadServiceQRpdf
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Data.Location
import `in`.brileren.latomapp.Services.ui.AddLocation
import `in`.brileren.latomapp.Services.ui.ClientCustomLocation
import `in`.brileren.latomapp.Services.ui.ViewService
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.Utilities.CustomProgressBar

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Base64

import org.json.JSONObject

/**
 * servicesList must be non-null, since getItemCount and onBindViewHolder dereference it with !!. A
 * non-null provider makes booking skip provider selection and counts each Book tap in analytics. A
 * non-null currentUserStaffMember hides the Book button. context must be an Activity for sharing,
 * because generateDynamicLink casts it.
 */
public class CompanyServicesAdapter(private val context:Context, private val servicesList: List<UserServices>?, private val provider:StaffMember?,
        private var currentUserStaffMember:StaffMember?, private var company:Company,) :
    RecyclerView.Adapter<CompanyServicesAdapter.Holder>() {
    private var descStatus: Boolean = false
    /**
     * durhrs and durmins are scratch results of getHrsMins shared by all rows. They are only
     * meaningful right after that call within the same bind.
     */
    private var durhrs: Int = 0
    private var durmins: Int = 0

    /**
     * Caches the child views of one serviceslayout row, so binding does not repeat findViewById.
     */
    class Holder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.serviceListTitle)
        val serviceBook: TextView = itemView.findViewById(R.id.serviceBook)
        val serviceDescDur: TextView = itemView.findViewById(R.id.serviceDescDur)
        val serviceLoca: TextView = itemView.findViewById(R.id.serviceLoca)
        val serviceDetails: RelativeLayout = itemView.findViewById(R.id.serviceDetails)
        val serviceList: RelativeLayout = itemView.findViewById(R.id.serviceList)
        val ratingBar: RatingBar= itemView.findViewById(R.id.ratingBar)
        val shareService: TextView = itemView.findViewById(R.id.shareTxt)
        val servicePrice: TextView = itemView.findViewById(R.id.servicePrice)
        val servImagePro: ImageView = itemView.findViewById(R.id.servImagePro)

    }

    private fun displayDur(servDuration: Int): String {
        var durdisp = "0 mins"
        if (servDuration != 0) {
            if (servDuration < 60) {
                durdisp = "$servDuration mins"

            } else {
                val hrs = (servDuration / 60)

                if (hrs <= 24) {
                    val mins = servDuration - (hrs * 60)
                    if(hrs > 1){
                        durdisp = "$hrs hrs$mins mins"
                    }
                    else
                        durdisp = "$hrs hr$mins mins"

                }
            }
        }
        return durdisp
    }

    /**
     * Splits a duration in minutes into whole hours and leftover minutes and stores them in durhrs
     * and durmins instead of returning them. For example, 135 gives 2 and 15, 45 gives 0 and 45,
     * and 0 gives 0 and 0.
     */
    private fun getHrsMins(servDuration: Int) {
        if (servDuration != 0) {
            if (servDuration < 60) {
                durmins = servDuration
                durhrs = 0
            } else {
                val hrs = (servDuration / 60)
                durhrs = hrs
                val mins = servDuration - (hrs * 60)
                durmins = mins
            }
        } else {
            durhrs = 0
            durmins = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        var itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.serviceslayout, parent, false)

        return Holder(
            itemView
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A one-item list, so the booking screens, which take a list of selected services, receive
        // just this row's service.
        val item = servicesList!![position]
        val servicesForQr = ArrayList<UserServices>()
        servicesForQr.add(item)
        holder.title.text = item.getserviceTitle()
        holder.serviceLoca.text = item.getserviceType()
        // The tag records which service this view currently shows; the async price callbacks
        // compare it by identity before writing.
        holder.servicePrice.tag = item
        // A null price, or one whose text is exactly "0", shows Free. Any other price is cleared
        // first, so a recycled row does not keep the previous service's price while the currency
        // loads. The final text is currency then price, as in "<currValue> 250".
        if(item.getprice() != null && item.getprice().toString() != "0") {
            holder.servicePrice.text = ""
            if (company != null) {
                // The company's invoice details snapshot is mapped onto User only to read its
                // currValue.
                val collectionRef =
                    FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                        .child(company!!.companyID.toString())
                // The price is set asynchronously; the result is ignored if the holder has been
                // recycled for another service by then.
                collectionRef.get().addOnSuccessListener {
                    if (it.exists() && holder.servicePrice.tag === item) {
                        val data = it.getValue(User::class.java)
                        if (data != null) {
                            holder.servicePrice.text =
                                "${data.currValue} ${item.getprice()}"
                        }
                    }
                }
            } else {
                val collectionRef =
                    FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                        .child(item.getserviceProviderId()?.keys?.firstOrNull().toString())
                collectionRef.get().addOnSuccessListener {
                    if (it.exists() && holder.servicePrice.tag === item) {
                        val data = it.getValue(User::class.java)
                        if (data != null) {
                            holder.servicePrice.text =
                                "${data.currValue} ${item.getprice()}"
                        }
                    }
                }
            }
        }
        else{
            holder.servicePrice.text = "Free"
        }
        // A null or empty image URL loads the bundled services icon. Otherwise the URL is loaded
        // with that icon as placeholder and the corporate icon on error. fit() and centerCrop()
        // scale to the ImageView's measured size.
        if(item.getserviceImg() == null || item.getserviceImg()!!.length == 0){
            Picasso.get()
                .load(R.drawable.ic_services_24)
                .placeholder(R.drawable.ic_services_24)
                .fit()
                .centerCrop()
                .error(R.drawable.ic_services_24)
                .into(holder.servImagePro)
        }
        else{
            Picasso.get()
                .load(item.getserviceImg())
                .placeholder(R.drawable.ic_services_24)
                .fit()
                .centerCrop()
                .error(R.drawable.ic_baseline_corporate_fare_24)
                .into(holder.servImagePro)
        }
        // getduration() must be non-null. Its value is split into durhrs and durmins, and the
        // branches below pick singular or plural units: 0 shows nothing, 1 shows "1 min", 60 "1
        // hr", 61 "1 hr 1 min" and 125 "2 hrs 5 mins".
        getHrsMins(item.getduration()!!.toInt())

        if(durhrs == 0 && durmins == 0){
            holder.serviceDescDur.text = ""
        }
        else if(durhrs == 0){
            if(durmins == 1)
                holder.serviceDescDur.text = "$durmins min"
            else
                holder.serviceDescDur.text = "$durmins mins"
        }
        else if(durhrs > 1){
            if(durmins == 0){
                holder.serviceDescDur.text = "$durhrs hrs"
            }
            else if(durmins == 1)
                holder.serviceDescDur.text = "$durhrs hrs $durmins min"
            else
                holder.serviceDescDur.text = "$durhrs hrs $durmins mins"
        }
        else if(durhrs == 1){
            if(durmins == 0){
                holder.serviceDescDur.text = "$durhrs hr"
            }
            else if(durmins == 1)
                holder.serviceDescDur.text = "$durhrs hr $durmins min"
            else
                holder.serviceDescDur.text = "$durhrs hr $durmins mins"
        }
        // Visibility is set in both cases because rows are recycled and would otherwise keep the
        // previous row's state.
        if(currentUserStaffMember != null){
            holder.serviceBook.visibility = View.GONE
        }
        else{
            holder.serviceBook.visibility = View.VISIBLE
        }

        // The rating bar is cleared, then filled asynchronously.
        holder.ratingBar.rating = 0f
        // getserviceId() must be non-null, since it keys the rating read and the bar's tag.
        getServiceRatings(holder.ratingBar, item.getserviceId()!!)

        holder.serviceBook.setOnClickListener {
            if(provider != null) {
                // With a known provider, every Book tap first bumps that staff member's analytics;
                // the provider's companyId and userId must be non-null.
                addBookInitiatedCount(
                    provider.companyId!!.toString(),
                    provider.userId!!.toString()
                )
            }
            // With a provider and a non-empty location id, the Firestore location document decides
            // the next screen. The second location type goes to ClientCustomLocation with the
            // Location object. Other types go to BookingDateSelect, and the first type also passes
            // its address as offlineLocation. A missing document or failed read only shows a
            // toast.
            if(provider != null && item.serviceLocation != null && item.serviceLocation!!.length != 0){
                FirebaseFirestore.getInstance().collection("Locations").document(item.serviceLocation!!).get().addOnSuccessListener {
                    if(it.exists()){
                        val locData = it.toObject(Location::class.java)
                        if(locData != null){
                            if(locData.locType.equals(AddLocation.LOC_TYPES[1])){
                                val intent = Intent(context, ClientCustomLocation::class.java)
                                intent.putExtra("selectedServices", servicesForQr)
                                if (provider != null)
                                    intent.putExtra("serviceProvider", provider)
                                intent.putExtra("serviceLocation", locData)
                                context.startActivity(intent)
                            }
                            else {
                                var intent: Intent
                                if (provider == null)
                                    intent = Intent(context, SelectServiceProvider::class.java)
                                else
                                    intent = Intent(context, BookingDateSelect::class.java)
                                if (locData.locType.equals(AddLocation.LOC_TYPES[0])) {
                                    intent.putExtra("offlineLocation", locData.address)
                                }
                                intent.putExtra("selectedServices", servicesForQr)
                                if (provider != null)
                                    intent.putExtra("serviceProvider", provider)
                                context.startActivity(intent)
                            }
                        }
                    } else{
                        Toast.makeText(context,"Invalid service, please try again later...", Toast.LENGTH_LONG).show()
                    }
                }.addOnFailureListener {
                    Toast.makeText(context, "Could not load service location data, try again later...", Toast.LENGTH_LONG).show()
                    Log.i("service loc error",it.message.toString())
                }
            }
            else {
                // Without a location to check, a missing provider sends the user to
                // SelectServiceProvider to pick one, while a known provider goes straight to date
                // selection.
                var intent: Intent
                if (provider == null)
                    intent = Intent(context, SelectServiceProvider::class.java)
                else
                    intent = Intent(context, BookingDateSelect::class.java)
                intent.putExtra("selectedServices", servicesForQr)
                if (provider != null)
                    intent.putExtra("serviceProvider", provider)
                context.startActivity(intent)
            }
        }
        holder.shareService.setOnClickListener {
            // The preview title becomes "<service title> | <company name>". No profile key is set
            // here, so the link preview image stays empty and the PDF screen opens without a logo.
            val data = HashMap<String,String>()
            data["title"] = item.getserviceTitle()?:""
            data["title"] = "${data["title"]} | ${company.companyName}"
            data["description"] = item.getserviceDesc()?:""
            // The link is always built as a company link, never a team-member one. providerId is
            // the provider's user id when there is a provider and the company id otherwise.
            // isSelectProvider is true only with a provider, which makes the path point at that
            // provider's bookings page.
            generateDynamicLink(context,item.getserviceId()!!, true, false, if (provider != null) provider.userId!! else company.companyID!!.toString(), company.companyID!!.toString(), provider != null, company.profileURLLink, data)
        }
        // Tapping the title opens ViewService with the whole service object as the "service"
        // extra.
        holder.title.setOnClickListener{
            val intent = Intent(context, ViewService::class.java)
            intent.putExtra("service", item)
            context.startActivity(intent)
        }

    }

    /**
     * Reads, then writes back, the staff member's node under the company's analytics. An existing
     * record gets initiatedBookings raised by one, or left null if it was null, and its value must
     * map to CompanyStaffAnalytic. A missing record is created with totalBookings 1 and the other
     * two counters 0.
     */
    private fun addBookInitiatedCount(coId:String, userId:String){
        val dbRef = FirebaseDatabase.getInstance().reference
        dbRef.child("CompanyAnalytics").
        child(coId).child("staff").child(userId).get().addOnSuccessListener {
            var setData : CompanyStaffAnalytic
            if(it.exists()){
                setData = it.getValue(CompanyStaffAnalytic::class.java)!!
                setData.initiatedBookings = if(setData.initiatedBookings != null)
                    setData.initiatedBookings!! + 1 else null
            } else{
                setData = CompanyStaffAnalytic()
                setData.totalBookings = 1
                setData.initiatedBookings = 0
                setData.totalVisits = 0
            }
            it.ref.setValue(setData).addOnSuccessListener {
                Log.i("company analytics", "updated")
            }
        }
    }

    override fun getItemCount(): Int {
        // Throws if servicesList is null, since !! enforces the non-null precondition.
        return servicesList!!.size
    }

    /**
     * Reads the service's totalRatings and totalRaters from the company's analytics and shows
     * their mean rounded to two decimals. For example, 14 over 3 is 4.666…, which shows as 4.67.
     * Nothing is shown unless both values are positive. The tag equality check drops results for a
     * service the bar no longer shows.
     */
    private fun getServiceRatings(ratingBar:RatingBar, servId:String){
        //get service rating
        val refe = FirebaseDatabase.getInstance().reference.child("CompanyAnalytics")
        var totRaters = 0L
        var totRat:Long = 0L
        ratingBar.tag = servId
        refe.child(company.companyID!!.toString()).child("services")
            .child(servId).get().addOnSuccessListener {
                if(it.exists() && ratingBar.tag == servId){
                    // A missing child counts as 0; present values are cast to Long.
                    totRaters = (it.child("totalRaters").value?: 0L) as Long
                    totRat = (it.child("totalRatings").value?: 0L) as Long
                    if(totRat > 0 && totRaters > 0) {
                        val rating = (totRat.toDouble() / totRaters)
                        ratingBar.rating = (Math.round(rating * 100.0) / 100.0).toFloat()
                    }
                }
                else{
                    Log.i("data", "no data")
                }
            }
    }



    companion object{
        /**
         * Picasso holds a Target only weakly, so the anonymous target for the PDF logo is kept
         * here until its callback runs; each new load replaces it.
         */
        private var pdfLogoTarget: com.squareup.picasso.Target? = null
        /**
         * context must be an Activity: it is cast for the progress dialog's fragment manager, the
         * task listener's scope and the dialog inflaters. Builds the web link, wraps it in a
         * redirect URL and then a long dynamic link, and asks Firebase Dynamic Links to shorten
         * it. On success, a dialog offers to share the short link as text, show it as a QR code or
         * open the QR PDF screen. The progress dialog is dismissed on success, on failure and when
         * an exception is thrown.
         */
        public fun generateDynamicLink(context:Context, serviceId:String?, isCompany:Boolean, isTeamMember:Boolean, providerId:String?, companyId: String?, isSelectProvider:Boolean, companyProfileLink:String?, data: HashMap<String, String>){
            val progress = CustomProgressBar.getProgressDialog()
            progress.show((context as Activity).fragmentManager,"Loading, Please wait..")

            try {
                // The web link is the base URL, then co/<profile link>/ for companies, then either
                // profile/bookings/<Base64 provider id> or profile/provider. It ends with a query
                // where service is the Base64 service id and user is the Base64 JSON from
                // getEncodedServiceData.
                var link = CompanyProfile.LIVE_BRILEREN_WEB_URL + if(isCompany){"co/$companyProfileLink/"} else{""}
                val servName = Base64.getEncoder().encodeToString(providerId.toString().toByteArray(StandardCharsets.UTF_8))
                val sName = Base64.getEncoder().encodeToString(serviceId.toString().toByteArray(StandardCharsets.UTF_8))
                link += if(isSelectProvider){"profile/bookings/$servName"} else{"profile/provider"}
                // serviceId must be non-null here because of !!.
                link += "?service=${sName}&user=${getEncodedServiceData(serviceId!!, isCompany, isTeamMember, providerId, companyId)}"
                // The whole web link is URL-encoded to survive as the fallback_url parameter.
                // getLink then encodes that redirect URL again as the link parameter of the long
                // dynamic link.
                val encLink = URLEncoder.encode(link, "UTF-8")
                var rLink =  "https://www.servicehub.example/redirect_links?fallback_url=${encLink}"
                rLink = getLink(rLink, link, data, context)
                // The completion listener is scoped to the Activity, so the Tasks API removes it
                // when that Activity stops.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(Uri.parse(rLink))
                    .buildShortDynamicLink().addOnCompleteListener(context as Activity) {task ->
                        if(task.isSuccessful){
                            val shortLink = task.result!!.shortLink
                            progress.dismissAllowingStateLoss()

                            val builder = AlertDialog.Builder(context).create()
                            val builderInflater = (context as Activity).layoutInflater
                            val dialogViewLink = builderInflater.inflate(R.layout.sharelinkselector, null)
                            val linkselector = dialogViewLink.findViewById<RelativeLayout>(R.id.linkselcopy)
                            val QRView = dialogViewLink.findViewById<RelativeLayout>(R.id.linkQrView)
                            val QRPdf = dialogViewLink.findViewById<RelativeLayout>(R.id.linkQRPdf)
                            builder.setView(dialogViewLink)

                            // The copy option hands the short link to any app accepting plain text
                            // through ACTION_SEND, then closes the options dialog.
                            linkselector.setOnClickListener {
                                val sendIntent = Intent()
                                sendIntent.action = Intent.ACTION_SEND
                                sendIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString())
                                sendIntent.type = "text/plain"
                                context.startActivity(sendIntent)
                                builder.dismiss()
                            }
                            QRView.setOnClickListener {
                                val qrText = shortLink.toString()
                                val hintMap = HashMap<EncodeHintType, Int>()
                                hintMap[EncodeHintType.MARGIN] = 1
                                val qrCodeWriter = QRCodeWriter()
                                // The short link is encoded as a 512 by 512 QR matrix and copied
                                // pixel by pixel into an RGB_565 bitmap, with set modules black
                                // and the rest white. The bitmap is shown in its own dialog, which
                                // closes on an outside tap.
                                val bitMatrix = qrCodeWriter.encode(qrText, BarcodeFormat.QR_CODE, 512, 512)
                                val width = bitMatrix.width
                                val height = bitMatrix.height
                                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                                for (x in 0 until width) {
                                    for (y in 0 until height) {
                                        bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                                    }
                                }
                                val builderQr = AlertDialog.Builder(context).create()
                                val builderQrInflater = (context as Activity).layoutInflater
                                val dialogViewQr = builderQrInflater.inflate(R.layout.qrcodedisplay, null)
                                val proQr = dialogViewQr.findViewById<ImageView>(R.id.proQR)

                                builderQr.setView(dialogViewQr)
                                proQr.setImageBitmap(bmp)

                                builderQr.setCanceledOnTouchOutside(true)
                                builderQr.show()
                                builder.dismiss()
                            }
                            // The PDF screen always receives the short link and the share data. A
                            // logo is added only when data has a non-empty profile entry; that
                            // image is loaded first and saved to the cache before the screen
                            // starts. Without a logo the screen starts at once.
                            QRPdf.setOnClickListener{
                                val qrText = shortLink.toString()
                                var logoUrl = if(data.containsKey("profile")) data["profile"]!! else ""

                                val intent = Intent(context, downloadServiceQRpdf::class.java)
                                intent.putExtra("shortLink",qrText)
                                intent.putExtra("data", data)
                                Log.i("data",logoUrl)
                                if(logoUrl.length != 0){
                                    Toast.makeText(context,"Loading please wait.",Toast.LENGTH_SHORT).show()
                                    val logoUri = Uri.parse(logoUrl)
                                    Log.i("data", logoUri.toString())
                                    try {
                                        Picasso.get().load(logoUri).into(object : com.squareup.picasso.Target{
                                            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                                // A large logo would overflow the intent extras,
                                                // which are limited in size, so it goes to a file
                                                // in the cache and the PDF screen gets its path.
                                                val logoFile = java.io.File(context.cacheDir, "serviceLogo.png")
                                                // Saved as PNG at quality 100. The file name is
                                                // fixed, so each load overwrites the previous logo.
                                                logoFile.outputStream().use { bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it) }
                                                intent.putExtra("profileImage",logoFile.path)
                                                Log.i("bitmap", "loaded")
                                                context.startActivity(intent)
                                            }

                                            // When the logo fails to load, the PDF screen still
                                            // starts, only without the profileImage extra.
                                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                                Log.i("bitmap error",e!!.message.toString())
                                                context.startActivity(intent)
                                                builder.dismiss()
                                            }

                                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                                            }

                                        }.also { pdfLogoTarget = it })
                                    }
                                    catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                else{
                                    context.startActivity(intent)
                                    builder.dismiss()
                                }
                            }
                            // An outside tap closes the options dialog without any action.
                            builder.setCanceledOnTouchOutside(true)
                            builder.show()
                        }
                        else {
                            Toast.makeText(context, "Link could not be generated.", Toast.LENGTH_SHORT).show()
                            progress.dismissAllowingStateLoss()
                        }
                    }.addOnFailureListener {
                        Toast.makeText(context, "Could not generate the url. Please try again later.", Toast.LENGTH_SHORT).show()
                        progress.dismissAllowingStateLoss()
                        Log.i("firebase link err",it.message.toString())
                    }
            }
            catch (e: java.lang.Exception){
                e.printStackTrace()
                progress.dismissAllowingStateLoss()
            }
        }
        /**
         * Packs the link's service context as JSON, with both flags as the strings "true" or
         * "false", and returns it Base64-encoded from UTF-8 bytes. org.json drops a key put with a
         * null value, so a null providerId leaves that key out; companyId is added only when
         * non-empty. For example, service s1, provider p1 and company c1 give
         * {"serviceId":"s1","isCompany":"true","isTeamMember":"false","providerId":"p1","companyId":"c1"}
         * before encoding.
         */
        private fun getEncodedServiceData(serviceId:String, isCompany: Boolean, isTeamMember: Boolean, providerId: String?,  companyId: String?):String{
            val data = JSONObject()
            data.put("serviceId",serviceId)
            data.put("isCompany",isCompany.toString())
            data.put("isTeamMember",isTeamMember.toString())
            data.put("providerId", providerId)
            if(companyId != null && companyId.length != 0)
                data.put("companyId",companyId)
            return Base64.getEncoder().encodeToString(data.toString().toByteArray(StandardCharsets.UTF_8))
        }
        // st, sd and si carry the link preview's title, description and image
        private fun getLink(deepLink:String?, redirectLink:String, data: HashMap<String,String>, context: Context):String{
            // Missing profile, title or description entries become empty preview values. The title
            // gets "'s profile" appended, so "<service> | <company>" is previewed as "<service> |
            // <company>'s profile".
            val image = if(data.containsKey("profile")) data["profile"] else ""
            val title = if(data.containsKey("title")) data["title"] else ""
            var desc: String? = ""
            if(data.containsKey("description")){
                desc = data["description"]
            }
            if(deepLink != null){
                // The long dynamic link carries the URL-encoded redirect URL in its link
                // parameter, followed by the preview parameters.
                var link = "https://links.servicehub.example/?link="
                link += URLEncoder.encode(deepLink, "utf-8")
                // These preview values are URL-encoded before they are appended.
                link += "&st=" + URLEncoder.encode("${title}'s profile", "utf-8")
                link += "&sd=" + URLEncoder.encode("${desc}", "utf-8")
                link += "&si=" + URLEncoder.encode("$image", "utf-8")
                Log.i("link",link)
                return link
            }
            else{
                throw Exception("Invalid deep-link url.")
            }
        }
    }
}
