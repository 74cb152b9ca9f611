/*
 * Wraps a single spec tag string, empty by default and set through the one-argument constructor or
 * setSpectag.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

class SpecTags() {
    private var spectag: String = ""
    constructor(id: String) : this(){
        spectag = id
    }

    fun getSpectag(): String {
        return spectag
    }

    fun setSpectag(spectag: String?) {
        this.spectag = spectag!!
    }
}
