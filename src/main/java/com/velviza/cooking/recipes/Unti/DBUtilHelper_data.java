/*
 * Opens the database file named by its caller through SQLiteOpenHelper. onCreate only logs and
 * onUpgrade does nothing, so no tables are created or migrated here, and the tables read elsewhere
 * must already exist in the file.
 */
package com.velviza.cooking.recipes.Unti;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBUtilHelper_data extends SQLiteOpenHelper {

    public DBUtilHelper_data(Context context, String name,SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        Log.i("DBUtilHelper -contruction ","run");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("DBUtilHelper -onCreate end", "run");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }



}
