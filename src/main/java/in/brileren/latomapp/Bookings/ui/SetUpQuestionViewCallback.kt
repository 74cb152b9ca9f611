/*
 * Shows the answers saved on a booking next to the questions of its service. The captured document
 * holds the answers under answer1 to answer3, and the snapshot passed in is turned into a
 * UserServices object that supplies question1 to question3. Each question and answer pair is made
 * visible only when its answer key is present.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R

class SetUpQuestionViewCallback(private val document: DocumentSnapshot, private val viewBooking: ViewBooking) : (DocumentSnapshot) -> Unit {
    override fun invoke(documentSnapshot: DocumentSnapshot) {
        if (documentSnapshot.exists()) {
            val services = documentSnapshot.toObject(UserServices::class.java)!!
            val data: Map<String, Any>? = document.data
            // The details container is shown when the booking document has any field at all, even
            // if none of them is an answer key.
            if (!data.isNullOrEmpty()) {
                val answer1 = viewBooking.findViewById<EditText>(R.id.qn1)
                val question1 = viewBooking.findViewById<TextView>(R.id.qn1text)
                val answer2 = viewBooking.findViewById<EditText>(R.id.qn2)
                val question2 = viewBooking.findViewById<TextView>(R.id.qn2text)
                val answer3 = viewBooking.findViewById<EditText>(R.id.qn3)
                val question3 = viewBooking.findViewById<TextView>(R.id.qn3text)
                viewBooking.findViewById<LinearLayout>(R.id.moreDetailsContainer).visibility = View.VISIBLE
                if (data.containsKey("answer1")) {
                    answer1.visibility = View.VISIBLE
                    question1.visibility = View.VISIBLE
                    // The value goes through toString, so a stored null appears as the word null.
                    answer1.setText(data["answer1"].toString())
                    // question1!! throws when the service lacks this question, so every answer key
                    // needs its matching question.
                    question1.text = services.question1!!
                }
                if (data.containsKey("answer2")) {
                    answer2.visibility = View.VISIBLE
                    question2.visibility = View.VISIBLE
                    answer2.setText(data["answer2"].toString())
                    question2.text = services.question2!!
                }
                if (data.containsKey("answer3")) {
                    answer3.visibility = View.VISIBLE
                    question3.visibility = View.VISIBLE
                    answer3.setText(data["answer3"].toString())
                    question3.text = services.question3!!
                }
            }
        }
    }
}
