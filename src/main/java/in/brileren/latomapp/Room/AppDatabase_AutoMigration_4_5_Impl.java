/*
 * Moves the schema from version 4 to 5. It adds nullable company-id columns to tasks and
 * tasksList, then rebuilds contactsdata and company_contacts_data with the same column lists,
 * copying every row by explicit column name. Each rebuild creates a _new_ table, copies into it,
 * drops the original, renames the copy, and only then recreates the unique index on primaryId.
 */
package in.brileren.latomapp.Room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_4_5_Impl extends Migration {
  public AppDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase database) {
    // Both ADD COLUMN steps leave existing rows in place with NULL in the new column, so tasks and
    // tasksList need no copy.
    database.execSQL("ALTER TABLE `tasks` ADD COLUMN `taskCompanyId` TEXT DEFAULT NULL");
    database.execSQL("ALTER TABLE `tasksList` ADD COLUMN `tlCompanyId` TEXT DEFAULT NULL");
    // CURRENT_TIMESTAMP fills created_at and updated_at only for later inserts that omit them.
    // Copied rows keep their old values, including NULLs.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_contactsdata` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `raw_id` TEXT, `brilerenId` TEXT, `contactId` TEXT, `name` TEXT, `lookupKey` TEXT, `label` TEXT, `type` TEXT, `created_by` TEXT, `assign_to` TEXT, `image_uri` TEXT, `mobile_no` TEXT, `home_no` TEXT, `work_no` TEXT, `other_no` TEXT, `custom_no` TEXT, `personal_email` TEXT, `work_email` TEXT, `other_email` TEXT, `custom_email` TEXT, `favorite` INTEGER NOT NULL, `cont_add1` TEXT, `cont_add2` TEXT, `cont_add3` TEXT, `cont_city` TEXT, `cont_state` TEXT, `cont_country` TEXT, `cont_pobox` TEXT, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
    // primaryId is copied, so existing keys stay the same and new keys are chosen above the
    // largest copied one. The copy aborts if any old row has NULL in id or favorite, which are NOT
    // NULL here.
    database.execSQL("INSERT INTO `_new_contactsdata` (`primaryId`,`id`,`raw_id`,`brilerenId`,`contactId`,`name`,`lookupKey`,`label`,`type`,`created_by`,`assign_to`,`image_uri`,`mobile_no`,`home_no`,`work_no`,`other_no`,`custom_no`,`personal_email`,`work_email`,`other_email`,`custom_email`,`favorite`,`cont_add1`,`cont_add2`,`cont_add3`,`cont_city`,`cont_state`,`cont_country`,`cont_pobox`,`created_at`,`updated_at`) SELECT `primaryId`,`id`,`raw_id`,`brilerenId`,`contactId`,`name`,`lookupKey`,`label`,`type`,`created_by`,`assign_to`,`image_uri`,`mobile_no`,`home_no`,`work_no`,`other_no`,`custom_no`,`personal_email`,`work_email`,`other_email`,`custom_email`,`favorite`,`cont_add1`,`cont_add2`,`cont_add3`,`cont_city`,`cont_state`,`cont_country`,`cont_pobox`,`created_at`,`updated_at` FROM `contactsdata`");
    // Dropping the old table also drops its indexes, which frees the index name recreated below.
    // With IF NOT EXISTS, creating that index before the drop would have been skipped.
    database.execSQL("DROP TABLE `contactsdata`");
    database.execSQL("ALTER TABLE `_new_contactsdata` RENAME TO `contactsdata`");
    // The index is created after the rename so it is attached to the table under its final name.
    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contactsdata_primaryId` ON `contactsdata` (`primaryId`)");
    // company_contacts_data gets the same rebuild; it carries companyId and guestId ahead of the
    // shared contact columns.
    database.execSQL("CREATE TABLE IF NOT EXISTS `_new_company_contacts_data` (`companyId` TEXT, `guestId` TEXT, `primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `raw_id` TEXT, `brilerenId` TEXT, `contactId` TEXT, `name` TEXT, `lookupKey` TEXT, `label` TEXT, `type` TEXT, `created_by` TEXT, `assign_to` TEXT, `image_uri` TEXT, `mobile_no` TEXT, `home_no` TEXT, `work_no` TEXT, `other_no` TEXT, `custom_no` TEXT, `personal_email` TEXT, `work_email` TEXT, `other_email` TEXT, `custom_email` TEXT, `favorite` INTEGER NOT NULL, `cont_add1` TEXT, `cont_add2` TEXT, `cont_add3` TEXT, `cont_city` TEXT, `cont_state` TEXT, `cont_country` TEXT, `cont_pobox` TEXT, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
    database.execSQL("INSERT INTO `_new_company_contacts_data` (`companyId`,`guestId`,`primaryId`,`id`,`raw_id`,`brilerenId`,`contactId`,`name`,`lookupKey`,`label`,`type`,`created_by`,`assign_to`,`image_uri`,`mobile_no`,`home_no`,`work_no`,`other_no`,`custom_no`,`personal_email`,`work_email`,`other_email`,`custom_email`,`favorite`,`cont_add1`,`cont_add2`,`cont_add3`,`cont_city`,`cont_state`,`cont_country`,`cont_pobox`,`created_at`,`updated_at`) SELECT `companyId`,`guestId`,`primaryId`,`id`,`raw_id`,`brilerenId`,`contactId`,`name`,`lookupKey`,`label`,`type`,`created_by`,`assign_to`,`image_uri`,`mobile_no`,`home_no`,`work_no`,`other_no`,`custom_no`,`personal_email`,`work_email`,`other_email`,`custom_email`,`favorite`,`cont_add1`,`cont_add2`,`cont_add3`,`cont_city`,`cont_state`,`cont_country`,`cont_pobox`,`created_at`,`updated_at` FROM `company_contacts_data`");
    database.execSQL("DROP TABLE `company_contacts_data`");
    database.execSQL("ALTER TABLE `_new_company_contacts_data` RENAME TO `company_contacts_data`");
    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_company_contacts_data_primaryId` ON `company_contacts_data` (`primaryId`)");
  }
}
