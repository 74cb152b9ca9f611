/*
 * Records a profile the user visited while keeping the stored list short. It reads the user's
 * current visited entries and writes the new entry to the given reference. With five or more
 * entries, the last one read is deleted first, and the new entry is written only after that delete
 * succeeds.
 */
package `in`.brileren.latomapp.Companies.ui

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import `in`.brileren.latomapp.Users.Data.VisitedUser

internal class SaveVisitedProfileListener(private val uid: String, private val ref: DatabaseReference,private val visitedData: HashMap<String, Any>): ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        if(snapshot.exists()){
            val list = ArrayList<VisitedUser>()
            for(c in snapshot.children){
                val data = c.getValue(VisitedUser::class.java)!!
                list.add(data)
            }
            if(list.size >= 5){
                val id = list[list.size - 1].visitedId
                // When the last entry has no visitedId, neither the delete nor the new write
                // happens.
                if(!id.isNullOrEmpty()){
                    //remove the last and record only the most recent 5
                    val visitedRef = FirebaseDatabase.getInstance().reference.child("UserVisitedProfiles").child(uid)
                    // Setting null deletes that child node.
                    val task = visitedRef.child(list[list.size - 1].visitedId!!).setValue(null)
                    task.addOnSuccessListener {
                        ref.setValue(visitedData)
                    }
                }
            }else{
                ref.setValue(visitedData)
            }
        }else{
            ref.setValue(visitedData)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        TODO("Not yet implemented")
    }
}
