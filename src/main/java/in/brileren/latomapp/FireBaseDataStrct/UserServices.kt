/*
 * Holds one service listing as a Java-serializable record that is filled either by one of three
 * constructors or one setter at a time. The constructors leave different fields set: the
 * no-argument one fills defaults, the six-argument one nulls the booking, display, price and
 * status fields, and the long one fills provider, category and pricing details but leaves status
 * at its initial ACTIVE value. Some setters reject null with a NullPointerException while others
 * store or replace it, so the setter chosen decides how a missing value behaves. Type and status
 * values come from the two companion arrays.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

import java.io.Serializable

class UserServices : Serializable {
    @JvmField var serviceId: String = ""
    var serviceImg: String = ""
    var serviceTitle: String = ""
    var serviceDesc : String? = ""
    @JvmField var updatedAt : Long? = null
    var price : Long? =0
    var duration : String= ""
    @JvmField var question1 : String? = null
    @JvmField var question2 : String? = null
    @JvmField var question3 : String? = null
    @JvmField var serviceLocation : String? = null
    var serviceCity : String? = null
    private  var serviceCountry : String? = null
    private var serviceCatId : String? = null
    private var bookService : Boolean? = false
    private var enableCoupon : Boolean? = null
    private var displayService : Boolean? = false
    var serviceProviderId : Map<String,Any>?=null
    /**
     * Defaults to SERVICE_TYPE[1], "Offline"; index 0 is "Online" and index 2 is "Custom".
     */
    var serviceType : String = SERVICE_TYPE[1]
    private var serviceTag: String? = null
    private var serviceIndustry: String? = null
    private  var serviceOther: String? = null
    /**
     * Starts as SERVICE_STATUS[0], "ACTIVE"; property initializers run before every constructor
     * body, so a constructor that doesn't assign status keeps this value.
     */
    var status: String? = SERVICE_STATUS[0]
    @JvmField var companyID: Long? = null

    constructor() {
        serviceId = ""
        serviceImg = ""
        serviceTitle = ""
        serviceDesc = ""
        price = 0L
        duration = ""
        bookService = false
        displayService = false
        serviceType = SERVICE_TYPE[1]
        status = SERVICE_STATUS[0]
    }

    /**
     * duration and serviceType are declared nullable but are forced with !!, so passing null for
     * either throws NullPointerException; serviceImg keeps its empty initial value.
     */
    constructor(serviceId: String, serviceTitle: String, serviceDesc: String,serviceLocation : String? ,serviceType: String? , duration: String?){
        this.serviceId = serviceId
        this.serviceTitle = serviceTitle
        this.serviceDesc= serviceDesc
        this.serviceLocation = serviceLocation
        this.duration = duration!!
        this.serviceType = serviceType!!
        // These four are nulled after the initializers have run, which replaces false, 0 and
        // ACTIVE with absent values.
        this.bookService = null
        this.displayService = null
        this.price = null
        this.status = null
    }
    /**
     * status is not assigned here, so it stays ACTIVE, while serviceLocation, serviceCity,
     * serviceCountry and companyID stay null.
     */
    constructor(
        serviceProviderId: Map<String, Any>,
        serviceId: String,
        serviceCatId: String,
        serviceImg: String,
        serviceTitle: String,
        serviceTag : String,
        serviceIndustry : String,
        serviceDesc : String,
        serviceOther : String?,
        price: Long,
        enableCoupon: Boolean,
        duration: String,
        bookService: Boolean,
        displayService: Boolean,
        serviceType: String
    ) {
        this.serviceProviderId = serviceProviderId
        this.serviceId = serviceId
        this.serviceImg = serviceImg
        this.serviceCatId = serviceCatId
        this.serviceTitle = serviceTitle
        this.serviceTag = serviceTag
        this.price = price
        this.enableCoupon = enableCoupon
        this.duration = duration
        this.bookService = bookService
        this.displayService = displayService
        this.serviceType = serviceType
        this.serviceIndustry = serviceIndustry
        this.serviceDesc = serviceDesc
        this.serviceOther = serviceOther
    }

    fun getserviceId(): String {
        return serviceId
    }

    fun setServiceId(serviceId: String?){
        this.serviceId = serviceId!!
    }

    fun getserviceImg(): String {
        return serviceImg
    }

    fun setserviceImg(serviceImg: String?){
        this.serviceImg = serviceImg!!
    }

    fun getenableCoupon(): Boolean? {
        return enableCoupon
    }

    /**
     * A null argument is stored as false, so after this call enableCoupon is never null; only the
     * first two constructors leave it null.
     */
    fun setenableCoupon(enableCoupon: Boolean?){
        this.enableCoupon = enableCoupon ?: false
    }

    fun getserviceCatId(): String? {
        return serviceCatId
    }

    fun setserviceCatId(serviceCatId: String?){
        this.serviceCatId = serviceCatId
    }

    fun getserviceProviderId(): Map<String,Any>? {
        return serviceProviderId
    }

    /**
     * Null is stored as null, and any Map passes the cast without any check of its key or value
     * types, because the generic types are erased; anything else, such as a String id, raises the
     * exception caught below.
     */
    fun setserviceProviderId(serviceProviderId: Any?){
        try {
            this.serviceProviderId = serviceProviderId  as Map<String, Any>?
        }
        catch (e : Exception){
            // A non-map value is stored as a single key flagged true
            val result: MutableMap<String, Any> = LinkedHashMap()
            result[serviceProviderId.toString()] = true
            this.serviceProviderId = result

        }
    }
    fun getduration(): String {
        return duration
    }

    /**
     * Any value becomes text: 45 becomes "45", and null becomes the string "null", because
     * Kotlin's toString on a null receiver returns it.
     */
    fun setduration(duration: Any?){
        this.duration = duration.toString()
    }

    fun getserviceTitle(): String {
        return serviceTitle
    }

    fun setserviceTitle(serviceTitle: String?){
        this.serviceTitle = serviceTitle!!
    }

    fun getprice(): Long? {
        return price
    }

    /**
     * This setter throws NullPointerException on null even though the field itself is nullable.
     */
    fun setprice(price: Long?){
        this.price = price!!
    }

    fun getserviceTag(): String? {
        return serviceTag
    }

    fun setserviceTag(serviceTag: String?){
        this.serviceTag = serviceTag
    }

    fun getserviceIndustry(): String? {
        return serviceIndustry
    }

    fun setserviceIndustry(serviceIndustry: String?){
        this.serviceIndustry = serviceIndustry
    }

    fun getserviceDesc(): String? {
        return serviceDesc
    }

    fun setserviceDesc(serviceDesc: String?){
        this.serviceDesc = serviceDesc
    }

    fun getserviceOther(): String? {
        return serviceOther
    }

    /**
     * Sets serviceType despite the spelling of its name; the parameter is non-null, so no check is
     * needed.
     */
    fun setserviceStype(serviceType: String){
        this.serviceType = serviceType
    }

    fun getserviceType(): String {
        return serviceType
    }

    fun setserviceOther(serviceOther: String?){
        this.serviceOther = serviceOther
    }

    fun getbookService(): Boolean? {
        return bookService
    }

    fun setbookService(bookService: Boolean?){
        this.bookService = bookService
    }

    fun getdisplayService(): Boolean? {
        return displayService
    }

    /**
     * Unlike setbookService, this setter throws NullPointerException on a null argument.
     */
    fun setdisplayService(displayService: Boolean?){
        this.displayService = displayService!!
    }
    
    companion object {
         /**
          * Index 0 is the starting status.
          */
         val SERVICE_STATUS = arrayOf(
             "ACTIVE",
             "ARCHIVED"
         )
        val SERVICE_TYPE = arrayOf(
            "Online",
            "Offline",
            "Custom"
        )
    }

    fun getServiceCountry(): String?{
        return serviceCountry
    }
    fun setServiceCountry(serviceCounrty: String?){
        this.serviceCountry = serviceCounrty
    }


    // Getter and setter forms of the public fields, and the names some callers read them by.
    fun getQuestion1(): String? = question1
    fun getQuestion2(): String? = question2
    fun getQuestion3(): String? = question3
    fun getServiceLocation(): String? = serviceLocation
    fun setCompanyID(companyID: Long?) { this.companyID = companyID }
    fun setUpdatedAt(updatedAt: Long?) { this.updatedAt = updatedAt }
    /**
     * These are read-only aliases: serviceName and service both return serviceTitle and
     * description returns serviceDesc, so they follow any change to those fields.
     */
    val serviceName: String get() = serviceTitle
    val service: String get() = serviceTitle
    val description: String? get() = serviceDesc
}
