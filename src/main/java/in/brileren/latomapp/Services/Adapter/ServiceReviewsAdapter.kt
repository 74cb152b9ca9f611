/*
 * Renders service ratings, showing each review's text and star value and fetching the reviewer's
 * profile picture from the UserDirectory node of the Firebase Realtime Database. Binding fills the
 * text and rating fields at once, then starts one asynchronous query per bound row. The picture is
 * set later, in the success callback, on the holder captured at bind time.
 */
package `in`.brileren.latomapp.Services.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.database.FirebaseDatabase
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.FireBaseDataStrct.UserDirectory
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.RatingReview.Data.ServiceRatings

class ServiceReviewsAdapter(
    private val context: Context,
    private val ratingsList: List<ServiceRatings>, private val service: UserServices
) : RecyclerView.Adapter<ServiceReviewsAdapter.Holder>() {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ratingTitle: TextView = itemView.findViewById(R.id.ratingTitle)
        val ratingImage: ShapeableImageView = itemView.findViewById(R.id.ratingImage)
        val ratingDesc: TextView = itemView.findViewById(R.id.ratingDesc)
        val ratingtime: TextView = itemView.findViewById(R.id.ratingtime)
        val ratingVal: RatingBar = itemView.findViewById(R.id.ratingVal)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.ratingslayout, parent, false)

        return Holder(view)
    }


    /**
     * Binding queries UserDirectory for children whose userId equals the review's clientId. The
     * query has no limit, so every match is downloaded even though the callback reads only the
     * first.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = ratingsList[position]

        holder.ratingDesc.setText(item.getreview())
        // The rating bar takes a Float, so a rating of 4 becomes 4.0 stars. A null rating leaves
        // the bar's current value as it is.
        if (item.getratings() != null) {
            holder.ratingVal.rating = item.getratings()!!.toFloat()
        }
        // Load the reviewer's profile picture from the user directory
        FirebaseDatabase.getInstance().reference.child("UserDirectory")
            .orderByChild("userId").equalTo(item.getclientId()).get()
            .addOnSuccessListener { listSnapshot ->
                if (listSnapshot != null) {
                    // An orderByChild/equalTo query returns a parent snapshot of matching children
                    // rather than one record, so the first matching child is read.
                    val directory = listSnapshot.children.firstOrNull()?.getValue(UserDirectory::class.java)
                    // This is true when no directory entry matched or its profileLink is null or
                    // empty. In either case the default user icon is shown.
                    if (directory?.getprofileLink().isNullOrEmpty()) {
                        Picasso.get().load(R.drawable.defusericon)
                            .placeholder(R.drawable.defusericon).fit().centerCrop()
                            .into(holder.ratingImage)

                    } else {
                        if (holder.ratingImage != null) {
                            // Loads the reviewer's profile link into the image view, showing the
                            // default icon as a placeholder while it downloads.
                            Picasso.get().load(directory?.getprofileLink())
                                .placeholder(R.drawable.defusericon).fit().centerCrop()
                                .into(holder.ratingImage)
                        }
                    }
                }

            }

    }

    override fun getItemCount(): Int {
        return ratingsList.size
    }
}
