/*
 * Moves the schema from version 11 to 12 by adding a nullable company_id column to tomnetContact
 * and creating the FavsDirectory table.
 */
package in.brileren.latomapp.Room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_11_12_Impl extends Migration {
  public AppDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // ADD COLUMN keeps existing rows in place, each with NULL in company_id.
    database.execSQL("ALTER TABLE `tomnetContact` ADD COLUMN `company_id` TEXT DEFAULT NULL");
    database.execSQL("CREATE TABLE IF NOT EXISTS `FavsDirectory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `favId` TEXT, `companyId` TEXT, `staffId` TEXT, `name` TEXT, `profileLink` TEXT, `createdAt` INTEGER, `profileTitle` TEXT)");
  }
}
