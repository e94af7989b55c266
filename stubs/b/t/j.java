// Stand-in for Room's RoomOpenHelper: creates, rebuilds and checks the schema as the file opens.
package b.t;

import android.database.Cursor;

public class j extends b.u.a.c_2.Callback {
    private final b.t.a_2 config;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public j(b.t.a_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b.u.a.b_2 db) {
        boolean empty = count(db, "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'") == 0;
        // Room also writes the identity hash here; this stub leaves it to onOpen, which first
        // validates the new tables.
        delegate.a(db);
        if (!empty) {
            validate(db);
        }
    }

    @Override
    public void onUpgrade(b.u.a.b_2 db, int oldVersion, int newVersion) {
        // No migrations are looked up here: Room first runs a matching migration path and only
        // falls back to this check when none is found.
        if (config.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onOpen(b.u.a.b_2 db) {
        if (count(db, "SELECT count(*) FROM sqlite_master WHERE name = 'room_master_table'") > 0) {
            String hash;
            try (Cursor cursor = db.a("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                hash = cursor.moveToFirst() ? cursor.getString(0) : "";
            }
            if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
            }
        } else {
            // a file made elsewhere: its tables must match before it is taken as ours
            validate(db);
            b.u.a.g.a_2 database = (b.u.a.g.a_2) db;
            database.c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            database.c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
        }
        delegate.c(db);
    }

    private void validate(b.u.a.b_2 db) {
        b_2 result = delegate.e(db);
        if (!result.isValid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
        }
    }

    private static int count(b.u.a.b_2 db, String sql) {
        try (Cursor cursor = db.a(sql)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** What the generated database does to its tables. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void a(b.u.a.b_2 db);

        /** Drops all tables. */
        public abstract void b(b.u.a.b_2 db);

        /** The file is open. */
        public abstract void c(b.u.a.b_2 db);

        /** Before a migration. */
        public abstract void d(b.u.a.b_2 db);

        /** Checks the tables against the entities. */
        public abstract b_2 e(b.u.a.b_2 db);
    }

    public static class b_2 {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
