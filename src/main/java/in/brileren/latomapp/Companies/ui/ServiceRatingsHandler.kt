/*
 * Shows a service's average rating on a RatingBar, using the snapshot's totalRatings and
 * totalRaters counts. The bar is left unchanged when either count is zero or missing.
 */
package `in`.brileren.latomapp.Companies.ui

import android.util.Log
import android.widget.RatingBar
import com.google.firebase.database.DataSnapshot

internal class ServiceRatingsHandler(private val ratingBar: RatingBar): (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        if(snapshot.exists()){
            val totalRaters = snapshot.child("totalRaters").value as Long?
            val tr = totalRaters?: 0L

            val totalRetings = snapshot.child("totalRatings").value as Long?
            val trs = totalRetings ?: 0L

            if(trs > 0){
                if (tr > 0){
                    // Rounds the mean to two decimals: 17 over 3 raters scales to 566.67, rounds
                    // to 567, and gives 5.67.
                    val calc = (trs.toDouble() / tr) * 100.0
                    val result = Math.round(calc).toDouble() / 100.0
                    ratingBar.rating = result.toFloat()
                }
            }
        }else{
            Log.i("data", "no data")
        }
    }
}
