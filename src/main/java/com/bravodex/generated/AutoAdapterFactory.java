/*
 * Creates plain and sorted adapters, each with its own fresh ViewHolderFactoryImpl, so both map
 * renderers to layouts and view holders the same way.
 */
package com.bravodex.generated;

import com.bravodex.autoadapter.AutoAdapter;
import com.bravodex.autoadapter.SortedAutoAdapter;

public final class AutoAdapterFactory {

    private AutoAdapterFactory() {
    }

    public static final AutoAdapter createAutoAdapter() {
        return new AutoAdapter(new ViewHolderFactoryImpl());
    }

    public static final SortedAutoAdapter createSortedAutoAdapter() {
        return new SortedAutoAdapter(new ViewHolderFactoryImpl());
    }
}
