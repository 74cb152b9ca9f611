/*
 * Moves the schema from version 5 to 6 by rebuilding contUPDt, invoice and estimate. Each is
 * created under a _new_ name, filled from the old table, and swapped in by drop and rename. The
 * copies list only columns the old tables had, so each added column starts NULL in existing rows.
 */
package in.brileren.latomapp.Room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // contUPDt gains activityId, contactId, createdAt, createdBy, title, label and bookingId.
    // userId is NOT NULL, so the copy aborts if an old row lacks it.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_contUPDt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `contId` TEXT, `activityId` TEXT, `contactId` TEXT, `timestamp` TEXT, `createdAt` TEXT, `createdBy` TEXT, `title` TEXT, `update` TEXT, `fileURI` TEXT, `label` TEXT, `actType` TEXT, `bookingId` TEXT)");
    // `update` is an SQL keyword; the backticks keep it usable as a column name.
    database.execSQL("INSERT INTO `_new_contUPDt` (`id`,`userId`,`contId`,`timestamp`,`update`,`fileURI`,`actType`) SELECT `id`,`userId`,`contId`,`timestamp`,`update`,`fileURI`,`actType` FROM `contUPDt`");
    database.execSQL("DROP TABLE `contUPDt`");
    database.execSQL("ALTER TABLE `_new_contUPDt` RENAME TO `contUPDt`");
    // invoiceTotal is TEXT here. invoiceCompanyId is new and absent from the copy below, so old
    // invoices have no company id.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_invoice` (`invNo` TEXT NOT NULL, `userId` TEXT, `invoiceTitle` TEXT, `invoiceClientId` TEXT, `invoiceClientName` TEXT, `dueDate` INTEGER, `othComments` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `invoiceStatus` TEXT, `invoiceTotal` TEXT, `invoiceCompanyId` TEXT, PRIMARY KEY(`invNo`))");
    database.execSQL("INSERT INTO `_new_invoice` (`invNo`,`userId`,`invoiceTitle`,`invoiceClientId`,`invoiceClientName`,`dueDate`,`othComments`,`createdAt`,`updatedAt`,`invoiceStatus`,`invoiceTotal`) SELECT `invNo`,`userId`,`invoiceTitle`,`invoiceClientId`,`invoiceClientName`,`dueDate`,`othComments`,`createdAt`,`updatedAt`,`invoiceStatus`,`invoiceTotal` FROM `invoice`");
    database.execSQL("DROP TABLE `invoice`");
    database.execSQL("ALTER TABLE `_new_invoice` RENAME TO `invoice`");
    // estimate follows the same pattern, with estimateTotal as TEXT and estimateCompanyId left
    // NULL for existing rows.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_estimate` (`estNo` TEXT NOT NULL, `userId` TEXT, `estimateTitle` TEXT, `estimateClientId` TEXT, `estimateClientName` TEXT, `estimate` INTEGER, `othComments` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `estimateStatus` TEXT, `estimateTotal` TEXT, `estimateCompanyId` TEXT, PRIMARY KEY(`estNo`))");
    database.execSQL("INSERT INTO `_new_estimate` (`estNo`,`userId`,`estimateTitle`,`estimateClientId`,`estimateClientName`,`estimate`,`othComments`,`createdAt`,`updatedAt`,`estimateStatus`,`estimateTotal`) SELECT `estNo`,`userId`,`estimateTitle`,`estimateClientId`,`estimateClientName`,`estimate`,`othComments`,`createdAt`,`updatedAt`,`estimateStatus`,`estimateTotal` FROM `estimate`");
    database.execSQL("DROP TABLE `estimate`");
    database.execSQL("ALTER TABLE `_new_estimate` RENAME TO `estimate`");
  }
}
