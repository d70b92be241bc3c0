/*
 * Keeps tab-selection listeners attached to tab layouts, grouped under a string key, so that they
 * can later be detached together. findTabLayouts collects tab layouts from a view tree.
 * addListeners attaches one listener per layout not yet tracked and records the layout and
 * listener as a pair. removeListeners detaches and forgets everything recorded under a key. Pairs
 * are read back through weak references, so cleared entries are skipped.
 */
package unnamed;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TabLayoutListenerRegistry {
    public final HashMap listenersByKey;

    public TabLayoutListenerRegistry() {
        this.listenersByKey = new HashMap();
    }

    public static ArrayList findTabLayouts(View view) {
        ArrayList arrayList = new ArrayList();
        // A view that is itself a tab layout is returned alone, without searching inside it. A
        // view that is neither a tab layout nor a group yields null rather than an empty list.
        if (view instanceof TabLayout) {
            arrayList.add((TabLayout) view);
            return arrayList;
        } else if (!(view instanceof ViewGroup)) {
            return null;
        } else {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // A child tab layout is collected but not searched inside; child groups are
                // searched recursively, so results keep depth-first tree order.
                if (childAt instanceof TabLayout) {
                    arrayList.add((TabLayout) childAt);
                } else if (childAt instanceof ViewGroup) {
                    ArrayList nested = findTabLayouts(childAt);
                    if (nested != null) {
                        arrayList.addAll(nested);
                    }
                }
            }
            return arrayList;
        }
    }

    public final void removeListeners(String str) {
        // The key is removed first, so its list is forgotten even when some entries can no longer
        // be detached.
        List<TabListenerPair> list2 = (List) listenersByKey.remove(str);
        if (list2 != null && list2.size() > 0) {
            for (TabListenerPair entry : list2) {
                Pair pair = (Pair) entry;
                if (!(pair.first == null || pair.second == null)) {
                    TabLayout tabLayout = (TabLayout) ((WeakReference)pair.first).get();
                    ScreenTabListener listener = (ScreenTabListener) ((WeakReference)pair.second).get();
                    // Either reference may have been cleared by the garbage collector; such
                    // entries are skipped because there is nothing left to detach.
                    if (!(tabLayout == null || listener == null)) {
                        tabLayout.removeOnTabSelectedListener(listener);
                    }
                }
            }
        }
    }

    public final void addListeners(String str, ArrayList tabLayouts) {
        // skip tab layouts that are already registered under any key
        outer:
        for (TabLayout tabLayout : (ArrayList<TabLayout>) tabLayouts) {
            // The scan covers every key's list, so a layout already tracked under another key does
            // not get a second listener. The cost grows with the total number of recorded pairs,
            // once for each incoming layout.
            Iterator it = listenersByKey.values().iterator();
            while (it.hasNext()) {
                for (TabListenerPair entry : (List<TabListenerPair>) it.next()) {
                    TabLayout tabLayout2 = (TabLayout) ((WeakReference)entry.first).get();
                    if (tabLayout2 != null && tabLayout2.equals(tabLayout)) {
                        continue outer;
                    }
                }
            }
            // The listener gets the key's text after its last dot, for example "app.ui.HomeScreen"
            // gives "HomeScreen". With no dot, lastIndexOf returns -1 and the whole key is used.
            String substring = str.substring(str.lastIndexOf(".") + 1);
            ScreenTabListener listener = new ScreenTabListener(substring);
            tabLayout.addOnTabSelectedListener(listener);
            List<TabListenerPair> list2 = (List)listenersByKey.get(str);
            // The first pair for a key creates and stores its list; later pairs are appended to
            // it.
            if (list2 == null) {
                list2 = new ArrayList();
                list2.add(new TabListenerPair(tabLayout, listener));
                listenersByKey.put(str, list2);
            } else {
                list2.add(new TabListenerPair(tabLayout, listener));
            }
        }
    }
}
