// Stand-in for xUtils 2's DbUtils (a library no registry serves): stores plain objects in an
// SQLite database of the app, one table per class.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One database, opened by name. An entity class is stored in the table named after the class
 * ('.' replaced by '_'), created on first use, with a column per field (numbers, booleans,
 * Strings, Dates and byte arrays; not static or transient ones). Its field "id" (or "_id") is the
 * key; an int or long key is given by SQLite on save and written back to the object. Values go
 * to SQLite as parameters.
 */
public class DbUtils {
    private static final Map<String, DbUtils> DATABASES = new HashMap<>();

    private final SQLiteDatabase db;

    /** Told when the database on the device has another version than the one asked for. */
    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    /** The database dbName at dbVersion; listener upgrades one kept at an older version. */
    public static synchronized DbUtils create(Context context, String dbName, int dbVersion,
                                              DbUpgradeListener listener) {
        DbUtils dbUtils = DATABASES.get(dbName);
        if (dbUtils == null) {
            dbUtils = new DbUtils(context.getApplicationContext().openOrCreateDatabase(dbName, 0, null));
            DATABASES.put(dbName, dbUtils);
        }
        int oldVersion = dbUtils.db.getVersion();
        if (oldVersion != dbVersion) {
            // With no listener, an older database keeps its tables in this stub; xUtils instead
            // drops all of its tables before setting the new version.
            if (oldVersion != 0 && listener != null) {
                listener.onUpgrade(dbUtils, oldVersion, dbVersion);
            }
            dbUtils.db.setVersion(dbVersion);
        }
        return dbUtils;
    }

    public long count(Class<?> entityType) throws DbException {
        createTable(entityType);
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + quote(getTableName(entityType)), null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } catch (RuntimeException e) {
            throw new DbException(e.getMessage(), e);
        }
    }

    public <T> List<T> findAll(Selector selector) throws DbException {
        Class<?> type = selector.getEntityType();
        createTable(type);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(selector.toString(), null)) {
            List<Field> fields = columns(type);
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T row = (T) newInstance(type);
                for (Field field : fields) {
                    read(cursor, cursor.getColumnIndex(field.getName()), field, row);
                }
                rows.add(row);
            }
        } catch (RuntimeException | ReflectiveOperationException e) {
            throw new DbException(e.getMessage(), e);
        }
        return rows;
    }

    /** Inserts entity; an int or long key left 0 is given by SQLite and set on entity. */
    public void save(Object entity) throws DbException {
        Class<?> type = entity.getClass();
        createTable(type);
        Field id = idField(type);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(type)) {
                Object value = field.get(entity);
                if (field.equals(id) && isAutoId(id) && isUnset(value)) {
                    continue;
                }
                put(values, field.getName(), value);
            }
            long rowId = db.insertOrThrow(quote(getTableName(type)), null, values);
            if (isAutoId(id) && isUnset(id.get(entity))) {
                if (id.getType() == int.class || id.getType() == Integer.class) {
                    id.set(entity, (int) rowId);
                } else {
                    id.set(entity, rowId);
                }
            }
        } catch (RuntimeException | IllegalAccessException e) {
            throw new DbException(e.getMessage(), e);
        }
    }

    /** Deletes the row of entity, found by its key. */
    public void delete(Object entity) throws DbException {
        Class<?> type = entity.getClass();
        Field id = idField(type);
        createTable(type);
        try {
            Object key = id.get(entity);
            db.delete(quote(getTableName(type)), quote(id.getName()) + " = ?",
                    new String[]{key instanceof Date ? String.valueOf(((Date) key).getTime()) : String.valueOf(key)});
        } catch (RuntimeException | IllegalAccessException e) {
            throw new DbException(e.getMessage(), e);
        }
    }

    /** The table of an entity class: its name with '.' replaced by '_'. */
    public static String getTableName(Class<?> entityType) {
        // This stub always derives the table name from the class name, while xUtils first takes
        // the name given in a @Table annotation on the class.
        return entityType.getName().replace('.', '_');
    }

    /** An SQL identifier, quoted. */
    public static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private void createTable(Class<?> type) throws DbException {
        Field id = idField(type);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + quote(getTableName(type)) + " (");
        for (Field field : columns(type)) {
            sql.append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
            if (field.equals(id)) {
                sql.append(isAutoId(id) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            sql.append(", ");
        }
        sql.setLength(sql.length() - 2);
        try {
            db.execSQL(sql.append(')').toString());
        } catch (RuntimeException e) {
            throw new DbException(e.getMessage(), e);
        }
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || sqlType(field.getType()) == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    fields.add(field);
                } catch (RuntimeException e) {
                    // A field of a platform class that cannot be opened is no column.
                }
            }
        }
        return fields;
    }

    private static Field idField(Class<?> type) throws DbException {
        for (Field field : columns(type)) {
            if (field.getName().equals("id") || field.getName().equals("_id")) {
                return field;
            }
        }
        throw new DbException("field 'id' not found in " + type.getName(), null);
    }

    private static boolean isAutoId(Field id) {
        Class<?> t = id.getType();
        return t == int.class || t == Integer.class || t == long.class || t == Long.class;
    }

    private static boolean isUnset(Object key) {
        return key == null || ((Number) key).longValue() == 0;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class) {
            return "TEXT";
        }
        return t == byte[].class ? "BLOB" : null;
    }

    private static Object newInstance(Class<?> type) throws ReflectiveOperationException {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, value.toString());
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object row) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (index < 0 || cursor.isNull(index)) {
            if (!t.isPrimitive()) {
                field.set(row, null);
            }
        } else if (t == String.class) {
            field.set(row, cursor.getString(index));
        } else if (t == int.class || t == Integer.class) {
            field.set(row, cursor.getInt(index));
        } else if (t == long.class || t == Long.class) {
            field.set(row, cursor.getLong(index));
        } else if (t == short.class || t == Short.class) {
            field.set(row, cursor.getShort(index));
        } else if (t == byte.class || t == Byte.class) {
            field.set(row, (byte) cursor.getInt(index));
        } else if (t == boolean.class || t == Boolean.class) {
            field.set(row, cursor.getInt(index) != 0);
        } else if (t == float.class || t == Float.class) {
            field.set(row, cursor.getFloat(index));
        } else if (t == double.class || t == Double.class) {
            field.set(row, cursor.getDouble(index));
        } else if (t == Date.class) {
            field.set(row, new Date(cursor.getLong(index)));
        } else {
            field.set(row, cursor.getBlob(index));
        }
    }
}
