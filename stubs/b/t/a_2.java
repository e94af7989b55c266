// Stand-in for Room's DatabaseConfiguration.
package b.t;

import android.content.Context;

public class a_2 {
    public final b.u.a.c_2.Factory a;
    public final Context b;
    public final String c;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public a_2(b.u.a.c_2.Factory a, Context b, String c, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /** Whether going from one version to another needs a migration rather than a rebuild. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        // Room also exempts versions marked as needing no migration; this stub keeps no such list.
        return requireMigration;
    }
}
