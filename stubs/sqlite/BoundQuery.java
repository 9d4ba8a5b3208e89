// Compile-only stand-in for a library internal that TypedWrapper names: an SQL query with its bound arguments.
package sqlite;

public class BoundQuery {
    public final String sql;
    // Arguments are numbered from 1, as in SQLite; slot 0 is unused.
    public final Object[] args;

    private BoundQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.args = new Object[argumentCount + 1];
    }

    public static BoundQuery acquire(String sql, int argumentCount) {
        return new BoundQuery(sql, argumentCount);
    }

    public void bindNull(int index) {
        args[index] = null;
    }

    public void bindString(String value, int index) {
        args[index] = value;
    }

    // Nothing is pooled here, so there is nothing to give back.
    public void release() {
    }
}
