/*
 * ORMLite entity, mapped to table tb_user, that stores a logistics name, code and id string linked
 * to a User through a foreign column. The userId field is the generated id column, so the database
 * assigns its value on insert.
 */
package com.bellatra.microstore.bean;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tb_user")
public class Logistics {
    /**
     * Only the User's id is stored in this column; foreignAutoRefresh makes loading a Logistics
     * also query the matching User row.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private User user;
    @DatabaseField(generatedId = true)
    private int userId;
    @DatabaseField
    private String Logistics_name;
    @DatabaseField
    private String Logistics_code;
    @DatabaseField
    private String Logistics_id;

    /**
     * ORMLite needs a no-argument constructor to build rows by reflection.
     */
    public Logistics() {
    }

    /**
     * Leaves user null until setUser is called.
     */
    public Logistics(int userId, String logistics_name, String logistics_code,String logistics_id) {
        this.userId = userId;
        Logistics_name = logistics_name;
        Logistics_code = logistics_code;
        Logistics_id  = logistics_id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getLogistics_name() {
        return Logistics_name;
    }

    public String getLogistics_code() {
        return Logistics_code;
    }

    public void setLogistics_code(String logistics_code) {
        Logistics_code = logistics_code;
    }

    public void setLogistics_name(String logistics_name) {
        Logistics_name = logistics_name;
    }

    public String getLogistics_id() {
        return Logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        Logistics_id = logistics_id;
    }
}
