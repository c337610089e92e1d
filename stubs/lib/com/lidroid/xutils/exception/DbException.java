// Stand-in for xUtils 2's DbException (a library no registry serves): why a database call failed.
package com.lidroid.xutils.exception;

/**
 * A failed database call of DbUtils: SQLite refused the statement, or the entity cannot be
 * stored (no id field, no usable constructor).
 */
public class DbException extends Exception {

    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
