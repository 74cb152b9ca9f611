/*
 * When the task-list query returns nothing, writes a default task list named Personal to Firestore
 * so the user has one to start with; a non-empty result leaves Firestore untouched. The calendar,
 * list id and client id come from the constructor and are fixed for this one write.
 */
package `in`.brileren.latomapp

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Tasks.Data.TaskListFireStoreModel
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import java.util.Calendar

internal class CreateTaskListCallback : (QuerySnapshot) -> Unit {
    private val  activity: MainActivity;
    private val updtLong: Calendar;
    private val tlID: String;
    private val clientId:Int
    constructor(activity: MainActivity, updtLong: Calendar, tlID: String, clientId:Int){

        this.activity = activity;
        this.updtLong = updtLong;
        this.tlID = tlID;
        this.clientId = clientId;
    }
    override fun invoke( snapshot: QuerySnapshot) {

        if (snapshot.isEmpty) {
            val tskList = TaskListFireStoreModel()
            tskList.setuserId(activity.firebaseUser!!.uid.toString())
            tskList.settlClientName(activity.userNM)
            // Both timestamps come from the same calendar, so the formatted updated time and the
            // millisecond created time describe one instant.
            tskList.settaskListUpdated(AddTaskList.format.format(updtLong.getTime()))
            tskList.settaskListTitle("Personal")
            tskList.settaskListId(tlID)
            tskList.settlCreatedDt(updtLong.getTimeInMillis())
            tskList.setprojectType("Default")
            tskList.settlClientId(clientId)
            // The list id doubles as the document id, and set replaces any document already stored
            // under that id.
            FirebaseFirestore.getInstance().collection("TaskLists")
                .document(tlID).set(tskList)
                .addOnSuccessListener(
                     {
                     }).addOnFailureListener(
                     {
                     })
        }
    }
}
