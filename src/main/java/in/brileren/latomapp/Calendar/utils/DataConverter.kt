/*
 * Converts lists of Contacts to JSON text and back with Gson; null converts to null in both
 * directions.
 */
package `in`.brileren.latomapp.Calendar.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import `in`.brileren.latomapp.Contacts.Data.Contacts

class DataConverter {
    fun fromContactList(contacts: List<Contacts?>?): String? {
        return if (contacts == null) {
            null
        } else {
            val gson = Gson()
            // The anonymous TypeToken keeps the generic List<Contacts?> type, so Gson reads the
            // JSON back as Contacts objects rather than untyped maps.
            val type =
                object : TypeToken<List<Contacts?>?>() {}.type
            gson.toJson(contacts, type)
        }
    }

    fun toContactsList(contactString: String?): List<Contacts?>? {
        return if (contactString == null) {
            null
        } else {
            val gson = Gson()
            val type =
                object : TypeToken<List<Contacts?>?>() {}.type
            gson.fromJson<List<Contacts?>>(contactString, type)
        }
    }
}
