package `in`.brileren.latomapp.Messaging.ui

/**
 * Implemented by the chat screen: fetches and opens a file that was shared in a message.
 */
interface DownloadInterface {
    /**
     * url is the shared file's address, as carried in the message.
     */
    fun download(url: String)
}
