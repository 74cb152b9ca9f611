/*
 * A callback that fills a notification row's client avatar from a user record snapshot. An
 * existing snapshot is mapped to Users, and a non-empty profile URL is loaded with Picasso, with a
 * default icon as placeholder and the image cropped to fit the view. A missing snapshot or an
 * empty URL leaves the image unchanged.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import com.google.firebase.database.DataSnapshot
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R

internal class ProfileImageListener(
    private val holder: NotificationsAdapter.LocalNotifsHolder
) : Function1<DataSnapshot?, Unit> {

    override fun invoke(snapshot: DataSnapshot?) {
        when {
            snapshot?.exists() == true -> {
                val user = snapshot.getValue(Users::class.java)!!
                user.profile.takeIf { it.isNullOrEmpty().not() }?.apply {

                    Picasso.get()
                        .load(this)
                        .placeholder(R.drawable.defusericon)
                        .fit()
                        .centerCrop()
                        .into(holder.clientProfileImage)
                }
            }
        }
    }
}
