// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here; the library's interface declares the layout's methods.
 */
public interface RefreshLayout {
}
