/*
 * Room data-access interface over the contacts table that returns rows as CompanyContacts. Queries
 * list rows by name or in pages, count rows by tag, look up single rows by several id columns and
 * run LIKE searches across text columns. Single-column UPDATE queries change ids and the favorite
 * flag. Writes go through insert and update, which stamp updatedAt with the current epoch
 * milliseconds before calling the Room-generated insertData and updateData. Callers that use the
 * raw methods instead leave updatedAt unchanged.
 */
package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.Calendar

@Dao
 interface CompanyContactsDao {
    @Query("SELECT * FROM contacts ORDER BY name")
    fun getContacts(companyId: String): List<CompanyContacts>

    @Query("SELECT * FROM contacts ORDER BY name")
    fun getAll(): List<CompanyContacts>

    /**
     * Returns at most ten rows, highest id first.
     */
    @Query("SELECT * FROM contacts ORDER BY id desc limit 10")
    fun getAllByDate(): List<CompanyContacts>

    @Query("SELECT * FROM contacts where bookingsconsent = 0 or bookingsconsent = 1 or memberconsent = 0 or memberconsent = 1 ORDER BY name")
    fun getDisplayContacts(companyId: String,salesTag:String,limit:Int): List<CompanyContacts>

    @Query("SELECT * FROM contacts where sales_tag = :salesTag ORDER BY name")
    fun getFilterContacts(salesTag: String): List<CompanyContacts>

    /**
     * Counts only rows whose sales_tag equals the argument exactly, and gives zero when none
     * match.
     */
    @Query("SELECT count(*) FROM contacts where sales_tag = :salesTag")
    fun getPipeCount(salesTag: String): Int

    @Query("SELECT count(*) FROM contacts where sales_tag = :salesTag and created_by = :companyId")
    fun getPipeCountByCompany(salesTag: String,companyId:String): Int



    /**
     * With both bounds equal, only rows whose created_date equals date are returned.
     */
    @Query("SELECT * FROM contacts where created_date BETWEEN :date AND :date ORDER BY name")
    fun filterContactsByDate(date:String): List<CompanyContacts>

    @Query("SELECT * from contacts WHERE id = :id")
    fun getSingleContact(id:String): CompanyContacts

    @Query("SELECT * from contacts WHERE rawId = :contactId")
    fun getSingleContactByContactId(contactId:String): CompanyContacts

    @Query("SELECT * from contacts WHERE company_cont_id = :contactId and created_by = :companyId")
    fun getSingleContactByCompContactId(companyId:String,contactId:String): CompanyContacts

    @Query("SELECT * from contacts WHERE user_id = :userId")
    fun getSingleContactByUserId(userId:String): CompanyContacts

    @Query("SELECT count(*) from contacts WHERE user_id = :id")
    fun checkContactExists(id:Int): Int

    /**
     * Each listed column is tested against %search%, so the term may appear anywhere in the value.
     * One matching column is enough to return the row, and a null column never matches.
     */
    @Query("SELECT * from contacts \n" +
            "where UPPER(name) like '%' || :search || '%'\n" +
            "or UPPER(mobile_no) like '%' || :search || '%'\n" +
            "or UPPER(home_no) like '%' || :search || '%'\n" +
            "or UPPER(personal_email) like '%' || :search || '%'\n" +
            "or UPPER(work_email) like '%' || :search || '%'\n" +
            "or UPPER(cont_add1) like '%' || :search || '%'\n" +
            "or UPPER(cont_city) like '%' || :search || '%'\n" +
            "or UPPER(cont_state) like '%' || :search || '%'\n" +
            "or UPPER(cont_country) like '%' || :search || '%'\n" +
            "or UPPER(contact_number) like '%' || :search || '%'\n" +
            "ORDER BY name")
    fun getBySearch(search:String,companyId:String) : List<CompanyContacts>

    @Query("SELECT * from contacts \n" +
            "where phone like '%' || :searchQuery || '%'")
    fun checkIfEmailOrPhoneOrNameExists(searchQuery: String): Contacts

    @Query("Select * from contacts where user_id = :id")
    fun getContactInfo(id:String): CompanyContacts

    @Query("select * from contacts where personal_email like '%'||:search||'%'")
    fun searchByEmail(search:String) : List<CompanyContacts>

    /**
     * The email pattern is %email%, but the phone pattern has no trailing %, so it matches only
     * phones that end with mobile; for example, mobile "4567" matches "01234567". Only the first
     * matching row is returned.
     */
    @Query("select * from contacts where (personal_email like '%'||:email||'%' or phone like '%'||:mobile) limit 1")
    fun searchByEmailAndPhone(email:String,mobile:String) : CompanyContacts

    /**
     * Returns the number of matching rows; the pattern on old_phone has no trailing wildcard,
     * so it matches only values ending in the term.
     */
    @Query("SELECT count(*) from contacts where (phone like '%' || :emailOrPhone || '%' or old_phone like '%'||:emailOrPhone or personal_email like '%'||:emailOrPhone||'%') limit 1")
    fun checkContactExistsByEmailOrPhone(emailOrPhone:String): Int

    /**
     * A null id binds as NULL, and rawId = NULL is never true, so no row changes.
     */
    @Query("Update contacts set brileren_id = :brilerenId where rawId = :id")
    fun updatelatomId(id:Int?,brilerenId:String)

    @Query("Update contacts set contactapp_id = :label where rawId = :id")
    fun updateContact(id:String,label:String)

    /**
     * As above, a null id updates no row, because contactapp_id = NULL is never true.
     */
    @Query("Update contacts set user_id = :label where contactapp_id = :id")
    fun updateNewContact(id:Int?,label:String)

    @Query("update contacts set favorite = :fav where id  = :id")
    fun updatefav(id: String?, fav:Boolean)

    @Query("update contacts set rawId = :contactId where user_id  = :id")
    fun updateContactId(contactId: String, id:Int)

    /**
     * offset is the number of rows skipped in name order; with zero-based pages, page 2 of size 20
     * uses offset 40.
     */
    @Query("SELECT * FROM contacts ORDER BY name LIMIT :limit OFFSET :offset")
    fun getPaginatedContacts(limit: Int, offset: Int): List<CompanyContacts>

    /**
     * REPLACE removes any row that clashes on the primary key or a unique index and then inserts
     * this one, so an insert can overwrite an existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(contactsData: CompanyContacts)

    /**
     * Matches by primary key; if no such row exists, nothing is written.
     */
    @Update
    fun updateData(contactsData: CompanyContacts)

    fun insert(contactsData: CompanyContacts){
        // The timestamp is set on the passed object itself, so the caller's instance also carries
        // the new updatedAt after the call.
        contactsData.updatedAt = Calendar.getInstance().timeInMillis.toString()
        insertData(contactsData)
    }

    fun update(contactsData: CompanyContacts){
        // Stamps updatedAt the same way as insert, so both write paths leave it at the time of the
        // last write.
        contactsData.updatedAt = Calendar.getInstance().timeInMillis.toString()
        updateData(contactsData)
    }
}
