/*
 * One class whose seven generic fields mean different things according to tag. With tag 0 it is
 * the history DAO: database is a RoomDatabase and the other fields hold insert, update and SQL
 * statement objects, used by loadEpisodes, queryByDetailUrl and UpdateHistoryTimeCallable. With
 * tag 1 it backs a text action mode, where the fields hold callbacks that addMenuItem,
 * updateMenuItem, populateMenu, updateMenu and handleActionItem map to menu items 0 to 3. With tag
 * 2 it is an HTTP request read by cacheControl, newBuilder and toString. Each method casts fields
 * to the types of one shape, so calling it on another shape throws ClassCastException.
 */
package app.history;

import android.database.Cursor;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.db.entity.EpisodeEntity;

import app.flow2.FlowCombiner;

import app.storage.InsertStatement;
import app.storage.UpdateStatement;

import com.telriro.videoplayer.VideoPlayerCore;

import d1.DBUtil;

import g3.RoomDatabase;
import g3.CoroutinesRoom;
import g3.RoomSQLiteQuery;

import i.LongSparseArray;

import ia.UnmatchedBranchException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import k.ActionHost;

import p9.CacheControl;
import p9.Headers;
import p9.HttpUrl;
import p9.RequestBody;
import p9.RequestBuilder;

import q4.MenuItemKind;

import a2.ElapsedRealtimeSource;

import e9.MapUtil;

import k8.Pair;

import s0.Bounds;

import v7.CursorUtil;
import v7.Validation;

import w8.ActionCallback;

/**
 * Shared holder whose fields play a different part by {@code tag}:
 * 0 is the history DAO, 1 a text action mode callback, 2 an HTTP request.
 */
public final class HistoryHelper {
    /**
     * Selects the field layout; only toString reads it, so other methods rely on the caller
     * knowing the shape.
     */
    public int tag;
    public final Object database;
    public Object method;
    public Object headers;
    public Object body;
    public Object tags;
    public Object cacheControl;

    /**
     * Sets all four menu callbacks to null, so populateMenu adds no items. handleActionItem still
     * finishes the mode and returns true for ids 0 to 3.
     */
    public HistoryHelper(ActionHost actionHost) {
        this(actionHost, Bounds.ZERO, null, null, null, null);
        this.tag = 1;
    }

    /**
     * Tag 1 layout: database is onDestroy, method the bounds, and headers, body, tags and
     * cacheControl the copy, paste, cut and select-all callbacks. Bounds is the only argument
     * required to be non-null.
     */
    public HistoryHelper(ActionCallback onDestroy, Bounds bounds, ActionCallback onCopy, ActionCallback onPaste, ActionCallback onCut, ActionCallback onSelectAll) {
        this.tag = 1;
        Validation.requireNotNullParam(bounds, "rect");
        this.database = onDestroy;
        this.method = bounds;
        this.headers = onCopy;
        this.body = onPaste;
        this.tags = onCut;
        this.cacheControl = onSelectAll;
    }

    /**
     * Tag 0 layout. body, tags and cacheControl are HistorySqlQuery kinds 0, 1 and 2, which delete
     * all rows, delete by detail_url, and set updated_at by detail_url.
     */
    public HistoryHelper(RoomDatabase historydb) {
        super();
        this.tag = 0;
        this.database = historydb;
        this.method = new InsertStatement(this, historydb, 11);
        this.headers = new UpdateStatement(this, historydb, 5);
        this.body = new HistorySqlQuery(historydb, 0);
        this.tags = new HistorySqlQuery(historydb, 1);
        this.cacheControl = new HistorySqlQuery(historydb, 2);
    }

    /**
     * Request shape. database holds the url, and method must not be null. cacheControl starts null
     * and is filled by cacheControl().
     */
    public HistoryHelper(HttpUrl url, String method, Headers headers, RequestBody requestBody, Map map) {
        this.tag = 2;
        Validation.requireNotNullParam(method, "method");
        this.database = url;
        this.method = method;
        this.headers = headers;
        this.body = requestBody;
        this.tags = map;
    }

    /**
     * Adds every episode_table row whose history_id is a key of the map to the ArrayList stored
     * under that key; lists must already be present, and rows are appended without clearing them.
     */
    public final void loadEpisodes(LongSparseArray map) {
        if (map.size() == 0) {
            return;
        }
        // Query in batches of at most 999 history ids
        if (map.size() > 999) {
            LongSparseArray batch = new LongSparseArray(999);
            int size = map.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                long key = map.keyAt(index);
                // values is indexed directly, so pending removals are compacted first to keep it
                // aligned with keyAt.
                if (map.garbage) {
                    map.gc();
                }
                // The batch holds the same list objects as the caller's map, so rows added by the
                // recursive calls end up in the caller's lists.
                batch.put(key, (ArrayList) map.values[index]);
                index++;
                if (++count == 999) {
                    loadEpisodes(batch);
                    batch = new LongSparseArray(999);
                    count = 0;
                }
            }
            if (count > 0) {
                loadEpisodes(batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `episode_id`,`history_id`,`name`,`episode_url`,`last_position`,`created_at` FROM `episode_table` WHERE `history_id` IN (");
        int size = map.size();
        Validation.appendPlaceholders(builder, size);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(size, builder.append(")").toString());
        // Placeholders are numbered from 1, so the key at position i is bound to argument i + 1.
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            statement.bindLong(map.keyAt(i), argIndex);
            argIndex++;
        }
        Cursor cursor = DBUtil.query((RoomDatabase) this.database, statement, false);
        try {
            int historyIdIndex = CursorUtil.getColumnIndex(cursor, "history_id");
            // If the result lacks history_id, nothing is added; the finally block still closes the
            // cursor.
            if (historyIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long historyId = cursor.getLong(historyIdIndex);
                // Rows whose history_id has no list in the map are skipped.
                ArrayList episodes = (ArrayList) map.get(historyId, null);
                if (episodes != null) {
                    // Columns are read by position 0 to 5, matching the SELECT list above, so
                    // changing that column order requires changing these indexes too.
                    long episodeId = cursor.getLong(0);
                    long episodeHistoryId = cursor.getLong(1);
                    String name = cursor.isNull(2) ? null : cursor.getString(2);
                    String episodeUrl = cursor.isNull(3) ? null : cursor.getString(3);
                    long lastPosition = cursor.getLong(4);
                    long createdAt = cursor.getLong(5);
                    episodes.add(new EpisodeEntity(episodeId, episodeHistoryId, name, episodeUrl, lastPosition, createdAt));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * item is 1-based: 1 to 4 become copy, paste, cut and select-all, each with item id and order
     * item - 1 (0 to 3), the ids handleActionItem dispatches on. item 0 throws
     * NullPointerException and any value above 4 throws UnmatchedBranchException.
     */
    public static void addMenuItem(final Menu menu, final int item) {
        Validation.requireNotNullParam(menu, "menu");
        MenuItemKind.check(item, "item");
        int titleRes = 0;
        if (item == 0) {
            throw null;
        }
        final int index = item - 1;
        switch (index) {
            case 3: {
                titleRes = android.R.string.selectAll;
                break;
            }
            case 2: {
                titleRes = android.R.string.cut;
                break;
            }
            case 1: {
                titleRes = android.R.string.paste;
                break;
            }
            case 0: {
                titleRes = android.R.string.copy;
                break;
            }
            default: {
                throw new UnmatchedBranchException();
            }
        }
        if (item == 0) {
            throw null;
        }
        final int itemId = item - 1;
        if (item == 0) {
            throw null;
        }
        final int order = item - 1;
        // Show-as-action value 1 is SHOW_AS_ACTION_IF_ROOM.
        menu.add(0, itemId, order, titleRes).setShowAsAction(1);
    }

    /**
     * Keeps one menu item in step with its callback: with a callback, the item is added only when
     * id item - 1 is absent; without one, an existing item is removed. For example, item 2 with a
     * callback adds paste as id 1 unless id 1 is already in the menu.
     */
    public static void updateMenuItem(final Menu menu, final int item, final ActionCallback callback) {
        if (callback != null) {
            if (item == 0) {
                throw null;
            }
            if (menu.findItem(item - 1) == null) {
                addMenuItem(menu, item);
                return;
            }
        }
        if (callback == null) {
            if (item == 0) {
                throw null;
            }
            final int itemId = item - 1;
            if (menu.findItem(itemId) != null) {
                if (item == 0) {
                    throw null;
                }
                menu.removeItem(itemId);
            }
        }
    }

    /**
     * Parses the tag 2 request headers on first use and stores the result in the field, so later
     * calls return the same object without parsing again.
     */
    public final CacheControl cacheControl() {
        CacheControl cacheControl = (CacheControl) this.cacheControl;
        if (cacheControl == null) {
            cacheControl = ElapsedRealtimeSource.parseCacheControl((Headers) this.headers);
            this.cacheControl = cacheControl;
        }
        return cacheControl;
    }

    public final FlowCombiner queryByDetailUrl(String s) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(1, "SELECT * FROM history_table WHERE detail_url=?");
        if (s == null) {
            // A null url is bound as SQL NULL, and detail_url = NULL matches no row.
            statement.bindNull(1);
        } else {
            statement.bindString(1, s);
        }
        // Room re-runs the callable each time history_table changes, so the flow emits fresh
        // results after writes to that table.
        return CoroutinesRoom.createFlow((RoomDatabase) this.database, false, new String[]{"history_table"}, new HistoryQueryCallable(this, statement, 1));
    }

    /**
     * Rebuilds a request builder from the tag 2 fields. Headers become a new builder from this
     * request's headers, and tags become a fresh LinkedHashMap when empty or MapUtil.copyOf of
     * this request's tags otherwise.
     */
    public final RequestBuilder newBuilder() {
        final RequestBuilder builder = new RequestBuilder(0);
        builder.tags = new LinkedHashMap<>();
        builder.url = (HttpUrl) this.database;
        builder.method = (String) this.method;
        builder.headers = ((Headers) this.headers).newBuilder();
        builder.body = (RequestBody) this.body;
        Map map;
        if (((Map) this.tags).isEmpty()) {
            map = new LinkedHashMap<>();
        }
        else {
            map = MapUtil.copyOf((Map) this.tags);
        }
        builder.tags = map;
        return builder;
    }

    /**
     * Ids 0 to 3 run the copy, paste, cut or select-all callback if it is set, then finish the
     * mode and return true even when the callback was null. Any other id returns false and leaves
     * the mode open.
     */
    public final boolean handleActionItem(final ActionMode actionMode, final MenuItem menuItem) {
        Validation.requireNotNull(menuItem);
        final int itemId = menuItem.getItemId();
        if (itemId == 0) {
            final ActionCallback onCopy = (ActionCallback) this.headers;
            if (onCopy != null) {
                onCopy.run();
            }
        }
        else if (itemId == 1) {
            final ActionCallback onPaste = (ActionCallback) this.body;
            if (onPaste != null) {
                onPaste.run();
            }
        }
        else if (itemId == 2) {
            final ActionCallback onCut = (ActionCallback) this.tags;
            if (onCut != null) {
                onCut.run();
            }
        }
        else {
            if (itemId != 3) {
                return false;
            }
            final ActionCallback onSelectAll = (ActionCallback) this.cacheControl;
            if (onSelectAll != null) {
                onSelectAll.run();
            }
        }
        if (actionMode != null) {
            actionMode.finish();
        }
        return true;
    }

    /**
     * Adds items 1 to 4 in that order for each callback that is set; a null mode or menu throws
     * IllegalArgumentException.
     */
    public final void populateMenu(final ActionMode actionMode, final Menu menu) {
        if (menu != null) {
            if (actionMode != null) {
                if ((ActionCallback) this.headers != null) {
                    addMenuItem(menu, 1);
                }
                if ((ActionCallback) this.body != null) {
                    addMenuItem(menu, 2);
                }
                if ((ActionCallback) this.tags != null) {
                    addMenuItem(menu, 3);
                }
                if ((ActionCallback) this.cacheControl != null) {
                    addMenuItem(menu, 4);
                }
                return;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public final String toString() {
        // Only tag 2 has a custom form, e.g. Request{method=GET, url=..., headers=[a:1, b:2],
        // tags={...}}. The headers and tags parts are left out when they are empty.
        switch (this.tag) {
            default: {
                return super.toString();
            }
            case 2: {
                final StringBuilder builder = new StringBuilder();
                builder.append("Request{method=");
                builder.append((String) this.method);
                builder.append(", url=");
                builder.append((HttpUrl) this.database);
                if (((Headers) this.headers).size() != 0) {
                    builder.append(", headers=[");
                    final Iterator iterator = ((Headers) this.headers).iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        final Pair pair = (Pair) iterator.next();
                        final int nextIndex = i + 1;
                        // i is negative only if the header count has overflowed int.
                        if (i < 0) {
                            VideoPlayerCore.throwIndexOverflow();
                            throw null;
                        }
                        final String name = (String) pair.first;
                        final String value = (String) pair.second;
                        if (i > 0) {
                            builder.append(", ");
                        }
                        builder.append(name);
                        builder.append(':');
                        builder.append(value);
                        i = nextIndex;
                    }
                    builder.append(']');
                }
                if (!((Map) this.tags).isEmpty()) {
                    builder.append(", tags=");
                    builder.append((Map) this.tags);
                }
                builder.append('}');
                final String result = builder.toString();
                Validation.checkExpressionNotNull(result, "StringBuilder().apply(builderAction).toString()");
                return result;
            }
        }
    }

    /**
     * Returns false without touching the menu when either argument is null; otherwise it adds or
     * removes each of the four items to match its callback.
     */
    public final boolean updateMenu(final ActionMode actionMode, final Menu menu) {
        if (actionMode != null) {
            if (menu != null) {
                updateMenuItem(menu, 1, (ActionCallback) this.headers);
                updateMenuItem(menu, 2, (ActionCallback) this.body);
                updateMenuItem(menu, 3, (ActionCallback) this.tags);
                updateMenuItem(menu, 4, (ActionCallback) this.cacheControl);
                return true;
            }
        }
        return false;
    }
}
