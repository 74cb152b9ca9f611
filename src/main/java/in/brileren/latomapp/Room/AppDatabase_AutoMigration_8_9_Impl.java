/*
 * Moves the schema from version 8 to 9 by rebuilding tasksList through a _new_ table. All fifteen
 * columns are copied by name, then the old table is dropped and the copy renamed.
 */
package in.brileren.latomapp.Room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_8_9_Impl extends Migration {
  public AppDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // The layout matches the 6-to-7 rebuild except that is_deleted's default is written as the
    // integer 0.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_tasksList` (`taskListId` TEXT NOT NULL, `projectType` TEXT, `taskListTitle` TEXT, `taskListUpdated` TEXT, `taskListSelflink` TEXT, `taskListeTag` TEXT, `tlClientId` TEXT, `tlCreatedDt` INTEGER, `tlLastSyncTimeStampdDt` INTEGER, `tlClientName` TEXT, `userId` TEXT, `teamMember` TEXT, `taskListDescription` TEXT, `is_deleted` INTEGER NOT NULL DEFAULT 0, `tlCompanyId` TEXT, PRIMARY KEY(`taskListId`))");
    // Existing is_deleted values are copied unchanged; the new default affects only inserts that
    // omit the column.
    database.execSQL("INSERT INTO `_new_tasksList` (`taskListId`,`projectType`,`taskListTitle`,`taskListUpdated`,`taskListSelflink`,`taskListeTag`,`tlClientId`,`tlCreatedDt`,`tlLastSyncTimeStampdDt`,`tlClientName`,`userId`,`teamMember`,`taskListDescription`,`is_deleted`,`tlCompanyId`) SELECT `taskListId`,`projectType`,`taskListTitle`,`taskListUpdated`,`taskListSelflink`,`taskListeTag`,`tlClientId`,`tlCreatedDt`,`tlLastSyncTimeStampdDt`,`tlClientName`,`userId`,`teamMember`,`taskListDescription`,`is_deleted`,`tlCompanyId` FROM `tasksList`");
    database.execSQL("DROP TABLE `tasksList`");
    database.execSQL("ALTER TABLE `_new_tasksList` RENAME TO `tasksList`");
  }
}
