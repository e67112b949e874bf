/*
 * Reads and changes the set of collected resources through CollectStore, using one shared
 * instance. Each call loads the list again from CollectStore, and add and del save it back right
 * away, so this class keeps no state of its own.
 */
package collect;

import java.util.List;

import stark.common.bean.StkResBean;
import util.CollectStore;

/** Collect state of resources, over the collects of CollectStore. */
public class CollectManager {
    private static final CollectManager INSTANCE = new CollectManager();

    public static CollectManager getInstance() {
        return INSTANCE;
    }

    /**
     * The answer depends on how StkResBean defines equality, because the check uses the list's
     * contains.
     */
    public boolean isCollect(StkResBean bean) {
        return CollectStore.getCollects().contains(bean);
    }

    public void add(StkResBean bean) {
        List<StkResBean> list = CollectStore.getCollects();
        // The add does not call isCollect first, so callers must keep a bean from being collected
        // twice.
        list.add(bean);
        CollectStore.saveCollects(list);
    }

    public void del(StkResBean bean) {
        List<StkResBean> list = CollectStore.getCollects();
        // remove deletes only the first equal element. If the bean is absent, the list stays the
        // same but is still saved.
        list.remove(bean);
        CollectStore.saveCollects(list);
    }
}
