/*
 * Moves the schema from version 13 to 14. It adds tlStatus to tasksList and rebuilds invoice so
 * that invoiceTotal has REAL type, copying all rows across before swapping the tables.
 */
package in.brileren.latomapp.Room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_13_14_Impl extends Migration {
  public AppDatabase_AutoMigration_13_14_Impl() {
    super(13, 14);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // A NOT NULL column can only be added with a non-null default, so every existing task list
    // gets tlStatus 0.
    database.execSQL("ALTER TABLE `tasksList` ADD COLUMN `tlStatus` INTEGER NOT NULL DEFAULT 0");
    // Under REAL affinity, an integer total such as 150 copied from the old table is stored as
    // 150.0.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_invoice` (`invNo` TEXT NOT NULL, `userId` TEXT, `invoiceTitle` TEXT, `invoiceClientId` TEXT, `invoiceClientName` TEXT, `dueDate` INTEGER, `othComments` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `invoiceStatus` TEXT, `invoiceTotal` REAL, `invoiceCompanyId` TEXT, PRIMARY KEY(`invNo`))");
    database.execSQL("INSERT INTO `_new_invoice` (`invNo`,`userId`,`invoiceTitle`,`invoiceClientId`,`invoiceClientName`,`dueDate`,`othComments`,`createdAt`,`updatedAt`,`invoiceStatus`,`invoiceTotal`,`invoiceCompanyId`) SELECT `invNo`,`userId`,`invoiceTitle`,`invoiceClientId`,`invoiceClientName`,`dueDate`,`othComments`,`createdAt`,`updatedAt`,`invoiceStatus`,`invoiceTotal`,`invoiceCompanyId` FROM `invoice`");
    database.execSQL("DROP TABLE `invoice`");
    database.execSQL("ALTER TABLE `_new_invoice` RENAME TO `invoice`");
  }
}
