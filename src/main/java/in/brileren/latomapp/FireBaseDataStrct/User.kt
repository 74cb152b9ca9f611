package `in`.brileren.latomapp.FireBaseDataStrct

/**
 * The profile stored at Users/<uid> in the Realtime Database under its other name: callers that
 * import FireBaseDataStrct.User read the same record as Users.
 */
typealias User = Users
