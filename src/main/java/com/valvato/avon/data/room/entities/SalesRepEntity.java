package com.valvato.avon.data.room.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room table SalesRepEntity that AppDatabase_Impl creates; no dao reads or writes it.
 */
@Entity
public class SalesRepEntity {

    @PrimaryKey(autoGenerate = true)
    int sales_rep_row_id;
    String sales_rep_id;
    String fb_id;
    String account_number;
    String first_name;
    String last_name;
    String email;
    String mobile;
    String password;
    String registration_channel;
    String isRegistered;
    String encode_by;
    String remember_token;
    String created_at;
    String updated_at;
}
