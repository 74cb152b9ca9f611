package `in`.brileren.latomapp.Users.Data

interface UserDetailsDao {
    fun addUser(user: User?)
    fun updateUpdatetdAt(updatedAt: String?,userFid: String)
    fun updateUser(user: User?)
    fun deleteUser(user: User?)
    fun deleteAllUsers()
    fun updateInvNo(invoiceNo: Int,userFid: String)
    fun updateEstNo(estimateNo: Int,userFid: String)
    /**
     * Stores the image location for the given user; userFId may be null here, unlike in the
     * numbering updates.
     */
    fun storeImgUri(userFId: String?,uri:String?)
    /** The local user of this uid, or null when none is stored here yet. */
    fun getUser(userFid:String?):User?
    fun userExists(userFid: String): Boolean

}
