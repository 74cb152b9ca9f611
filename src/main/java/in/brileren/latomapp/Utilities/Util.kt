/*
 * Turns any object into a string-keyed map through a Gson JSON round trip, so fields Gson leaves
 * out of the JSON, such as nulls by default, are missing from the map.
 */
package `in`.brileren.latomapp.Utilities

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class Util {
    companion object{
        fun removeNullValues(obj: Any): MutableMap<String, Any> {
            val jsonObj : String = GsonBuilder().create().toJson(obj)
            return Gson().fromJson(jsonObj,object: TypeToken<HashMap<String, Any>>() {}.type)
        }
    }
}
