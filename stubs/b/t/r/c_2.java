// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, as expected or as read from SQLite.
package b.t.r;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class c_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_2> foreignKeys;
    /** Null when they could not be read: then they are not compared. */
    public final Set<d_2> indices;

    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    /** The rows of PRAGMA foreign_key_list, ordered by key id and then position. */
    public static List<c_3> a(Cursor cursor) {
        int id = cursor.getColumnIndex("id");
        int seq = cursor.getColumnIndex("seq");
        int from = cursor.getColumnIndex("from");
        int to = cursor.getColumnIndex("to");
        List<c_3> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            result.add(new c_3(cursor.getInt(id), cursor.getInt(seq), cursor.getString(from), cursor.getString(to)));
        }
        Collections.sort(result);
        return result;
    }

    /** The named index, or null when its columns cannot be read. */
    public static d_2 a(b.u.a.b_2 database, String name, boolean unique) {
        try (Cursor cursor = database.a("PRAGMA index_xinfo(`" + name + "`)")) {
            int seqno = cursor.getColumnIndex("seqno");
            int cid = cursor.getColumnIndex("cid");
            int column = cursor.getColumnIndex("name");
            if (seqno == -1 || cid == -1 || column == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                // a negative cid is the rowid, not a column
                if (cursor.getInt(cid) >= 0) {
                    columns.put(cursor.getInt(seqno), cursor.getString(column));
                }
            }
            return new d_2(name, unique, new ArrayList<>(columns.values()));
        }
    }

    public static class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        /** Position in the primary key from 1; 0 when not in it. */
        public final int primaryKeyPosition;
        public final String defaultValue;
        /** 1: from the entity, 2: from the database. */
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** SQLite's type affinity of the declared type. */
        public String affinity() {
            // A null or empty type gives NUMERIC here, though SQLite's affinity rules give BLOB
            // when no type is declared.
            String upper = type == null ? "" : type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.contains("BLOB")) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            // defaultValue and createdFrom are not compared here, unlike Room, which also fails
            // the match when one side's default value is set and differs.
            return name.equals(other.name) && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition
                    && affinity().equals(other.affinity());
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition, affinity());
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    public static class b_2 {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) o;
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete) && onUpdate.equals(other.onUpdate)
                    && columnNames.equals(other.columnNames) && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }

    /** One column pair of a foreign key. */
    public static class c_3 implements Comparable<c_3> {
        /** The key's id. */
        public final int c;
        /** The pair's position in the key. */
        public final int d;
        /** The column. */
        public final String e;
        /** The referenced column. */
        public final String f;

        public c_3(int c, int d, String e, String f) {
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
        }

        @Override
        public int compareTo(c_3 other) {
            return c != other.c ? Integer.compare(c, other.c) : Integer.compare(d, other.d);
        }
    }

    public static class d_2 {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d_2(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof d_2)) {
                return false;
            }
            d_2 other = (d_2) o;
            // Names must match exactly here; Room treats any two names starting with index_ as
            // equal.
            return name.equals(other.name) && unique == other.unique && columns.equals(other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
        }
    }
}
