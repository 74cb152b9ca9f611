/*
 * Moves the schema from version 6 to 7 by rebuilding tasksList with is_deleted as NOT NULL with a
 * default. Every column is copied by name before the new table is swapped in.
 */
package in.brileren.latomapp.Room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_6_7_Impl extends Migration {
  public AppDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // The default applies only to later inserts that omit is_deleted. Copied rows keep their
    // values, and a NULL one would abort the copy.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_tasksList` (`taskListId` TEXT NOT NULL, `projectType` TEXT, `taskListTitle` TEXT, `taskListUpdated` TEXT, `taskListSelflink` TEXT, `taskListeTag` TEXT, `tlClientId` TEXT, `tlCreatedDt` INTEGER, `tlLastSyncTimeStampdDt` INTEGER, `tlClientName` TEXT, `userId` TEXT, `teamMember` TEXT, `taskListDescription` TEXT, `is_deleted` INTEGER NOT NULL DEFAULT false, `tlCompanyId` TEXT, PRIMARY KEY(`taskListId`))");
    database.execSQL("INSERT INTO `_new_tasksList` (`taskListId`,`projectType`,`taskListTitle`,`taskListUpdated`,`taskListSelflink`,`taskListeTag`,`tlClientId`,`tlCreatedDt`,`tlLastSyncTimeStampdDt`,`tlClientName`,`userId`,`teamMember`,`taskListDescription`,`is_deleted`,`tlCompanyId`) SELECT `taskListId`,`projectType`,`taskListTitle`,`taskListUpdated`,`taskListSelflink`,`taskListeTag`,`tlClientId`,`tlCreatedDt`,`tlLastSyncTimeStampdDt`,`tlClientName`,`userId`,`teamMember`,`taskListDescription`,`is_deleted`,`tlCompanyId` FROM `tasksList`");
    // The drop comes after the copy so no row is lost, and before the rename so the name is free.
    database.execSQL("DROP TABLE `tasksList`");
    database.execSQL("ALTER TABLE `_new_tasksList` RENAME TO `tasksList`");
  }
}
