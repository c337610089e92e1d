// Stand-in for xUtils 2's Selector (a library no registry serves): a query for DbUtils.findAll.
package com.lidroid.xutils.db.sqlite;

import com.lidroid.xutils.DbUtils;

/**
 * Which rows of an entity's table to read: in the order of one column, a page of limit rows from
 * offset on. The SQL is toString().
 */
public class Selector {
    private final Class<?> entityType;
    private String orderBy;
    private int limit = -1;
    private int offset;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /** Orders by columnName, descending when desc is set. */
    public Selector orderBy(String columnName, boolean desc) {
        orderBy = DbUtils.quote(columnName) + (desc ? " DESC" : " ASC");
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Selector offset(int offset) {
        this.offset = offset;
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    @Override
    public String toString() {
        return "SELECT * FROM " + DbUtils.quote(DbUtils.getTableName(entityType))
                + (orderBy == null ? "" : " ORDER BY " + orderBy)
                + " LIMIT " + limit + " OFFSET " + offset;
    }
}
