/*
 * Reads and writes rows through the database object held in `database`. loadDetails is driven by
 * DownloadTableCallable. That callable first fills a map with one empty list per download id, then
 * reads the lists back after loadDetails has appended the matching download_detail_table rows.
 * getDownloadByDetailUrl only prepares its statement and hands it to a DownloadTableCallable,
 * whose finalize releases it. getSystemIdInfo runs its query at once and releases its own
 * statement. insertSystemIdInfo writes through insertAdapter inside a c()/j() bracket.
 */
package app.history;

import app.storage.b_2;
import app.storage.g_2;
import app.storage.h_2;
import app.storage.j_2;
import app.storage.t_2;
import app.storage.x_2;

import android.database.Cursor;

import app.db.entity.DownloadDetailEntity;

import d1.y_2;

import g3.d0_2;
import g3.g0_2;
import g3.k0_2;

import java.util.ArrayList;

public final class DownloadDao implements h_2 {
    /**
     * Used by every method here and read directly by DownloadTableCallable, which runs its queries
     * against it.
     */
    public final d0_2 database;

    public final b_2 insertAdapter;

    public final k0_2 workSpecAdapter;

    public final k0_2 generationAdapter;

    /**
     * Any mode other than 1 takes the first branch. Each branch assigns all four final fields,
     * which Java requires on every path out of the constructor.
     */
    public DownloadDao(final d0_2 __db, int mode) {
        if (mode != 1) {
            this.database = __db;
            this.insertAdapter = new b_2(this, __db, 7);
            this.workSpecAdapter = new t_2(this, __db, 1);
            this.generationAdapter = new x_2(this, __db, 1);
            return;
        }
        this.database = __db;
        this.insertAdapter = new b_2(this, __db, 2);
        this.generationAdapter = new a4.i_2(__db, 0);
        this.workSpecAdapter = new a4.i_2(__db, 1);
    }

    /**
     * Appends to each list in _map the detail rows whose download_id equals that list's key, so
     * the caller sees the results in the lists it supplied. A key with no rows keeps its list
     * unchanged, and an empty map returns without a query.
     */
    public final void loadDetails(i.i_2 _map) {
        if (_map.g() == 0) {
            return;
        }
        // Large maps are queried in chunks of 999 keys.
        if (_map.g() > 999) {
            // Example: 2,500 keys are copied into chunk maps of 999, 999 and 502. The first two
            // recurse when _limit reaches 999, and the last goes through the check after the loop.
            // Each chunk holds the caller's own list objects, so rows added by the recursive calls
            // land in the caller's lists.
            i.i_2 _tmpInnerMap = new i.i_2(999);
            final int _mapIndexLimit = _map.g();
            int _mapIndex = 0;
            int _limit = 0;
            while (_mapIndex < _mapIndexLimit) {
                final long _key = _map.e(_mapIndex);
                // Compact the map before reading its value array directly.
                if (_map.s) {
                    _map.c();
                }
                _tmpInnerMap.f(_key, (ArrayList) _map.u[_mapIndex]);
                _mapIndex++;
                _limit++;
                if (_limit == 999) {
                    loadDetails(_tmpInnerMap);
                    _tmpInnerMap = new i.i_2(999);
                    _limit = 0;
                }
            }
            // Flushes the partial last chunk. When the key count is a multiple of 999, _limit is 0
            // here and nothing more is queried.
            if (_limit > 0) {
                loadDetails(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `download_detail_id`,`download_id`,`title`,`img_url`,`drama_number`,`download_url`,`path`,`download_size`,`total_size`,`file_size`,`created_at` FROM `download_detail_table` WHERE `download_id` IN (");
        final int _inputSize = _map.g();
        v7.e_2.O(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key, bound from position 1 in the map's key order below; this
        // count and the bindings must stay equal.
        final int _argCount = 0 + _inputSize;
        final g0_2 _stmt = g0_2.a(_argCount, _sql);
        int _argIndex = 1;
        for (int _i = 0; _i < _map.g(); _i++) {
            final long _item = _map.e(_i);
            // V takes the value first and the position second, the reverse of t in the lookups
            // below.
            _stmt.V(_item, _argIndex);
            _argIndex++;
        }
        final Cursor _cursor = y_2.V(database, _stmt, false);
        try {
            final int _itemKeyIndex = v7.f_2.f0(_cursor, "download_id");
            // If the key column cannot be found, the method returns with no list filled; the
            // finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These positions follow the column order of the SELECT built above, so changing that
            // column list means changing these constants too.
            final int _cursorIndexOfDownloadDetailId = 0;
            final int _cursorIndexOfDownloadId = 1;
            final int _cursorIndexOfTitle = 2;
            final int _cursorIndexOfImgUrl = 3;
            final int _cursorIndexOfDramaNumber = 4;
            final int _cursorIndexOfDownloadUrl = 5;
            final int _cursorIndexOfPath = 6;
            final int _cursorIndexOfDownloadSize = 7;
            final int _cursorIndexOfTotalSize = 8;
            final int _cursorIndexOfFileSize = 9;
            final int _cursorIndexOfCreatedAt = 10;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<DownloadDetailEntity> _collection = (ArrayList<DownloadDetailEntity>) _map.d(_tmpKey, null);
                // Rows for an id missing from _map are skipped, and rows sharing an id are
                // appended to the same list in cursor order.
                if (_collection != null) {
                    final long _tmpDownloadDetailId;
                    _tmpDownloadDetailId = _cursor.getLong(_cursorIndexOfDownloadDetailId);
                    final long _tmpDownloadId;
                    _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpImgUrl;
                    if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                        _tmpImgUrl = null;
                    } else {
                        _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                    }
                    final int _tmpDramaNumber;
                    _tmpDramaNumber = _cursor.getInt(_cursorIndexOfDramaNumber);
                    final String _tmpDownloadUrl;
                    if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                        _tmpDownloadUrl = null;
                    } else {
                        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                    }
                    final String _tmpPath;
                    if (_cursor.isNull(_cursorIndexOfPath)) {
                        _tmpPath = null;
                    } else {
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                    }
                    final long _tmpDownloadSize;
                    _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                    final long _tmpTotalSize;
                    _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
                    final long _tmpFileSize;
                    _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    final DownloadDetailEntity _item_1 = new DownloadDetailEntity(_tmpDownloadDetailId, _tmpDownloadId, _tmpTitle, _tmpImgUrl, _tmpDramaNumber, _tmpDownloadUrl, _tmpPath, _tmpDownloadSize, _tmpTotalSize, _tmpFileSize, _tmpCreatedAt);
                    _collection.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds the statement but runs nothing here. The DownloadTableCallable made with mode 2
     * reaches the default branch of call, which maps the first matching download_table row to a
     * DownloadEntity, or gives null when none matches.
     */
    public final w3.g_2 getDownloadByDetailUrl(final String detailUrl) {
        final String _sql = "SELECT * FROM download_table WHERE detail_url=?";
        final g0_2 _stmt = g0_2.a(1, _sql);
        int _argIndex = 1;
        if (detailUrl == null) {
            _stmt.J(_argIndex);
        } else {
            _stmt.t(_argIndex, detailUrl);
        }
        final String[] _tableNames = new String[] {"download_table"};
        return g3.h_2.a(database, false, _tableNames, new DownloadTableCallable(this, _stmt, 2));
    }

    /**
     * n() is reached only when f returns normally, and j() runs even when it throws, so each c()
     * here is matched by one j().
     */
    public final void insertSystemIdInfo(final g_2 systemIdInfo) {
        database.b();
        database.c();
        try {
            insertAdapter.f(systemIdInfo);
            database.n();
        } finally {
            database.j();
        }
    }

    /**
     * Returns the row whose work_spec_id and generation equal id.a and id.b, or null when there is
     * none. Only the first row is read if several match.
     */
    public final g_2 getSystemIdInfo(final j_2 id) {
        v7.e_2.f0(id, "id");
        final g0_2 _stmt = g0_2.a(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        final String _workSpecId = id.a;
        if (_workSpecId == null) {
            _stmt.J(1);
        } else {
            _stmt.t(1, _workSpecId);
        }
        _stmt.V(id.b, 2);
        database.b();
        final Cursor _cursor = y_2.V(database, _stmt, false);
        g_2 _result;
        try {
            // Columns are found by name, so the column order of SELECT * does not matter here,
            // unlike the fixed positions in loadDetails.
            final int _cursorIndexOfWorkSpecId = v7.f_2.g0(_cursor, "work_spec_id");
            final int _cursorIndexOfGeneration = v7.f_2.g0(_cursor, "generation");
            final int _cursorIndexOfSystemId = v7.f_2.g0(_cursor, "system_id");
            _result = null;
            if (_cursor.moveToFirst()) {
                final String _tmpWorkSpecId = !_cursor.isNull(_cursorIndexOfWorkSpecId) ? _cursor.getString(_cursorIndexOfWorkSpecId) : null;
                final int _tmpGeneration = _cursor.getInt(_cursorIndexOfGeneration);
                final int _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
                // g_2 takes generation, then system id, then work spec id, which is not the order
                // the columns are looked up in.
                _result = new g_2(_tmpGeneration, _tmpSystemId, _tmpWorkSpecId);
            }
        } finally {
            // The cursor is closed before y() is called on the statement, and both happen whether
            // or not a read throws.
            _cursor.close();
            _stmt.y();
        }
        return _result;
    }
}
