package `in`.brileren.latomapp.Notifications

/**
 * A device's push registration token, stored under Tokens/<uid> so that senders can address it.
 * The no-arg constructor lets the database map a stored node back into it.
 */
class Token {
    /**
     * Defaults to empty, so the no-arg constructor leaves a non-null value.
     */
    var token: String = ""

    constructor()

    constructor(token: String) {
        this.token = token
    }
}
