package in.brileren.latomapp.Invoicing.Data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The time of the last invoice sync (table bill_token), as epoch milliseconds.
 */
@Entity(tableName = "bill_token")
public class BillingToken {
    /**
     * Room assigns the id on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * A boxed Long, so the column can hold null when no sync time was stored.
     */
    private Long invupdatedat;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getInvupdatedat() {
        return invupdatedat;
    }

    public void setInvupdatedat(Long invupdatedat) {
        this.invupdatedat = invupdatedat;
    }
}
