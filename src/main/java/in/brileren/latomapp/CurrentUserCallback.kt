/*
 * Stores the User read from a Realtime Database snapshot into a shared reference, so the code
 * holding that reference sees the result after the callback runs.
 */
package `in`.brileren.latomapp

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Users.Data.User
import kotlin.jvm.internal.Ref

internal class CurrentUserCallback : (DataSnapshot) -> Unit {
    private val currentUser: Ref.ObjectRef<User>;
    constructor(currentUser: Ref.ObjectRef<User>){
        this.currentUser = currentUser;
    }
    override fun invoke(dataSnapshot: DataSnapshot) {
        currentUser.element = dataSnapshot.getValue(User::class.java)


    }
}
