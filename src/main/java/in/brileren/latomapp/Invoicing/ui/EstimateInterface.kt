package `in`.brileren.latomapp.Invoicing.ui

/**
 * Lets a row of the estimate list hand its options button back to the screen that shows the list.
 */
interface EstimateInterface {
    /**
     * Opens the options of the estimate numbered estimateNo (download, duplicate).
     */
    fun onestAction(estimateNo: String)
}
