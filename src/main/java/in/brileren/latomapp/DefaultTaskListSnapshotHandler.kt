/*
 * Creates the user's "Personal" Default task list in Firestore only when the query snapshot it
 * receives is empty, so an existing default list is left as is. Every field value comes from the
 * constructor or the signed-in user: the name parts, the calendar captured by the caller, the
 * pre-generated list id and the client id.
 */
package `in`.brileren.latomapp

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

import `in`.brileren.latomapp.Tasks.Data.TaskListFireStoreModel
import `in`.brileren.latomapp.Tasks.ui.AddTaskList

import java.util.Calendar

class DefaultTaskListSnapshotHandler(private val mainActivity: MainActivity, private val firstNm: String, private val surNm: String, private val updtLong: Calendar, private val tlID: String, private val clientId: Int) : (QuerySnapshot) -> Unit {
    override fun invoke(p1: QuerySnapshot) {
        // A single matching document is enough to skip creation.
        if (p1.isEmpty) {

            val taskListDB = TaskListFireStoreModel()
            taskListDB.setuserId(mainActivity.firebaseUser!!.uid.toString())
            // The client name is the first and last name joined by one space.
            taskListDB.settlClientName(firstNm +" "+ surNm)
            // Uses whatever time zone the shared formatter holds; CreateDefaultTaskListRunner sets it
            // to UTC first.
            val currentDateTlUpdated = AddTaskList.format.format(updtLong.time)
            taskListDB.settaskListUpdated(currentDateTlUpdated)
            taskListDB.settaskListTitle("Personal")

            taskListDB.settaskListId(tlID)

            // One calendar supplies both the formatted updated string and the created-at
            // milliseconds, so the two describe the same instant.
            taskListDB.settlCreatedDt(updtLong.timeInMillis)
            taskListDB.setprojectType("Default")
            taskListDB.settlClientId(clientId)

            // The list id doubles as the document id, and set() replaces any document with that
            // id.
            val taskListWrite = FirebaseFirestore.getInstance().collection("TaskLists").document(tlID).set(taskListDB)
            taskListWrite
                .addOnSuccessListener { UserDetailsNoOpHandler(it) }
                .addOnFailureListener { }
        }
    }
}
