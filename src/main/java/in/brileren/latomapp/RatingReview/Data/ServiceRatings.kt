/*
 * Holds one review of a service: a star rating, a title and body text, the ids of the reviewing
 * client, provider, service, company and booking, and created and updated timestamps. The full
 * constructor fills every field at once. The no-argument constructor starts the four non-null ids
 * as empty strings and leaves the rest null, to be filled through the setters. Being Serializable
 * lets the object travel as an Intent extra, which is how MyReview receives a review to edit
 * before writing it to Firestore.
 */
package `in`.brileren.latomapp.RatingReview.Data

import java.io.Serializable

class ServiceRatings : Serializable {
    /**
     * Has no initializer, so each constructor must assign it before anything else reads it.
     */
    private var reviewId: String
    private var providerId: String = ""
    private var serviceId: String = ""
    private var bookingId: String = ""
    /**
     * Stays null until a value is supplied; readers such as MyReview treat null as zero stars.
     */
    private var ratings: Int? = null
    private var clientId: String? = null
    private var review: String? = null
    private var createdAt: String? = null
    private var updatedAt: String? = null
    private var companyId: String? = null
    private var title: String? = null

    /**
     * Every argument is non-null here, so an object built this way starts with no null fields;
     * ratings is boxed into the nullable Int field.
     */
    constructor(
        reviewId: String,
        ratings: Int,
        review: String,
        createdAt: String,
        updatedAt: String,
        clientId: String,
        providerId: String,
        serviceId: String,
        companyId: String,
        bookingId: String,
        title: String
    ) {
        this.reviewId = reviewId
        this.ratings = ratings
        this.clientId = clientId
        this.review = review
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.providerId = providerId
        this.serviceId = serviceId
        this.companyId = companyId
        this.bookingId = bookingId
        this.title = title
    }

    /**
     * Only the four non-null String ids need values here; ratings, clientId, review, timestamps,
     * companyId and title stay null.
     */
    constructor() {
        this.reviewId = ""
        this.providerId = ""
        this.serviceId = ""
        this.bookingId = ""
    }

    fun gettitle(): String? {
        return title
    }

    fun settitle(title: String?) {
        // The !! throws NullPointerException on a null argument, so title can read back as null
        // only if it was never set; setclientId, setreview and setcompanyId behave the same way.
        this.title = title!!
    }

    fun getreviewId(): String {
        return reviewId
    }

    fun setreviewId(reviewId: String) {
        this.reviewId = reviewId
    }

    fun getratings(): Int? {
        return ratings
    }

    fun setratings(ratings: Int?) {
        this.ratings = ratings
    }

    fun getclientId(): String? {
        return clientId
    }

    fun setclientId(clientId: String?) {
        this.clientId = clientId!!
    }

    fun getcreatedAt(): String? {
        return createdAt
    }

    fun setcreatedAt(createdAt: String) {
        this.createdAt = createdAt
    }

    fun getupdatedAt(): String? {
        return updatedAt
    }

    fun setupdatedAt(updatedAt: String) {
        this.updatedAt = updatedAt
    }

    fun getreview(): String? {
        return review
    }

    fun setreview(review: String?) {
        this.review = review!!
    }

    fun getbookingId(): String {
        return bookingId
    }

    fun setbookingId(bookingId: String) {
        this.bookingId = bookingId
    }

    fun getcompanyId(): String? {
        return companyId
    }

    fun setcompanyId(companyId: String?) {
        this.companyId = companyId!!
    }

    fun getserviceId(): String {
        return serviceId
    }

    fun setserviceId(serviceId: String) {
        this.serviceId = serviceId
    }

    fun getproviderId(): String {
        return providerId
    }

    fun setproviderId(providerId: String) {
        this.providerId = providerId
    }
}
