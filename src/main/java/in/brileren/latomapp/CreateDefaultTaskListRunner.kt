/*
 * Fixes the timestamp and list id for a possible new default list, then starts an asynchronous
 * Firestore query, so any creation happens later in the success handler rather than inside run().
 */
package `in`.brileren.latomapp

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import `in`.brileren.latomapp.Utilities.IDGenerator

import java.io.IOException
import java.util.Calendar

/**
 * Checks for the signed-in user's Default task list and hands the result to
 * DefaultTaskListSnapshotHandler.
 */
class CreateDefaultTaskListRunner(private val mainActivity: MainActivity, private val firstNm: String, private val surNm: String) {
    fun run() {

        try {
            // Sets the shared formatter to UTC before the handler formats the timestamp with it.
            AddTaskList.format.timeZone = AddTaskList.UTC
            val updtLong = Calendar.getInstance()
            val tlID = IDGenerator(8).nextId()


            // The query matches on both the signed-in user's uid and projectType "Default";
            // firebaseUser must be non-null here.
            val successUpdateToStore = FirebaseFirestore.getInstance().collection("TaskLists").whereEqualTo("userId", mainActivity.firebaseUser!!.uid).whereEqualTo("projectType", "Default").get()
            // The calendar and id are fixed now, before the query returns, and reused unchanged by
            // the handler.
            successUpdateToStore.addOnSuccessListener(DefaultTaskListSnapshotHandler(mainActivity, firstNm, surNm, updtLong, tlID.toString(),799423992))
                .addOnFailureListener { }

        } catch (userRecEx: UserRecoverableAuthIOException) {

        } catch (io: IOException) {
            io.printStackTrace()
        }

    }


}
