/*
 * Reports a location search's outcome: a suggestion map on success, or an error text.
 */
package `in`.brileren.latomapp.Services.Data

import java.util.HashMap

interface SearchLocationInterface {
    fun successCallBack(suggestedLocList: HashMap<String, Any>)
    fun errorCallBack(error: String)
}
