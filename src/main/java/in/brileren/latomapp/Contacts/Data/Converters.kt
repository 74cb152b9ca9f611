package `in`.brileren.latomapp.Contacts.Data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings as a JSON string column and reads it back.
 */
class Converters {
    @TypeConverter
    fun fromString(value: String?): ArrayList<String> {
        // A null or empty value makes Gson return null, so an empty list is returned instead.
        val listType = object : TypeToken<ArrayList<String?>?>() {}.type
        return Gson().fromJson<ArrayList<String>>(value, listType) ?: ArrayList()
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<String?>?): String {
        return Gson().toJson(list)
    }
}
