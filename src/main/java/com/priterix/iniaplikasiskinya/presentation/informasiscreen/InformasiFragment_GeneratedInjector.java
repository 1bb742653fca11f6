/*
 * Declares one method through which an InformasiFragment receives its injected dependencies.
 */
package com.priterix.iniaplikasiskinya.presentation.informasiscreen;

public interface InformasiFragment_GeneratedInjector {
  void injectInformasiFragment(InformasiFragment informasiFragment);
}
