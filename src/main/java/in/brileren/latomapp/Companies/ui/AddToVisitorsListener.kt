package `in`.brileren.latomapp.Companies.ui

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import `in`.brileren.latomapp.Users.Data.Visitor

//listener to add host and visitor users to profiles visits
internal class AddToVisitorsListener(private val hostId: String, private val ref: DatabaseReference, private val visitorData: HashMap<String,Any>): ValueEventListener {

    /**
     * An empty or missing node skips the cap check and writes the visitor directly.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        if(snapshot.exists()){
            //keeps at most 5 visitors: the last one is removed before the new visitor is added
            val visitorsList = ArrayList<Visitor>()
            Log.i("child", snapshot.key.toString())
            for(child in snapshot.children){
                Log.i("child",child.value.toString())
                val data = child.getValue(Visitor::class.java)!!
                visitorsList.add(data)
            }
            // Five or more stored visitors means the child that iterates last is deleted first,
            // and the new visitor is written only after that delete succeeds.
            if (visitorsList.size >= 5){
                //removes the last visitor if visitors are greater than 4
                val visitor = visitorsList[visitorsList.size - 1]
                // If this delete fails, the new visitor is never written.
                val task = FirebaseDatabase.getInstance().reference.child("ProfileVisits").child(hostId).child(visitor.visitorId).setValue(null)
                task.addOnSuccessListener {
                    //add visitor
                    ref.setValue(visitorData)
                }
            }else{
                ref.setValue(visitorData)
            }
        }else{
            ref.setValue(visitorData)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        TODO("Not yet implemented")
    }
}
