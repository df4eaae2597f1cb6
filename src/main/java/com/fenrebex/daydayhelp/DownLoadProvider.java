/*
 * An empty FileProvider subclass, so all content URI handling comes from FileProvider.
 */
package com.fenrebex.daydayhelp;

import android.support.v4.content.FileProvider;

public class DownLoadProvider extends FileProvider {
}
