/*
 * Opens a SQLite database through ORMLite and creates the User and Logistics tables when the file
 * is first made. It also offers simple read, insert and delete calls on both tables. Each public
 * method fetches the DAO from the helper and runs one query. A SQLException becomes a printed
 * stack trace plus an empty list, null or no effect, so callers never see the exception.
 */
package com.bellatra.microstore.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bellatra.microstore.bean.Logistics;
import com.bellatra.microstore.bean.User;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * ORMLite database of the recently used courier companies, kept per user (login token).
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * File name of the database in the app's private database folder; a different name opens a
     * separate, empty database.
     */
    private static final String DATABASE_NAME = "microstore.db";
    /**
     * Schema version handed to SQLiteOpenHelper; raising it makes the framework call onUpgrade on
     * the next open.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called by the framework only when the database file does not exist yet; a failure is
     * rethrown unchecked so the open fails instead of going on with a table missing.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, User.class);
            TableUtils.createTable(connectionSource, Logistics.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    /**
     * Integer is the id type, which is why getUser can pass its int straight to queryForId.
     */
    private Dao<User, Integer> userDao() throws SQLException {
        return getDao(User.class);
    }

    private Dao<Logistics, Integer> logisticsDao() throws SQLException {
        return getDao(Logistics.class);
    }

    public List<User> getAllUsers() {
        try {
            return userDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Returns null both when no row has this id and when the query fails, so a null result does
     * not tell the two apart.
     */
    public User getUser(int userId) {
        try {
            return userDao().queryForId(userId);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * create inserts a new row; a failure is only logged, so the caller is not told the user was
     * not stored.
     */
    public void insertUser(User user) {
        try {
            userDao().create(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Logistics> getAllLogistics() {
        try {
            return logisticsDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void insertLogistics(Logistics logistics) {
        try {
            logisticsDao().create(logistics);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * ORMLite's delete matches the row by the object's id field, so the Logistics passed in must
     * carry the id it was stored with.
     */
    public void deleteLogistics(Logistics logistics) {
        try {
            logisticsDao().delete(logistics);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
