/*
 * Room entity for one row of the favsDirectory table, holding a saved profile's ids, name, link,
 * title and creation time. Its id of 0 lets Room generate the key on insert.
 */
package `in`.brileren.latomapp.favsDirectory.Data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "favsDirectory")
class FavsDirectory (
    @PrimaryKey(autoGenerate = true)
    var id :Int=0,
    val userId:String?,
    var favId:String?,
    val companyId:String?,
    val staffId:String?,
    var name:String?,
    var profileLink:String?,
    var createdAt:Long?,
    var profileTitle:String?
):Serializable{}
