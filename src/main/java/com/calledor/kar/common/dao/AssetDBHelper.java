/*
 * Copies a prebuilt SQLite file from the app's assets to the directory given by databasePath() and
 * opens that copy read-write into the shared db field, which subclasses query directly.
 * SQLiteOpenHelper's callbacks drive the work: onCreate and onOpen copy only when no file exists
 * yet, while onUpgrade deletes an existing file and copies it again, so raising a subclass's
 * version ships a new asset. The database the platform passes into the callbacks is not used for
 * queries. Subclasses supply name, path and version, and must set _context and their path before
 * the first getReadableDatabase call, because that call triggers the copy.
 */
package com.calledor.kar.common.dao;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.calledor.kar.common.utils.Logs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AssetDBHelper extends SQLiteOpenHelper {
    /**
     * Read by copyDatabase to open the asset; this class never assigns it, so a subclass must set
     * it before any callback can copy.
     */
    protected Context _context;
    /**
     * Handle to the copied file, replaced on each openDatabase; it stays null until a callback has
     * opened the file successfully.
     */
    protected SQLiteDatabase db;

    public AssetDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * An IOException from the copy is rethrown as java.lang.Error, which is not an Exception, so
     * it escapes the catch blocks in onCreate and onOpen.
     */
    private void createDatabase() throws IOException {
        if(!checkDatabase()) {
            try {
                copyDatabase();
            } catch(IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Only checks that a file exists at the path; an empty or half-written file still counts as
     * present.
     */
    private boolean checkDatabase() {
        boolean checkDB = false;

        try {
            // Plain string concatenation, so databasePath() must end with a separator, e.g.
            // ".../database/" + "code.sqlite".
            String myPath = databasePath() + databaseName();
            File dbFile = new File(myPath);
            checkDB = dbFile.exists();
        } catch(SQLiteException e) {
            Logs.e(e);
        }

        return checkDB;
    }

    private void deleteDatabase() throws IOException {
        String myPath = databasePath() + databaseName();
        File database = new File(myPath);
        // The boolean result of delete is not checked; copyDatabase then overwrites whatever is
        // left.
        database.delete();
    }

    /**
     * The asset must have the same name as the target file; an existing target is truncated and
     * rewritten in 1 KB chunks.
     */
    private void copyDatabase() throws IOException {
        // Open your local db as the input stream
        InputStream myInput = _context.getAssets().open(databaseName());

        // Make sure the target folder exists
        File database_folder = new File(databasePath());
        // FileOutputStream cannot create missing parent folders, so the directory is made first.
        if(!database_folder.exists()) {
            database_folder.mkdirs();
        }
        String outFileName = databasePath() + databaseName();

        Logs.i("DB", "Database name : " + outFileName);

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream; with a non-empty buffer it never returns 0, so the
        // loop ends only at end of file.
        while((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    private void openDatabase() throws SQLException {
        // Open the database
        String myPath = databasePath() + databaseName();
        // Closing the previous handle first keeps this class holding at most one open handle to
        // the file.
        if(db != null && db.isOpen()) {
            db.close();
        }
        // OPEN_READWRITE without CREATE_IF_NECESSARY fails with an SQLiteException if the file is
        // missing, which is why every caller copies first.
        db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    protected synchronized void closeDatabase() {
        if(db != null) {
            Logs.i("DB", "closed database");
            db.close();
        }
        // Also closes the helper's own database, not just the copied file.
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sqliteDatabase) {
        Logs.i("DB", "onCreate database");
        // Any failure is only logged, leaving db as it was before the call, possibly null.
        try {
            boolean isDatabaseExist = checkDatabase();
            if(!isDatabaseExist) {
                Logs.i("DB", "Database doesn't exist");
                createDatabase();
            }
            openDatabase();
        } catch(Exception e) {
            Logs.e(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logs.i("DB", "onUpgrade database : " + oldVersion + ", " + newVersion);
        // The parameter shadows the field, so this.db is the copied-file handle; it is closed
        // before the file under it is deleted.
        if(this.db != null && this.db.isOpen()) {
            closeDatabase();
        }

        try {
            // A missing file is not copied here; openDatabase then fails and is logged, and
            // onOpen, which the platform runs after the upgrade, copies it.
            if(checkDatabase()) {
                Logs.i("DB", "Delete database");
                deleteDatabase();
                copyDatabase();
            }
            openDatabase();
        } catch(Exception e) {
            Logs.e(e);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        Logs.i("DB", "onOpen database");

        // Runs on every open of the helper, so after onCreate or onUpgrade openDatabase runs a
        // second time and replaces the handle just opened.
        super.onOpen(db);

        try {
            // Recopies the asset if the file has been removed since the last open.
            if(!checkDatabase()) {
                copyDatabase();
            }
            openDatabase();
        } catch(Exception e) {
            Logs.e(e);
        }
    }

    abstract protected int databaseVersion();
    abstract protected String databaseName();
    /**
     * Must end with a path separator, since callers append databaseName() directly.
     */
    abstract protected String databasePath();
}
