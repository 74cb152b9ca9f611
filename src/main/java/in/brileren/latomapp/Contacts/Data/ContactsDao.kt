/*
 * Room data-access interface that returns rows of the contacts table as Contacts, plus one name
 * search on tomnetContact. It lists rows by name or in pages, counts rows and looks up single rows
 * by id, contactapp_id, user_id or brileren_id. It also runs LIKE searches and UPDATE queries that
 * copy one id value into another column. Writes go through insert and update, which set updatedAt
 * to the current epoch milliseconds on the passed object before calling the Room-generated
 * insertData and updateData.
 */
package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.Calendar

@Dao
 interface ContactsDao {
    @Query("SELECT * FROM contacts ORDER BY name")
    fun getContacts(): List<Contacts>

    /**
     * Counts every row, and gives zero on an empty table.
     */
    @Query("SELECT count(*) FROM contacts")
    fun getContactsCount(): Int

    @Query("SELECT * FROM contacts ORDER BY name")
    fun getAll(): List<Contacts>

    /**
     * Returns at most ten rows, highest id first.
     */
    @Query("SELECT * FROM contacts ORDER BY id desc limit 10")
    fun getAllByDate(): List<Contacts>

    @Query("SELECT * FROM contacts where bookingsconsent = 0 or bookingsconsent = 1 or memberconsent = 0 or memberconsent = 1 ORDER BY name")
    fun getDisplayContacts(salesTag:String,limit:Int): List<Contacts>

    @Query("SELECT * FROM contacts where sales_tag = :salesTag ORDER BY name")
    fun getFilterContacts(salesTag: String): List<Contacts>

    @Query("SELECT count(*) FROM contacts where sales_tag = :salesTag")
    fun getPipeCount(salesTag: String): Int


    /**
     * With both bounds equal, only rows whose created_date equals date are returned.
     */
    @Query("SELECT * FROM contacts where created_date BETWEEN :date AND :date ORDER BY name")
    fun filterContactsByDate(date:String): List<Contacts>

    @Query("SELECT * from contacts WHERE id = :id")
    fun getSingleContact(id:String): Contacts

    @Query("SELECT * from contacts WHERE contactapp_id = :contactId")
    fun getSingleContactByContactId(contactId:String): Contacts

    @Query("SELECT * from contacts WHERE user_id = :userId")
    fun getSingleContactByUserId(userId:String): Contacts

    @Query("SELECT * from contacts WHERE brileren_id = :id")
    fun getContactByBrilerenId(id:String): Contacts

    @Query("SELECT count(*) from contacts WHERE user_id = :id")
    fun checkContactExists(id:Int): Int

    /**
     * Each listed column is tested against %search%. One match is enough to return the row, and a
     * null column never matches.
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
    fun getBySearch(search:String) : List<Contacts>

    @Query("Select * from contacts where id = :id")
    fun getContactInfo(id:String): Contacts

    @Query("select * from contacts where personal_email like '%'||:search||'%'")
    fun searchByEmail(search:String) : List<Contacts>

    /**
     * Returns a single Contacts even when several rows match; Room reads only the first row of the
     * result.
     */
    @Query("Select * from contacts where business_name like '%'||:searchQuery||'%'")
    fun searchByName(searchQuery: String): Contacts


    /**
     * Both patterns are %search%, so a term matches anywhere in phone or old_phone; for example,
     * "456" matches "01234567".
     */
    @Query("SELECT * from contacts WHERE (phone like '%'||:search||'%' or old_phone like '%'||:search||'%')")
    fun searchByPhone(search: String): List<Contacts>

    /**
     * Only the first matching row is returned.
     */
    @Query("select * from contacts where created_by like '%'||:searchQuery||'%' limit 1")
    fun lookUpForContact(searchQuery: String) : Contacts

    /**
     * Both conditions must hold here, and the phone pattern has wildcards on both sides, unlike
     * the either-or search in CompanyContactsDao.
     */
    @Query("select * from contacts where personal_email like '%'||:email||'%' and phone like '%'||:mobile||'%' limit 1")
    fun searchByEmailAndPhone(email:String,mobile:String) : Contacts

    /**
     * Keyed by contactapp_id, so every row sharing that value gets the same brileren_id.
     */
    @Query("Update contacts set brileren_id = :brilerenId where contactapp_id = :id")
    fun updatelatomId(id:String,brilerenId:String)

    /**
     * A null id binds as NULL, and user_id = NULL is never true, so no row changes.
     */
    @Query("Update contacts set contactapp_id = :label where user_id = :id")
    fun updateContact(id:String?,label:String)

    @Query("Update contacts set user_id = :label where contactapp_id = :id")
    fun updateNewContact(id:Int?,label:String)

    @Query("update contacts set favorite = :fav where id  = :id")
    fun updatefav(id: String?, fav:Boolean)

    /**
     * contactId is written into contactapp_id for rows whose user_id equals id.
     */
    @Query("update contacts set contactapp_id = :contactId where user_id  = :id")
    fun updateContactId(contactId: String, id:Int)

    /**
     * offset is the number of rows skipped in name order; with zero-based pages, page 3 of size 10
     * uses offset 30.
     */
    @Query("SELECT * FROM contacts ORDER BY name LIMIT :limit OFFSET :offset")
    fun getPaginatedContacts(limit: Int, offset: Int): List<Contacts>

    /**
     * Contacts who are also users of the app, by a LIKE pattern on the name.
     */
    @Query("SELECT * FROM tomnetContact WHERE name LIKE :search ORDER BY name")
    fun searchNames(search: String): List<tomnetContact>

    /**
     * REPLACE removes any row that clashes on the primary key or a unique index and then inserts
     * this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(contactsData: Contacts)

    @Update
    fun updateData(contactsData: Contacts)

    fun insert(contactsData: Contacts){
        // The timestamp is set on the caller's object, so that instance also carries the new
        // updatedAt afterwards.
        contactsData.updatedAt = Calendar.getInstance().timeInMillis.toString()
        insertData(contactsData)
    }

    fun update(contactsData: Contacts){
        // Stamps updatedAt the same way as insert, so both write paths record the time of the last
        // write.
        contactsData.updatedAt = Calendar.getInstance().timeInMillis.toString()
        updateData(contactsData)
    }
}
