/*
 * Declares the one entry point that injects members into a given DownloadFragment.
 */
package com.priterix.iniaplikasiskinya.presentation.downloadscreen;

public interface DownloadFragment_GeneratedInjector {
  void injectDownloadFragment(DownloadFragment downloadFragment);
}
