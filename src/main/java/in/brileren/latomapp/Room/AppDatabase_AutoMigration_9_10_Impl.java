/*
 * Moves the schema from version 9 to 10 by adding a nullable INTEGER finYrEnd column to userDet;
 * existing rows get NULL there.
 */
package in.brileren.latomapp.Room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_9_10_Impl extends Migration {
  public AppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE `userDet` ADD COLUMN `finYrEnd` INTEGER DEFAULT NULL");
  }
}
