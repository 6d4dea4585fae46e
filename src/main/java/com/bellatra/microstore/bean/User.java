package com.bellatra.microstore.bean;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A login (its token as the name) that recently used courier companies are stored for.
 */
@DatabaseTable(tableName = "tb_account")
public class User {
    /**
     * The database assigns this id on insert; a User that has not been stored yet holds 0.
     */
    @DatabaseField(generatedId = true)
    private int userId;
    @DatabaseField
    private String userName;
    @ForeignCollectionField
    private ForeignCollection<Logistics> users;

    /**
     * ORMLite needs a no-argument constructor to build the rows it reads.
     */
    public User() {
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public ForeignCollection<Logistics> getUsers() {
        return users;
    }
}
