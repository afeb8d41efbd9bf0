// Replacement for LRecyclerView (com.github.jdsjlzx), which no registry serves here: callback of an LRecyclerView.
package com.github.jdsjlzx.interfaces;

public interface OnNetWorkErrorListener {
    void reload();
}
