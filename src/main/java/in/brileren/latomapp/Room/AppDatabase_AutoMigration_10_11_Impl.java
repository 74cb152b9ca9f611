/*
 * Moves the schema from version 10 to 11. It adds the bill_token table and rebuilds invoice and
 * estimate under their current column definitions. Each rebuild follows one order: create the
 * _new_ table, copy every row, drop the old table, then rename the copy into its place.
 */
package in.brileren.latomapp.Room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_10_11_Impl extends Migration {
  public AppDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    database.execSQL("CREATE TABLE IF NOT EXISTS `bill_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invupdatedat` INTEGER)");
    // SQLite's ALTER TABLE cannot change a column's type, so invoice is rebuilt instead.
    // invoiceTotal is now INTEGER, and by column affinity a copied text value such as '150' is
    // stored as the integer 150.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_invoice` (`invNo` TEXT NOT NULL, `userId` TEXT, `invoiceTitle` TEXT, `invoiceClientId` TEXT, `invoiceClientName` TEXT, `dueDate` INTEGER, `othComments` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `invoiceStatus` TEXT, `invoiceTotal` INTEGER, `invoiceCompanyId` TEXT, PRIMARY KEY(`invNo`))");
    database.execSQL("INSERT INTO `_new_invoice` (`invNo`,`userId`,`invoiceTitle`,`invoiceClientId`,`invoiceClientName`,`dueDate`,`othComments`,`createdAt`,`updatedAt`,`invoiceStatus`,`invoiceTotal`,`invoiceCompanyId`) SELECT `invNo`,`userId`,`invoiceTitle`,`invoiceClientId`,`invoiceClientName`,`dueDate`,`othComments`,`createdAt`,`updatedAt`,`invoiceStatus`,`invoiceTotal`,`invoiceCompanyId` FROM `invoice`");
    // The drop comes only after the copy so no rows are lost, and the rename below needs the name
    // freed.
    database.execSQL("DROP TABLE `invoice`");
    database.execSQL("ALTER TABLE `_new_invoice` RENAME TO `invoice`");
    // estimate goes through the same four steps.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_estimate` (`estNo` TEXT NOT NULL, `userId` TEXT, `estimateTitle` TEXT, `estimateClientId` TEXT, `estimateClientName` TEXT, `estimate` INTEGER, `othComments` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `estimateStatus` TEXT, `estimateTotal` INTEGER, `estimateCompanyId` TEXT, PRIMARY KEY(`estNo`))");
    database.execSQL("INSERT INTO `_new_estimate` (`estNo`,`userId`,`estimateTitle`,`estimateClientId`,`estimateClientName`,`estimate`,`othComments`,`createdAt`,`updatedAt`,`estimateStatus`,`estimateTotal`,`estimateCompanyId`) SELECT `estNo`,`userId`,`estimateTitle`,`estimateClientId`,`estimateClientName`,`estimate`,`othComments`,`createdAt`,`updatedAt`,`estimateStatus`,`estimateTotal`,`estimateCompanyId` FROM `estimate`");
    database.execSQL("DROP TABLE `estimate`");
    database.execSQL("ALTER TABLE `_new_estimate` RENAME TO `estimate`");
  }
}
