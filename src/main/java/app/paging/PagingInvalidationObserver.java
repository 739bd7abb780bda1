/*
 * Connects Room's invalidation tracker to a limit/offset paged data source. Whenever Room reports
 * a change to any of the watched tables, the data source is invalidated; which tables changed
 * makes no difference.
 */
package app.paging;

import androidx.room.InvalidationTracker;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.Set;

public final class PagingInvalidationObserver extends InvalidationTracker.Observer {

    public final LimitOffsetDataSource dataSource;

    public PagingInvalidationObserver(LimitOffsetDataSource limitOffsetDataSource, String[] tables) {
        super(tables);
        this.dataSource = limitOffsetDataSource;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        this.dataSource.invalidate();
    }
}
