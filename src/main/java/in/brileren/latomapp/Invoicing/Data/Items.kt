/*
 * Holds an item's number, owner, title, Long rate, unit, description, type and company as a
 * serializable data class with value equality.
 */
package `in`.brileren.latomapp.Invoicing.Data

import java.io.Serializable

data class Items(
    var itemNo : String,
    var itemUserId: String?,
    var itemTitle: String?,
    var itemRate : Long?,
    var itemUnit : String?,
    var itemDesc: String?,
    var itemType : String?,
    var useritemCompId : String?

) : Serializable
