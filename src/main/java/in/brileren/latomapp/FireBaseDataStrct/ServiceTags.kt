/*
 * Links a service id to a tag and a field value. Each is an empty string until the three-argument
 * constructor or a setter fills it.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

class ServiceTags() {
    private var serviceId: String = ""
    private var tag: String = ""
    private var field: String = ""

    constructor(serviceId: String, tag: String, field: String) : this(){
        this.serviceId = serviceId
        this.tag = tag
        this.field = field
    }

    fun getserviceId(): String {
        return serviceId
    }

    fun setserviceId(serviceId: String?) {
        // Null throws through !!, as in settag; setfield accepts only non-null values.
        this.serviceId = serviceId!!
    }

    fun gettag(): String {
        return tag
    }

    fun settag(tag: String?) {
        this.tag = tag!!
    }

    fun getfield(): String {
        return field
    }

    fun setfield(field: String) {
        this.field = field
    }
}
