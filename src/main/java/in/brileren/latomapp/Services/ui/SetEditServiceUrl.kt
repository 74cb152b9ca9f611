/*
 * Stores the given url as the service's editServiceProfileDelExisting value when invoked, ignoring
 * the argument.
 */
package `in`.brileren.latomapp.Services.ui

internal class SetEditServiceUrl(private val service: AddService , private val url:String) : Function1<Void?, Unit> {
    override fun invoke(ignored: Void?) {
        service.editServiceProfileDelExisting = url
    }
}
