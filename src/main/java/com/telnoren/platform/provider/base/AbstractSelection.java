package com.telnoren.platform.provider.base;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * A WHERE clause and ORDER BY for a provider table, built from conditions that are all joined with
 * AND. Values always travel as arguments (?), never inside the SQL.
 */
public abstract class AbstractSelection<T extends AbstractSelection<?>> {
    private static final String EQ = "=?";
    private static final String NOT_EQ = "<>?";
    private static final String IS_NULL = " IS NULL";
    private static final String IS_NOT_NULL = " IS NOT NULL";
    private static final String LIKE = " LIKE ?";

    private final StringBuilder mSelection = new StringBuilder();
    private final List<String> mSelectionArgs = new ArrayList<>();
    private final StringBuilder mOrderBy = new StringBuilder();

    /**
     * The table's content URI.
     */
    protected abstract Uri baseUri();

    public Uri uri() {
        return baseUri();
    }

    private void and() {
        if (mSelection.length() > 0) {
            mSelection.append(" AND ");
        }
    }

    /**
     * column equals one of value (or, for a null value, is NULL).
     */
    protected void addEquals(String column, Object[] value) {
        addIn(column, value, EQ, IS_NULL, " OR ");
    }

    /**
     * column equals none of value (or, for a null value, is not NULL).
     */
    protected void addNotEquals(String column, Object[] value) {
        addIn(column, value, NOT_EQ, IS_NOT_NULL, " AND ");
    }

    private void addIn(String column, Object[] value, String op, String nullOp, String join) {
        and();
        if (value == null) {
            mSelection.append(column).append(nullOp);
            return;
        }
        mSelection.append('(');
        for (int i = 0; i < value.length; i++) {
            if (i > 0) mSelection.append(join);
            if (value[i] == null) {
                mSelection.append(column).append(nullOp);
            } else {
                mSelection.append(column).append(op);
                mSelectionArgs.add(valueOf(value[i]));
            }
        }
        mSelection.append(')');
    }

    protected void addLike(String column, String[] values) {
        addLikes(column, values, "", "");
    }

    protected void addContains(String column, String[] values) {
        addLikes(column, values, "%", "%");
    }

    protected void addStartsWith(String column, String[] values) {
        addLikes(column, values, "", "%");
    }

    protected void addEndsWith(String column, String[] values) {
        addLikes(column, values, "%", "");
    }

    private void addLikes(String column, String[] values, String before, String after) {
        and();
        mSelection.append('(');
        for (int i = 0; i < values.length; i++) {
            if (i > 0) mSelection.append(" OR ");
            mSelection.append(column).append(LIKE);
            mSelectionArgs.add(before + values[i] + after);
        }
        mSelection.append(')');
    }

    private static String valueOf(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }

    protected Object[] toObjectArray(long... array) {
        Object[] res = new Object[array.length];
        for (int i = 0; i < array.length; i++) res[i] = array[i];
        return res;
    }

    protected Object[] toObjectArray(int... array) {
        Object[] res = new Object[array.length];
        for (int i = 0; i < array.length; i++) res[i] = array[i];
        return res;
    }

    protected Object[] toObjectArray(Boolean value) {
        return new Object[]{value};
    }

    protected Object[] toObjectArray(Integer value) {
        return new Object[]{value};
    }

    /**
     * Adds column to the order, descending when desc.
     */
    public void orderBy(String column, boolean desc) {
        if (mOrderBy.length() > 0) mOrderBy.append(", ");
        mOrderBy.append(column);
        if (desc) mOrderBy.append(" DESC");
    }

    /**
     * The WHERE clause, without the word WHERE (empty when there is no condition).
     */
    public String sel() {
        return mSelection.toString();
    }

    public String[] args() {
        return mSelectionArgs.isEmpty() ? null : mSelectionArgs.toArray(new String[0]);
    }

    /**
     * The ORDER BY, or null for the table's own order.
     */
    public String order() {
        return mOrderBy.length() > 0 ? mOrderBy.toString() : null;
    }
}
