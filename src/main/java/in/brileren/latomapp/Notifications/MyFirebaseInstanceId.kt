/*
 * Stores each new messaging token under Tokens/<uid> in the realtime database, wrapped as a Token,
 * but only while a user is signed in.
 */
package `in`.brileren.latomapp.Notifications

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseInstanceId : FirebaseMessagingService(){



        override fun onNewToken(p0:String){
        super.onNewToken(p0)
        val firebaseUser =FirebaseAuth.getInstance().currentUser
        val refreshToken = FirebaseMessaging.getInstance().token
        if (firebaseUser != null){

            updateToken(refreshToken,p0)
        }

    }

    private fun updateToken(refreshToken: Task<String>?, s: String) {
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        val ref = FirebaseDatabase.getInstance().reference.child("Tokens")
        // The !! relies on onNewToken's signed-in check; setValue replaces any earlier token
        // stored for that uid.
        ref .child(firebaseUser!!.uid).setValue(Token(s))
    }

}
