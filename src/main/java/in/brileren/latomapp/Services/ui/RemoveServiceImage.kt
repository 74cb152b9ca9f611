/*
 * Resets the edit-service image when invoked: clears editServiceProfileDelExisting, hides
 * removeImg and loads the default services icon into edit_service_image.
 */
package `in`.brileren.latomapp.Services.ui

import android.view.View
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R

internal class RemoveServiceImage(private val service: AddService) : Function1<Void?, Unit> {
    override fun invoke(ignored: Void?) {
        service.editServiceProfileDelExisting = ""
        service.removeImg.visibility = View.GONE
        Picasso.get().load(R.drawable.ic_services_24).placeholder(R.drawable.ic_services_24).fit()
            .centerCrop().into(service.edit_service_image)
    }
}
