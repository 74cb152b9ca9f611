/*
 * Registers the signed-in user in the Realtime Database UserDirectory node when the snapshot being
 * listened to has no data; if data already exists, nothing is written. Name, phone reference and
 * optional email come from the constructor, while the user id is read from the activity at write
 * time.
 */
package `in`.brileren.latomapp

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.Calendar
import kotlin.jvm.internal.Ref

class UserDirectoryListener : ValueEventListener{
    private val activity: MainActivity;
    private val phoneNumber: Ref.ObjectRef<String>;
    private val firstNm:String
    private val surNm:String
    private  val email:String?
    constructor(activity: MainActivity, phoneNumber: Ref.ObjectRef<String>, firstNm:String, surNm:String, email:String?){
        this.activity = activity;
        this.phoneNumber = phoneNumber
        this.firstNm = firstNm
        this.surNm = surNm
        this.email = email

    }
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (!dataSnapshot.exists()) {
            // push generates a unique key on the device without a network call; the same key
            // becomes both the record's id and its node name.
            var usrDirId = FirebaseDatabase.getInstance().reference.child("UserDirectory").push().key;
            var usrDirRecord = HashMap<String, Any>()
            usrDirRecord["id"] = usrDirId!!
            usrDirRecord["userId"] = activity.firebaseUser!!.uid.toString()
            usrDirRecord["phoneNo"] = phoneNumber.element.toString()
            // First and last names are joined with one space, so Ana and Ray become Ana Ray.
            usrDirRecord["name"] = firstNm + " " + surNm;
            usrDirRecord["timestamp"] = Calendar.getInstance().timeInMillis
            // Email is left out entirely when null or empty rather than stored blank.
            if (!email.isNullOrEmpty()) {
                usrDirRecord["email"] = email
            }
            FirebaseDatabase.getInstance().reference.child("UserDirectory")
                .child(usrDirId.toString())
                .setValue(usrDirRecord).addOnSuccessListener { UserDirectoryLogHandler(it) }
                .addOnFailureListener { exception -> Log.i("user directory", exception.message.toString()) }
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {

    }


}
